/*
 * Saves a web image into the gallery in two steps that share the static sPendingUrl. saveImageUrl
 * saves at once, unless it runs below Android 10 without storage write permission; then it parks
 * the URL and asks for the permission. onRequestPermissionResult picks the URL up again from
 * there. save loads the bitmap with Glide on a pool thread, insertIntoGallery writes it, and a
 * toast reports the outcome.
 */
package cn.elravan.happyfarm.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.io.OutputStream;

/**
 * Saves a web image into the phone's gallery (Pictures). Before Android 10 this needs the storage
 * write permission: without it the permission is requested, and the save goes on from
 * onRequestPermissionResult.
 */
public class SaveImageUtil {

    /**
     * Must differ from the activity's other permission request codes, or their answers would be
     * taken for this save.
     */
    private static final int REQUEST_CODE_SAVE_IMAGE = 0x102;

    /**
     * The image waiting for the permission answer.
     */
    private static String sPendingUrl;

    public static void saveImageUrl(Activity activity, String url) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Only one URL is held: a second request before the answer replaces the first.
            sPendingUrl = url;
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_SAVE_IMAGE);
            return;
        }
        save(activity, url);
    }

    /**
     * To be called from the activity's onRequestPermissionsResult; other request codes are
     * ignored.
     */
    public static void onRequestPermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE_SAVE_IMAGE) {
            return;
        }
        // Cleared before use, so a repeated answer cannot save the same image twice.
        String url = sPendingUrl;
        sPendingUrl = null;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Null when the answer arrives with nothing pending, for example after the statics
            // were reset.
            if (url != null) {
                save(activity, url);
            }
        } else {
            // Reached both on denial and on an empty grantResults from a cancelled request.
            ToastUtils.getInstance().showShortToast(activity, "未获取到存储权限，无法保存图片");
        }
    }

    /**
     * Downloads the image through Glide on a background thread and writes it as a JPEG.
     */
    private static void save(Activity activity, String url) {
        // The application context lets the background work run on without holding the activity.
        Context appContext = activity.getApplicationContext();
        ThreadUtil.runOnSubThread(new Runnable() {
            @Override
            public void run() {
                boolean saved = false;
                try {
                    // submit() without a size loads the image at its original size; get() blocks
                    // this worker thread until it loads, or throws on failure.
                    FutureTarget<Bitmap> future = Glide.with(appContext).asBitmap().load(url).submit();
                    saved = insertIntoGallery(appContext, future.get());
                    // Skipped when get or the insert throws.
                    Glide.with(appContext).clear(future);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Called from the worker thread; ToastUtils posts it to the main thread.
                ToastUtils.getInstance().showShortToast(appContext, saved ? "图片已保存到相册" : "图片保存失败");
            }
        });
    }

    private static boolean insertIntoGallery(Context context, Bitmap bitmap) throws Exception {
        ContentResolver resolver = context.getContentResolver();
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // The older insertImage call returns null when it fails.
            return MediaStore.Images.Media.insertImage(resolver, bitmap, name, null) != null;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH is only used on Android 10 and up, which the branch above guarantees.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // A null stream or a failed compress reports false; try-with-resources closes the
            // stream either way.
            return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }
}
