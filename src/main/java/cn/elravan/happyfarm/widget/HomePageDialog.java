/*
 * Shows a pop-up image loaded from a URL, with a close icon, on top of BaseNiceDialog. newInstance
 * packs the URL and an index into the fragment arguments, onCreate reads them back into fields,
 * and convertView binds the layout from those fields. A listener set through the chained setter
 * hears which of the two views was tapped, and tapping either one also dismisses the dialog.
 */
package cn.elravan.happyfarm.widget;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.utils.GlideUtils;

import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;

public class HomePageDialog extends BaseNiceDialog {

    private OnHomePageDialogListener onHomePageDialogListener;

    public HomePageDialog setHomePageDialogListener(OnHomePageDialogListener onHomePageDialogListener) {
        this.onHomePageDialogListener = onHomePageDialogListener;
        return this;
    }

    /**
     * Values go through the argument Bundle rather than constructor fields so they survive when
     * the system recreates the fragment; onCreate reads them back under the same "url" and "index"
     * keys.
     */
    public static HomePageDialog newInstance(String url, int index) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putInt("index", index);
        HomePageDialog dialogFragment = new HomePageDialog();
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    String url;
    int index;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments the fields keep their defaults: a null URL and index 0.
        if (bundle == null) {
            return;
        }
        url = bundle.getString("url");
        index = bundle.getInt("index");
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_pop_message;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        final ImageView ivPopIcon = holder.getView(R.id.iv_pop_icon);
        final ImageView ivClose = holder.getView(R.id.iv_close);
        // An index of 10 hides the close icon, so tapping the image is the only way to leave
        // through these views.
        if(index == 10){
            ivClose.setVisibility(View.GONE);
        }
        GlideUtils.loadImageUrl(url, ivPopIcon, R.drawable.ic_null);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, and in both handlers its callback runs before
                // dismiss() is called.
                if (onHomePageDialogListener != null)
                    onHomePageDialogListener.onCancel();
                dismiss();
            }
        });
        ivPopIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onHomePageDialogListener != null)
                    onHomePageDialogListener.onSure();
                dismiss();
            }
        });
    }

    public interface OnHomePageDialogListener {
        void onCancel();

        void onSure();
    }

}
