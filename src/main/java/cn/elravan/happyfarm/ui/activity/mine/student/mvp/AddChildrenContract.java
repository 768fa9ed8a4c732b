/*
 * Defines the two interfaces for the add-child screen: the view calls the Presenter's request
 * methods, and the presenter answers each one through a success or failure method on View. Success
 * methods receive the response's data part, and failure methods receive the whole response bean.
 */
package cn.elravan.happyfarm.ui.activity.mine.student.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.mine.account.OssTokenBean;
import cn.elravan.happyfarm.ui.activity.mine.student.bean.CreateStudentBean;
import cn.elravan.happyfarm.ui.activity.mine.student.bean.SchoolListBean;
import cn.elravan.happyfarm.ui.activity.mine.student.bean.StudentDetailBean;

import java.util.List;

/**
 * 添加孩子界面的契约接口类
 */

public interface AddChildrenContract {

    /**
     * Bound to View through the base presenter type. Each method starts one request, and its
     * outcome comes back through View rather than as a return value.
     */
    interface Presenter extends BaseContract.AbstractPresenter<View> {
        //请求上传图片需要的token参数
        void downloadAliyunOssToken();

        //添加孩子照片
        void addStudentPic(int id, int type, String filename, String etag);

        //根据学生id用来下载孩子详情
        void downloadIdStudentDetail(int studentId);

        //根据证件号码来下载孩子详情
        void downloadIdCodeStudentDetail(String idCode);

        //上传创建孩子
        void uploadCreateStudent(String studentName, String idCode, int gender, String school, List<String> imgList, String relation);

        //下载学校列表
        void downloadSchoolList();
    }

    interface View extends BaseContract.AbstractView {
        void downloadAliyunOssTokenSuccess(OssTokenBean.Data data);

        /**
         * Failure methods get the full bean so the view can inspect its status.
         */
        void downloadAliyunOssTokenFail(OssTokenBean bean);

        void addStudentPicSuccess();

        /**
         * Takes a plain BaseBean because the picture call reports no data part on success.
         */
        void addStudentPicFail(BaseBean bean);

        //下载孩子详情成功
        void downloadIdCodeStudentDetailSuccess(StudentDetailBean.Data bean);

        //下载孩子详情失败
        void downloadIdCodeStudentDetailFail(StudentDetailBean bean);

        //上传创建孩子
        void uploadCreateStudentSuccess(CreateStudentBean.Data data);

        void uploadCreateStudentFailed(CreateStudentBean data);

        //请求学校列表成功
        void downloadSchoolListSuccess(SchoolListBean.Data data);

        //请求学校列表失败
        void downloadSchoolListFailed(SchoolListBean data);
    }
}
