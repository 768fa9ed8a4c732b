/*
 * Account settings screen that wires each row to navigation, a dialog or the avatar action, and
 * shows the cached avatar and the app version. On start it asks the presenter for temporary OSS
 * credentials, and a picked image can be uploaded only after those arrive and an OSSClient has
 * been built. The avatar flow runs in this order: permission check, image picker,
 * onActivityResult, asynchronous upload to OSS, then a presenter call that records the new object
 * name on the server. When the server accepts that name, the cached avatar is updated. Logout and
 * identity switch each confirm through a dialog, clear cached data and restart at the login
 * screen.
 */
package cn.elravan.happyfarm.ui.activity.mine.account;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.APP;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.databinding.ActivityAccountSettingBinding;
import cn.elravan.happyfarm.ui.activity.main.CommonTextActivity;
import cn.elravan.happyfarm.ui.activity.main.LoginActivity;
import cn.elravan.happyfarm.ui.activity.main.MainActivity;
import cn.elravan.happyfarm.ui.activity.mine.changename.ChangeUserNameActivity;
import cn.elravan.happyfarm.ui.activity.mine.changephone.ChangePhoneActivity;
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
import cn.elravan.happyfarm.widget.CommonSimpleRemindDialog;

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
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.util.List;

public class AccountSettingActivity extends BaseActivity<AccountSettingImp> implements AccountSettingContract.View,
        View.OnClickListener, OSSClientHandleUtil.OnOSSFileUploadListener {
    private static final String TAG = "AccountSettingActivity";
    ActivityAccountSettingBinding binding;
    /**
     * Read from MMKV in initView, defaulting to 0 when no id is stored, and used as the prefix of
     * the uploaded avatar's object name.
     */
    private int parentId;
    /**
     * Stays null until downloadAliyunOssTokenSuccess receives non-null credentials; while it is
     * null, a picked image is not uploaded and no message is shown.
     */
    private OSSClient ossClient;
    /**
     * Handle of the latest upload, kept so onDestroy can cancel it; starting a new upload replaces
     * the earlier handle.
     */
    private OSSAsyncTask ossAsyncTask;
    /**
     * Created on first use and reused for every later logout prompt.
     */
    private CommonSimpleRemindDialog logoutDialog;
    /**
     * Set back to null whenever one of its buttons dismisses it, so the next prompt builds a new
     * dialog.
     */
    private CommonSimpleRemindDialog remindDialog;
    /**
     * Object key of the latest upload. It is set before the upload starts and read again by the
     * success callbacks, which send it to the server and store it as the avatar.
     */
    String objectName;

    @Override
    protected View getLayoutView() {
        binding = ActivityAccountSettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消oss上传
        if (null != ossAsyncTask) {
            ossAsyncTask.cancel();
        }
        // Removes this activity as the upload listener it registered in onActivityResult.
        OSSClientHandleUtil.getInstance().setOnOSSFileUploadListener(null);
    }

    @Override
    protected void initData() {
        // Gives the title bar's filler view the status bar height, so a 72-pixel status bar gives
        // the filler a height of 72.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        linearParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(linearParams);
        binding.layoutTitle.tvTitleName.setText("账号设置");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        parentId = MMKVUtils.getInt("current_parent_id", 0);
        binding.llChangeIcon.setOnClickListener(this);
        binding.llChangeUsername.setOnClickListener(this);
        binding.llChangePhone.setOnClickListener(this);
        binding.llUserAggrement.setOnClickListener(this);
        binding.llPrivacyPolicy.setOnClickListener(this);
        binding.llVersion.setOnClickListener(this);
        binding.llSwitchAccount.setOnClickListener(this);
        binding.btnLogout.setOnClickListener(this);
        // Loads the cached avatar, with ic_avatar_default passed as the fallback image.
        GlideUtils.loadImageUrl(MMKVUtils.getString("current_parent_avatar", "")
                , binding.ivUserAvatar, R.drawable.ic_avatar_default);
        //先获取阿里云token
        if (null != mPresenter) {
            mPresenter.downloadAliyunOssToken();
        }
        // A version name of 1.2.0 is shown as V1.2.0.
        binding.tvVersion.setText("V" + MyUtils.getAppVersionName());
    }

    @Override
    public void onClick(View v) {
        // One Intent is built for every click, but only the branches that open an activity with it
        // fill it in.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.ll_change_icon:
                changeAvatar();
                break;
            case R.id.ll_change_username:
                intent.setClass(this.getContext(), ChangeUserNameActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_change_phone:
                startActivity(ChangePhoneActivity.class, false);
                break;
            case R.id.ll_user_aggrement:
                // The user agreement and the privacy policy open the same activity and differ only
                // in the from_where extra: 2 here, 1 below.
                intent.setClass(this.getContext(), CommonTextActivity.class);
                intent.putExtra("from_where", 2);
                startActivity(intent);
                break;
            case R.id.ll_privacy_policy:
                intent.setClass(this.getContext(), CommonTextActivity.class);
                intent.putExtra("from_where", 1);
                startActivity(intent);
                break;
            case R.id.ll_version:
                ToastUtils.getInstance().showShortToast(getContext(), "当前版本：" + MyUtils.getAppVersionName());
                break;
            case R.id.ll_switch_account:
                showChangeAccount();
                break;
            case R.id.btn_logout:
                showLogoutDialog();
                break;
        }
    }

    /**
     * 显示退出登录弹窗
     */
    private void showLogoutDialog() {
        // The dialog and its listener are built once; later calls only show the dialog again.
        if (logoutDialog == null) {
            logoutDialog = new CommonSimpleRemindDialog(getContext(), "温馨提示", "是否退出登录？",
                    "取消", "确定");
            logoutDialog.setOnCommonSimpleRemindDialogListener(new CommonSimpleRemindDialog.OnCommonSimpleRemindDialogListener() {
                @Override
                public void onLeftClick() {
                    if (logoutDialog != null && logoutDialog.isShowing()) {
                        logoutDialog.dismiss();
                    }
                }

                @Override
                public void onRightClick() {
                    if (logoutDialog != null && logoutDialog.isShowing()) {
                        logoutDialog.dismiss();
                    }
                    //退出登陆
                    AppUtils.getInstance().sendUpdateDataEvent(AppUtils.EVENT_UPDATE_SELECT_FRAGMENT);
                    // The order is: notify listeners of the selected fragment, ask MainActivity to
                    // finish, clear the login cache, then open LoginActivity and finish this
                    // screen.
                    AppUtils.getInstance().sendFinishActivityEvent(MainActivity.class.getSimpleName());
                    AppUtils.getInstance().logoutClearCache();
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
        }
        logoutDialog.show();
    }

    /**
     * Requests storage read, storage write and camera together. The picker opens only when all
     * three are granted; otherwise a no-permission toast is shown.
     */
    private void changeAvatar() {
        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA),
                new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        FileSelectUtils.startImageSelect(AccountSettingActivity.this);
                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        ToastUtils.getInstance().showShortToast(getContext(), "未获取到权限");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188: image picker result
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (data != null) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first selected item is used.
                if (selectList != null && selectList.size() > 0) {
                    LocalMedia localMedia = selectList.get(0);
                    String path;
                    // The cropped file wins over the compressed one, which wins over the original,
                    // so an item that is both cropped and compressed uploads its cropped path.
                    if (localMedia.isCut()) {
                        path = localMedia.getCutPath();
                    } else if (localMedia.isCompressed()) {
                        path = localMedia.getCompressPath();
                    } else {
                        path = localMedia.getPath();
                    }
                    // If no credentials have arrived yet, the picked image is dropped without any
                    // message.
                    if (ossClient != null) {
                        ProgressDialogUtils.showSimpleDialog(getContext());
                        // With parent id 15 and a timestamp T, the key becomes
                        // peiban/parent_avatar/15_T.png. The .png suffix is fixed, whatever format
                        // the picked file has.
                        objectName = "peiban/parent_avatar/" + parentId + "_"
                                + MyUtils.getTimetemp() + ".png";
                        // The listener is set before the upload starts so that the callbacks below
                        // receive its result.
                        OSSClientHandleUtil.getInstance().setOnOSSFileUploadListener(this);
                        ossAsyncTask = OSSClientHandleUtil.getInstance().uploadImagesAsync(ossClient, "bytewill",
                                objectName, path);
                    }
                }
            }
        }
    }

    /**
     * 切换身份
     */
    private void showChangeAccount() {
        // A dialog is built and shown only when none exists.
        if (remindDialog == null) {
            remindDialog = new CommonSimpleRemindDialog(getContext(), "温馨提示", "是否切换身份？",
                    "取消", "确定");
            remindDialog.setOnCommonSimpleRemindDialogListener(new CommonSimpleRemindDialog.OnCommonSimpleRemindDialogListener() {
                @Override
                public void onLeftClick() {
                    if (remindDialog != null && remindDialog.isShowing()) {
                        remindDialog.dismiss();
                        remindDialog = null;
                    }
                }

                @Override
                public void onRightClick() {
                    if (remindDialog != null && remindDialog.isShowing()) {
                        remindDialog.dismiss();
                        remindDialog = null;
                    }
                    AppUtils.getInstance().sendUpdateDataEvent(AppUtils.EVENT_UPDATE_SELECT_FRAGMENT);
                    // Uses clearSPDataCache, unlike the logoutClearCache call made on logout, and
                    // then goes to the login screen.
                    AppUtils.getInstance().clearSPDataCache();
                    //跳转到登录
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
            remindDialog.show();
        }
    }

    /**
     * Progress is ignored; the loading dialog closes only in the success or failure callback.
     */
    @Override
    public void onOssUploadProgress(PutObjectRequest request, long currentSize, long totalSize) {

    }

    @Override
    public void onOssUploadSuccess(PutObjectRequest request, PutObjectResult result) {
        // Posts to the UI thread because the work touches the loading dialog, events and the
        // presenter.
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressDialogUtils.hintSimpleLoadingDialog();
                //发送更新数据广播
                AppUtils.getInstance().sendUpdateDataEvent(AppUtils.EVENT_UPDATE_CHANGE_AVATAR);
                if (null != mPresenter) {
                    // The OSS upload alone does not change the avatar. The server records
                    // objectName here, and its reply leads to uploadUpdateParentHeadimgSuccess or
                    // uploadUpdateParentHeadimgFail.
                    mPresenter.uploadUpdateParentHeadimg(objectName);
                }
            }
        });
    }

    @Override
    public void onOssUploadFailed(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        // Neither exception is inspected; any failure closes the loader and shows the same retry
        // toast.
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressDialogUtils.hintSimpleLoadingDialog();
                ToastUtils.getInstance().showShortToast(getContext(), "头像修改失败，请重试");
            }
        });
    }

    @Override
    public void downloadAliyunOssTokenSuccess(OssTokenBean.Data data) {
        // Builds the client from the key id, secret and security token in that order. Null data
        // leaves ossClient unset, which keeps uploads disabled.
        if (data != null) {
            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(data.getAccessKeyId(),
                    data.getAccessKeySecret(), data.getSecurityToken());
            ossClient = new OSSClient(getApplicationContext(),
                    "https://oss-cn-hangzhou.aliyuncs.com/", credentialProvider, APP.getOSSConfig());
        }
    }

    @Override
    public void downloadAliyunOssTokenFail(OssTokenBean bean) {

    }

    @Override
    public void uploadUpdateParentHeadimgSuccess() {
        // After the server accepts the name, it sends EVENT_UPDATE_MINE_MSG, caches objectName as
        // the current avatar and reloads the image from it.
        ToastUtils.getInstance().showShortToast(this, "头像修改成功");
        AppUtils.getInstance().sendUpdateDataEvent(AppUtils.EVENT_UPDATE_MINE_MSG);
        MMKVUtils.putString("current_parent_avatar", objectName);
        GlideUtils.loadImageUrl(objectName, binding.ivUserAvatar, R.drawable.ic_avatar_default);
    }

    @Override
    public void uploadUpdateParentHeadimgFail(BaseBean bean) {
        // A server rejection shows the same retry message as a failed OSS upload.
        ToastUtils.getInstance().showShortToast(getContext(), "头像修改失败，请重试");
    }
}
