/*
 * Binds the dialog_send_dynamic layout, whose root is a FrameLayout, to seven typed views: two
 * TextViews, a FrameLayout and four LinearLayouts. The inflate overloads build the view tree and
 * delegate to bind. bind finds each view by id in a fixed order and returns a holder only when all
 * seven exist; otherwise it throws with the resource name of the first one missing. Callers then
 * reach views through the public final fields and the root through getRoot.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class DialogSendDynamicBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as TextView, so the view at this id may be a TextView or any subclass of it.
     */
    @NonNull
    public final TextView btnCameraForPhoto;

    @NonNull
    public final TextView btnCameraForVideo;

    /**
     * A FrameLayout inside the root, distinct from rootView, which is also a FrameLayout.
     */
    @NonNull
    public final FrameLayout flCloseDialog;

    @NonNull
    public final LinearLayout llAlbum;

    @NonNull
    public final LinearLayout llCameraTypeLayout;

    @NonNull
    public final LinearLayout llDialogLayout;

    @NonNull
    public final LinearLayout llShoot;

    /**
     * Private, so every instance comes from bind with all seven references checked for null.
     */
    private DialogSendDynamicBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCameraForPhoto,
                                     @NonNull TextView btnCameraForVideo, @NonNull FrameLayout flCloseDialog,
                                     @NonNull LinearLayout llAlbum, @NonNull LinearLayout llCameraTypeLayout,
                                     @NonNull LinearLayout llDialogLayout, @NonNull LinearLayout llShoot) {
        this.rootView = rootView;
        this.btnCameraForPhoto = btnCameraForPhoto;
        this.btnCameraForVideo = btnCameraForVideo;
        this.flCloseDialog = flCloseDialog;
        this.llAlbum = llAlbum;
        this.llCameraTypeLayout = llCameraTypeLayout;
        this.llDialogLayout = llDialogLayout;
        this.llShoot = llShoot;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSendDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSendDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent is passed only to supply layout params. Attachment is a separate addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_send_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSendDynamicBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with the id of the missing view.
        int id;
        // Views are checked in the order of the fields. If ll_album and ll_shoot are both missing,
        // the break happens at ll_album, so only ll_album appears in the message.
        missingId: {
            id = R.id.btn_camera_for_photo;
            TextView btnCameraForPhoto = rootView.findViewById(id);
            if (btnCameraForPhoto == null) {
                break missingId;
            }

            id = R.id.btn_camera_for_video;
            TextView btnCameraForVideo = rootView.findViewById(id);
            if (btnCameraForVideo == null) {
                break missingId;
            }

            id = R.id.fl_close_dialog;
            FrameLayout flCloseDialog = rootView.findViewById(id);
            if (flCloseDialog == null) {
                break missingId;
            }

            id = R.id.ll_album;
            LinearLayout llAlbum = rootView.findViewById(id);
            if (llAlbum == null) {
                break missingId;
            }

            id = R.id.ll_camera_type_layout;
            LinearLayout llCameraTypeLayout = rootView.findViewById(id);
            if (llCameraTypeLayout == null) {
                break missingId;
            }

            id = R.id.ll_dialog_layout;
            LinearLayout llDialogLayout = rootView.findViewById(id);
            if (llDialogLayout == null) {
                break missingId;
            }

            id = R.id.ll_shoot;
            LinearLayout llShoot = rootView.findViewById(id);
            if (llShoot == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter list. Because several
            // neighbouring parameters share a type, swapping two of the LinearLayouts would still
            // compile.
            return new DialogSendDynamicBinding((FrameLayout) rootView, btnCameraForPhoto, btnCameraForVideo,
                    flCloseDialog, llAlbum, llCameraTypeLayout, llDialogLayout, llShoot);
        }
        // Reached only through a break, so id names the view that was not found. It is converted
        // to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
