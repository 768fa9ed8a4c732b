package cn.elravan.happyfarm.ui.activity.schoolyard.leave.mvp;

/**
 * Result callback of the leave dialogs. onSure carries the picked item (a LeaveTypeBean or a
 * ChildrenList, possibly null when nothing was tapped) for the caller to cast; onCancel carries none.
 */
public interface OnDialogWithValueListener {
    void onSure(Object value);

    void onCancel();
}
