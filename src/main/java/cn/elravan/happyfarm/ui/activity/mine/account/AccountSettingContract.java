/*
 * Contract between the account settings screen and its presenter. The presenter fetches OSS
 * credentials and saves a new avatar object name, and it reports each result through the view's
 * matching success or failure callback.
 */
package cn.elravan.happyfarm.ui.activity.mine.account;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BaseContract;

public interface AccountSettingContract {
    interface View extends BaseContract.AbstractView {
        void downloadAliyunOssTokenSuccess(OssTokenBean.Data bean);

        void downloadAliyunOssTokenFail(OssTokenBean bean);

        void uploadUpdateParentHeadimgSuccess();

        void uploadUpdateParentHeadimgFail(BaseBean bean);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void downloadAliyunOssToken();

        void uploadUpdateParentHeadimg(String headimg);
    }
}
