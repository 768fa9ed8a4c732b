// Stand-in for PDFView (not served: com.wdeo3601:pdf-view is JitPack only): shows the pages of a local PDF, fetches nothing.
package com.wdeo3601.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;
import java.io.IOException;

/**
 * A vertical scroll of page images. showPdfFromUrl renders a local file (a path or file:// URI)
 * with PdfRenderer at the view's width; any other URL is kept but not downloaded, so nothing is
 * shown. Page limit, zoom switch and maximum scale are kept only.
 */
public class PDFView extends FrameLayout {

    private static final String TAG = "PDFView";

    private final LinearLayout pages;
    private int offscreenPageLimit = 1;
    private boolean canZoom;
    private float maxScale = 3f;
    private String url;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScrollView scrollView = new ScrollView(context);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = limit;
    }

    public void isCanZoom(boolean canZoom) {
        this.canZoom = canZoom;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    public void showPdfFromUrl(String url) {
        this.url = url;
        pages.removeAllViews();
        File file = url.startsWith("file://") ? new File(Uri.parse(url).getPath()) : new File(url);
        if (!file.isFile()) {
            return;
        }
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(),
                            Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView pageView = new ImageView(getContext());
                    pageView.setAdjustViewBounds(true);
                    pageView.setImageBitmap(bitmap);
                    pages.addView(pageView, new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                }
            }
        } catch (IOException e) {
            Log.w(TAG, "cannot render " + url, e);
        }
    }
}
