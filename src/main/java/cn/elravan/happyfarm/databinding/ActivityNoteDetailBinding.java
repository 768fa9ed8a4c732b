/*
 * Binds the activity_note_detail layout and exposes two things: its title bar as a nested binding,
 * and a PDFView from the com.wdeo3601.pdfview library. inflate creates the tree from the layout
 * and passes it to bind. bind resolves both views and builds the instance, or throws a
 * NullPointerException naming the first ID it could not find.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

import com.wdeo3601.pdfview.PDFView;

public final class ActivityNoteDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  /**
   * Declared as that library's PDFView, so the view with ID pdf_reader must be of that class or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final PDFView pdfReader;

  private ActivityNoteDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull PDFView pdfReader) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.pdfReader = pdfReader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, but its layout params still come from parent. addView below
    // attaches it only on request.
    View root = inflater.inflate(R.layout.activity_note_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title bar is checked first, so when both views are absent the error names
      // layout_title.
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.pdf_reader;
      PDFView pdfReader = rootView.findViewById(id);
      if (pdfReader == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout. The two found references are stored as they
      // are.
      return new ActivityNoteDetailBinding((LinearLayout) rootView, binding_layoutTitle, pdfReader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
