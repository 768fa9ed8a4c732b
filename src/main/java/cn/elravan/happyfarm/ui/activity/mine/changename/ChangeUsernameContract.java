/*
 * Pairs the view and presenter interfaces for the nickname change: the presenter takes the new
 * name, uploads it, then reports back through the view's success or failure callback.
 */
package cn.elravan.happyfarm.ui.activity.mine.changename;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BaseContract;

/**
 * @Description: 更换用户名的契约类接口
 */
public interface ChangeUsernameContract {

    interface View extends BaseContract.AbstractView{
        void uploadUpdateParentNicknameSuccess();
        void uploadUpdateParentNicknameFail(BaseBean baseBean);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View>{
        void uploadUpdateParentNickname(String parentName);
    }
}
