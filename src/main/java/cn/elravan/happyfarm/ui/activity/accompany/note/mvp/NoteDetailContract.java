/*
 * Declares a presenter and view pair that add nothing to the base MVP contracts.
 */
package cn.elravan.happyfarm.ui.activity.accompany.note.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;

public interface NoteDetailContract {
    interface Presenter extends BaseContract.AbstractPresenter<View> {

    }

    interface View extends BaseContract.AbstractView {

    }
}
