/*
 * Pairs the presenter requests, fetching an OSS token and submitting a new test user's name, phone
 * and head image, with the view callbacks for each outcome. Each request has one success and one
 * failure method, and errors are reported through the base view.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.mine.account.OssTokenBean;

public interface AddPersonContract {
    interface Presenter extends BaseContract.AbstractPresenter<View> {
        /** 获取阿里云OSS Token*/
        void downloadAliyunOssToken();

        /** 提交新增测评用户的信息*/
        void uploadAddTestUser(String name,String phone,String headImg);
    }

    interface View extends BaseContract.AbstractView {

        /** 获取阿里云OSS Token成功*/
        void downloadAliyunOssTokenSuccess(OssTokenBean.Data data);

        /** 获取阿里云OSS Token失败*/
        void downloadAliyunOssTokenFail(OssTokenBean data);

        /** 提交新增测评用户的信息成功*/
        void uploadAddTestUserSuccess();

        /** 提交新增测评用户的信息失败*/
        void uploadAddTestUserFailed(BaseBean bean);

    }
}
