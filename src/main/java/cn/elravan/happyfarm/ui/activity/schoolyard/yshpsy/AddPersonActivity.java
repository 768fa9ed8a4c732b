/*
 * Screen for adding a test person: the user enters a name and an ID number, may pick an avatar,
 * and submits. Each onResume asks the presenter for temporary OSS credentials, and
 * downloadAliyunOssTokenSuccess builds the OSSClient from them. Picking an image starts an upload
 * only once that client exists. A finished upload stores its object key in stuImageUrl, which the
 * add button sends to the presenter with the name and ID number, and success closes the screen.
 * The upload listener is set on the shared OSSClientHandleUtil instance before each upload and
 * cleared in onDestroy.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.APP;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.databinding.ActivityAddPersonBinding;
import cn.elravan.happyfarm.ui.activity.mine.account.OssTokenBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.mvp.AddPersonContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.mvp.AddPersonImp;
import cn.elravan.happyfarm.utils.AppUtils;
import cn.elravan.happyfarm.utils.FileSelectUtils;
import cn.elravan.happyfarm.utils.GlideUtils;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.OSSClientHandleUtil;
import cn.elravan.happyfarm.utils.ProgressDialogUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ThreadUtil;
import cn.elravan.happyfarm.utils.ToastUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;

import java.util.List;

public class AddPersonActivity extends BaseActivity<AddPersonImp> implements AddPersonContract.View, View.OnClickListener, OSSClientHandleUtil.OnOSSFileUploadListener{

    ActivityAddPersonBinding binding;
    /**
     * Task for the avatar upload in flight, kept so onDestroy can cancel it.
     */
    private OSSAsyncTask ossAsyncTask;
    /**
     * Null until a credential download succeeds; while it is null, a picked image is not uploaded
     * and no message is shown.
     */
    private OSSClient ossClient;
    /**
     * Read from MMKV in initView, 0 when unset, and used inside the object key.
     */
    private int parentId;
    /**
     * Object key of the last successful avatar upload; it stays empty until then, so a person can
     * be added with no avatar.
     */
    private String stuImageUrl="";
    /**
     * Key of the current upload, set just before the upload starts and read by the success
     * callback.
     */
    String objectName="";

    @Override
    protected View getLayoutView() {
        binding = ActivityAddPersonBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        // Sizes the filler view to the status bar height so the title bar sits below the status
        // bar.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height=statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        binding.layoutTitle.tvTitleName.setText("添加测试人员");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        this.parentId = MMKVUtils.getInt("current_parent_id",0);
        binding.llChangeIcon.setOnClickListener(this);
        binding.btnAdd.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Credentials are requested on every resume, including the return from the image picker,
        // so each successful request builds a new client.
        if(this.mPresenter!=null){
            this.mPresenter.downloadAliyunOssToken();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending upload and detaches from the shared helper so no upload callback
        // reaches the destroyed activity.
        if (ossAsyncTask != null) {
            ossAsyncTask.cancel();
        }
        OSSClientHandleUtil.getInstance().setOnOSSFileUploadListener(null);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId){
            case R.id.btn_left:{
                this.finish();
                break;
            }
            case R.id.ll_change_icon:{
                changeAvatar();
                break;
            }
            case R.id.btn_add:{
                // Checks run in order: empty name, empty ID number, then the ID format via
                // MyUtils.checkID. The first failure shows a toast and stops, so only input that
                // passes all three reaches the presenter.
                String stuName = binding.etStudentName.getText().toString();
                if(TextUtils.isEmpty(stuName)){
                    ToastUtils.getInstance().showShortToast(AddPersonActivity.this,"姓名不能为空");
                }else {
                    String stuIdCode = binding.etStudentIdCode.getText().toString();
                    if(TextUtils.isEmpty(stuIdCode)){
                        ToastUtils.getInstance().showShortToast(AddPersonActivity.this,"身份证号不能为空");
                    }else {
                        if(!MyUtils.checkID(AddPersonActivity.this,stuIdCode)){
                            ToastUtils.getInstance().showShortToast(AddPersonActivity.this,"身份证格式不正确");
                        }else {
                            if(this.mPresenter!=null){
                                this.mPresenter.uploadAddTestUser(stuName,stuIdCode,this.stuImageUrl);
                            }
                        }
                    }
                }

                break;
            }
        }
    }

    private void changeAvatar(){
        // The image selector opens only after read-storage permission is granted; a denial just
        // shows a toast.
        SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, new CheckRequestPermissionListener() {
            @Override
            public void onPermissionOk(Permission permission) {
                FileSelectUtils.startImageSelect(AddPersonActivity.this);
            }

            @Override
            public void onPermissionDenied(Permission permission) {
                ToastUtils.getInstance().showShortToast(AddPersonActivity.this.getContext(),"未获取到权限");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the image picker's request code is handled; any other result is ignored.
        switch (requestCode){
            case PictureConfig.CHOOSE_REQUEST:{
                if(data!=null){
                    List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                    if(localMediaList!=null && localMediaList.size()>0){
                        // Only the first selected item is used.
                        LocalMedia localMedia = localMediaList.get(0);
                        String path;
                        // Prefers the cropped file, then the compressed one, then the original
                        // path.
                        if(localMedia.isCut()){
                            path = localMedia.getCutPath();
                        }else {
                            path = localMedia.isCompressed()?localMedia.getCompressPath(): localMedia.getPath();
                        }

                        if(ossClient!=null){
                            ProgressDialogUtils.showSimpleDialog(this.getContext());
                            // Example: a parentId of 12 gives a key of the form
                            // peiban/children_avatar/12_<timestamp>.png, with the timestamp taken
                            // from MyUtils.getTimetemp.
                            objectName = "peiban"
                                    + "/children_avatar"
                                    + "/" + this.parentId
                                    + "_" + MyUtils.getTimetemp()
                                    + ".png";

                            // The listener is set before the upload starts so that the result
                            // callbacks reach this activity.
                            OSSClientHandleUtil.getInstance().setOnOSSFileUploadListener(this);
                            ossAsyncTask = OSSClientHandleUtil.getInstance().uploadImagesAsync(this.ossClient,"bytewill",objectName,path);
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onOssUploadSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
        // The callback runs its UI work through ThreadUtil.runOnUiThread so the dialog, toast and
        // image view are touched on the main thread.
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressDialogUtils.hintSimpleLoadingDialog();
                AppUtils.getInstance().sendUpdateDataEvent(AppUtils.EVENT_UPDATE_CHANGE_AVATAR);
                ToastUtils.getInstance().showShortToast(AddPersonActivity.this,"头像添加成功");
                // The key is recorded only here, so a failed upload leaves the earlier value in
                // place.
                AddPersonActivity.this.stuImageUrl = objectName;
                GlideUtils.loadImageUrl(AddPersonActivity.this.stuImageUrl,AddPersonActivity.this.binding.ivUserAvatar,R.drawable.ic_avatar_default);
            }
        });
    }

    @Override
    public void onOssUploadFailed(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressDialogUtils.hintSimpleLoadingDialog();
                ToastUtils.getInstance().showShortToast(AddPersonActivity.this.getContext(),"头像修改失败，请重试");
            }
        });
    }

    @Override
    public void onOssUploadProgress(PutObjectRequest putObjectRequest, long arg1, long arg2) {

    }

    @Override
    public void uploadAddTestUserSuccess() {
        ToastUtils.getInstance().showShortToast(this, "添加成功");
        finish();
    }

    @Override
    public void uploadAddTestUserFailed(BaseBean bean) {
        // Both failure callbacks turn the server error code into a message with
        // MyUtils.getErrorMsg.
        ToastUtils.getInstance().showShortToast(getContext(), MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void downloadAliyunOssTokenSuccess(OssTokenBean.Data data) {
        if(data!=null){
            // Builds an STS credential provider from the temporary key pair and security token,
            // and replaces any earlier client.
            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(data.getAccessKeyId(), data.getAccessKeySecret(),data.getSecurityToken());
            this.ossClient = new OSSClient(this.getApplicationContext(), "https://oss-cn-hangzhou.aliyuncs.com/", credentialProvider, APP.getOSSConfig());
        }
    }

    @Override
    public void downloadAliyunOssTokenFail(OssTokenBean bean) {
        ToastUtils.getInstance().showShortToast(getContext(),MyUtils.getErrorMsg(bean.getError_code()));
    }
}
