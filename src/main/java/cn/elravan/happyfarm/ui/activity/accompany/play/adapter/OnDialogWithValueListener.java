/*
 * Callback pair for a dialog: onSure hands back a value of any type, and onCancel carries none.
 */
package cn.elravan.happyfarm.ui.activity.accompany.play.adapter;

public interface OnDialogWithValueListener {
    void onSure(Object value);

    void onCancel();
}
