/*
 * Presenter with an injectable empty constructor; all of its behavior comes from BasePresenter.
 */
package cn.elravan.happyfarm.ui.activity.accompany.note.mvp;

import cn.elravan.happyfarm.base.mvp.BasePresenter;

import javax.inject.Inject;

public class NoteDetailImp extends BasePresenter<NoteDetailContract.View> implements NoteDetailContract.Presenter {
    @Inject
    public NoteDetailImp() {
    }
}
