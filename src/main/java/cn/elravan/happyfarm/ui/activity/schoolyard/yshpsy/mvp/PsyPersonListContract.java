/*
 * Pairs the presenter requests, loading the user list and getting a token for an account id, with
 * view callbacks that report success or failure for each. Errors come through the base view.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.bean.GetTokenBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.bean.UserListBean;

public interface PsyPersonListContract {
    interface Presenter extends BaseContract.AbstractPresenter<View> {
        /** 获取用户列表*/
        void downloadUserList();

        /**
         * 获取YS Token
         */
        void getYSToken(String accountId);
    }

    interface View extends BaseContract.AbstractView {
        /** 获取用户列表成功*/
        void downloadUserListSuccess(UserListBean.Data userList);
        /** 获取用户列表失败*/
        void downloadUserListFailed(UserListBean userListBean);
        void getYSTokenSuccess(GetTokenBean getTokenBean);
        void getYSTokenFailed(GetTokenBean getTokenBean);

    }
}
