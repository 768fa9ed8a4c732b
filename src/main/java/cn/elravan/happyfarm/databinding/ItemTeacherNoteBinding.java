/*
 * Holds a teacher note row, a LinearLayout root with an icon and three TextViews, as typed final
 * fields. The inflate overloads create the row and delegate to bind. bind finds every child in a
 * fixed order and throws, naming the first child that is absent. Callers then use the fields
 * without any further lookup.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class ItemTeacherNoteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivNoteIcon;

    @NonNull
    public final TextView tvNoteAuthor;

    @NonNull
    public final TextView tvNoteDes;

    @NonNull
    public final TextView tvNoteName;

    /**
     * bind is the only caller, and it passes references it has already checked.
     */
    private ItemTeacherNoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoteIcon,
            @NonNull TextView tvNoteAuthor, @NonNull TextView tvNoteDes,
            @NonNull TextView tvNoteName) {
        this.rootView = rootView;
        this.ivNoteIcon = ivNoteIcon;
        this.tvNoteAuthor = tvNoteAuthor;
        this.tvNoteDes = tvNoteDes;
        this.tvNoteName = tvNoteName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeacherNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeacherNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the row, not the parent, is returned; attaching is done
        // afterwards when requested.
        View root = inflater.inflate(R.layout.item_teacher_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeacherNoteBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported.
        int id;
        // id is reassigned before every lookup so that the break leaves the failing id in place.
        // For example, with tv_note_author and tv_note_name missing, R.id.tv_note_author is
        // reported.
        missingId: {
            id = R.id.iv_note_icon;
            // The generic findViewById casts to ImageView, so a child of another type with this id
            // throws here.
            ImageView ivNoteIcon = rootView.findViewById(id);
            if (ivNoteIcon == null) {
                break missingId;
            }

            id = R.id.tv_note_author;
            TextView tvNoteAuthor = rootView.findViewById(id);
            if (tvNoteAuthor == null) {
                break missingId;
            }

            id = R.id.tv_note_des;
            TextView tvNoteDes = rootView.findViewById(id);
            if (tvNoteDes == null) {
                break missingId;
            }

            id = R.id.tv_note_name;
            TextView tvNoteName = rootView.findViewById(id);
            if (tvNoteName == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemTeacherNoteBinding((LinearLayout) rootView, ivNoteIcon, tvNoteAuthor,
                    tvNoteDes, tvNoteName);
        }
        // The message carries the full resource name, not the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
