/*
 * Shows a child's video-call service status and sells it as a 1, 6 or 12 month plan paid through
 * Alipay or WeChat Pay, and also lets the user replace the child's avatar. Each resume asks the
 * presenter for the student info and an OSS token, and the token answer builds the OSSClient that
 * the avatar upload needs. A purchase goes from presenter signature requests to the payment SDK,
 * then checkPayResult asks the server about the order saved in orderPayStr. isEnableExit is
 * cleared while a payment runs and set again when it ends, so system back cannot leave
 * mid-payment.
 */
package cn.elravan.happyfarm.ui.activity.mine.videophone;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.APP;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.databinding.ActivityVideoPhoneBinding;
import cn.elravan.happyfarm.ui.activity.mine.account.OssTokenBean;
import cn.elravan.happyfarm.ui.activity.shopping.order.bean.AliPayResult;
import cn.elravan.happyfarm.ui.activity.shopping.order.bean.AlipaySignatureBean;
import cn.elravan.happyfarm.ui.activity.shopping.order.bean.OrderResutBean;
import cn.elravan.happyfarm.ui.activity.shopping.order.bean.WechatFirstSignatureBean;
import cn.elravan.happyfarm.ui.activity.shopping.order.bean.WechatSecondSignatureBean;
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
import cn.elravan.happyfarm.utils.UploadUtil;
import cn.elravan.happyfarm.widget.CommonSimpleRemindDialog;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alipay.sdk.app.PayTask;
import com.valmevan.pb.wxapi.WXPayCallbackEvent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view callback, as the click handler for its own views and as the OSS
 * upload listener, so the results of the presenter's network requests and of the uploads all land
 * in this class.
 */
public class VideoPhoneActivity extends BaseActivity<VideoPhoneImp> implements VideoPhoneContract.View, View.OnClickListener, OSSClientHandleUtil.OnOSSFileUploadListener {

    @Override
    protected View getLayoutView() {
        // binding is assigned only here, and initData and initView both read views through it, so
        // they rely on this running first.
        binding = ActivityVideoPhoneBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    ActivityVideoPhoneBinding binding;
    private IWXAPI wxapi;
    private int studentId;
    /**
     * payType is 1 for Alipay and 2 for WeChat Pay, as set in onClick. selectNum is the plan index
     * from 1 to 3; ReflshUI maps it to 1, 6 or 12 months and the buy button maps it to the month
     * count sent with the order.
     */
    private int payType = 1, selectNum = 1;
    /**
     * orderPayStr holds the order value from the last signature response, and checkPayResult does
     * nothing while it is empty. wxPayResultDesc holds the WeChat callback text, shown if the last
     * order query fails.
     */
    private String childrenName, orderPayStr,
            wxPayResultDesc;// 微信支付结果描述
    private CommonSimpleRemindDialog remindDialog;

    /**
     * isEnableExit decides in exitRecharge whether back may finish the screen. isFirstPayFailure
     * records that one order query has already failed, so the next failure is treated as final.
     */
    private boolean isEnableExit = true, isFirstPayFailure;
    private static final String TAG = "VideoPhoneActivity";
    private static final int SDK_PAY_FLAG = 1;

    private OSSAsyncTask ossAsyncTask;
    private OSSClient ossClient;

    /**
     * These four fields join the two parallel avatar uploads: the URL from UploadUtil, the OSS
     * object key, and a flag for each upload that has finished.
     */
    String urlCosStr;
    String objectName;
    boolean isOss = false;
    boolean isCos = false;

    /**
     * Created as a field on the main thread, so handleMessage runs on the UI thread even though
     * the Alipay result is sent from a worker thread in onAlipaySignatureSuccess.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                // The loading dialog is hidden before any branch; only the success branch opens it
                // again, because it keeps waiting on the server query.
                ProgressDialogUtils.hintSimpleLoadingDialog();
                switch (resultStatus) {
                    case "4000":// 订单支付失败
                        isEnableExit = true;
                        ToastUtils.getInstance().showShortToast(getContext(), "支付失败");
                        break;
                    case "5000": // 重复请求
                        isEnableExit = true;
                        ToastUtils.getInstance().showShortToast(getContext(), "重复请求，请谨慎操作");
                        break;
                    case "6001":  // 用户中途取消
                        isEnableExit = true;
                        ToastUtils.getInstance().showShortToast(getContext(), "支付取消");
                        break;
                    case "6002":// 网络连接出错
                        isEnableExit = true;
                        ToastUtils.getInstance().showShortToast(getContext(), "网络连接错误");
                        break;
                    case "6004":// 支付结果未知（有可能已经支付成功），请查询商家订单列表中订单的支付状态
                        isEnableExit = true;
                        ToastUtils.getInstance().showShortToast(getContext(), "支付结果未知（有可能已经支付成功），请联系商家查询订单的支付状态");
                        // The payment may have gone through even though the SDK cannot tell, so
                        // the server is still asked about the order after 500 ms.
                        checkPayResult(500);
                        break;
                    case "8000": // 正在处理中，支付结果未知（有可能已经支付成功），请查询商家订单列表中订单的支付状态
                        isEnableExit = true;
                        ToastUtils.getInstance().showShortToast(getContext(), "正在处理中，支付结果未知（有可能已经支付成功），请联系商家查询订单的支付状态");
                        checkPayResult(500);
                        break;
                    case "9000": // 订单支付成功并同步返回结果
                        // isEnableExit is left false here and is set again only when the order
                        // query answers. wxPayResultDesc is cleared so that a later failed query
                        // shows the generic failure text rather than an old WeChat message.
                        ProgressDialogUtils.showSimpleDialog(getContext());
                        ToastUtils.getInstance().showShortToast(getContext(), "支付成功");
                        wxPayResultDesc = "";
                        checkPayResult(500);
                        break;
                    default:// 其他
                        isEnableExit = true;
                        ToastUtils.getInstance().showShortToast(getContext(), "支付失败");
                        ToastUtils.getInstance().showShortToast(getContext(), "支付失败");
                        break;
                }
            }
        }
    };

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }


    @Override
    protected void initData() {
        // Sizes the title bar's filler view to the status bar height so the title sits below the
        // status bar.
        int sbVheight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams sbvParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        sbvParams.height = sbVheight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(sbvParams);
        binding.layoutTitle.tvTitleName.setText("视频通话");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        // The WeChat API is created and registered with the app id before any PayReq is sent from
        // onWechatSecondSignatureSuccess.
        wxapi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WX_APP_ID", true);
        wxapi.registerApp("YOUR_WX_APP_ID");
        // studentId falls back to 0 when none is stored, and 0 hides the sex icon below.
        studentId = MMKVUtils.getInt("current_children_id", 0);
        ReflshUI(selectNum);
        int classSex = MMKVUtils.getInt("current_class_sex", 1);
        childrenName = MMKVUtils.getString("current_children_name", "");
        if (TextUtils.isEmpty(childrenName)) {
            binding.tvChildrenName.setVisibility(View.GONE);
        } else {
            binding.tvChildrenName.setVisibility(View.VISIBLE);
            binding.tvChildrenName.setText(childrenName);
        }
        if (studentId <= 0) {
            binding.ivChildrenSex.setVisibility(View.GONE);
        } else {
            binding.ivChildrenSex.setVisibility(View.VISIBLE);
        }
        binding.ivChildrenSex.setImageResource(classSex == 1 ? R.drawable.ic_sex_boy : R.drawable.ic_sex_girl);
        binding.ivAdd.setOnClickListener(this);
        binding.ivReduce.setOnClickListener(this);
        binding.layoutPayChannel.llAliPay.setOnClickListener(this);
        binding.layoutPayChannel.llWxPay.setOnClickListener(this);
        binding.llBuyNow.setOnClickListener(this);
        binding.ivUserAvatar.setOnClickListener(this);
        // Alipay is preselected, and the two selector icons are kept in step with payType here and
        // in onClick.
        payType = 1;
        binding.layoutPayChannel.ivAliPaySelect.setSelected(true);
        binding.layoutPayChannel.ivWxPaySelect.setSelected(false);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registration happens in onResume, so it is undone here, and the pending OSS upload is
        // cancelled and the shared uploader's listener cleared so that no callback reaches this
        // screen after it is destroyed.
        EventBus.getDefault().unregister(this);

        if (ossAsyncTask != null) {
            ossAsyncTask.cancel();
        }
        OSSClientHandleUtil.getInstance().setOnOSSFileUploadListener(null);
    }

    // 微信支付成功、微信支付失败回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayResultCallback(WXPayCallbackEvent wxPayCallbackEvent) {
        // A successful WeChat payment shows the dialog and asks the server about the order after
        // 500 ms; a failure or a null event only unlocks back. The description is kept in either
        // case for the final failure toast.
        if (wxPayCallbackEvent != null) {
            wxPayResultDesc = wxPayCallbackEvent.getResultDesc();
            if (wxPayCallbackEvent.isWxPaySuccess()) {
                ProgressDialogUtils.showSimpleDialog(getContext());
                checkPayResult(500);
            } else {
                isEnableExit = true;
            }
        } else {
            isEnableExit = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The isRegistered guard keeps repeated resumes, such as returning from the WeChat app,
        // from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Each resume reloads the student info and downloads a new OSS token, so ossClient is
        // rebuilt with fresh credentials every time.
        if (mPresenter != null) {
            mPresenter.studentInfo(studentId);
            mPresenter.downloadAliyunOssToken();
        }
        ReflshUI(selectNum);
        // With WeChat Pay chosen, coming back to this screen also queries the order. On the first
        // resume orderPayStr is still empty, so checkPayResult does nothing.
        if (payType != 1) {
            checkPayResult(500);
        }
    }


    @Override
    public void onBackPressed() {
        // System back goes through exitRecharge, so it is blocked while a payment is running.
        exitRecharge();
    }

    @Override
    public void showThrowable(Throwable e) {
        // A failed request ends a running payment too, so back is unlocked again.
        isEnableExit = true;
        super.showThrowable(e);
    }

    /*系统返回键销毁*/
    private void exitRecharge() {
        if (isEnableExit) {
            finish();
        } else {
            ToastUtils.getInstance().showShortToast(getContext(), "支付中，请勿退出");
        }
    }


    @Override
    public void onClick(View view) {
        int i = view.getId();
        // The title back button finishes with result code 1000 and does not consult isEnableExit,
        // unlike system back.
        if (i == R.id.btn_left) {
            setResult(1000);
            finish();
        } else if (i == R.id.iv_add) {
            // selectNum stays between 1 and 3; a step past either end only shows a toast.
            if (selectNum < 3) {
                ReflshUI(++selectNum);
            } else {
                ToastUtils.getInstance().showShortToast(this, "超过最大购买数量");
            }
        } else if (i == R.id.iv_reduce) {
            if (selectNum > 1) {
                ReflshUI(--selectNum);
            } else {
                ToastUtils.getInstance().showShortToast(this, "低于最小购买数量");
            }
        } else if (i == R.id.ll_ali_pay) {
            payType = 1;
            binding.layoutPayChannel.ivAliPaySelect.setSelected(true);
            binding.layoutPayChannel.ivWxPaySelect.setSelected(false);
        } else if (i == R.id.ll_wx_pay) {
            payType = 2;
            binding.layoutPayChannel.ivAliPaySelect.setSelected(false);
            binding.layoutPayChannel.ivWxPaySelect.setSelected(true);
        } else if (i == R.id.ll_buy_now) {
            // Maps the plan index to months: 1 gives 1, 2 gives 6, 3 gives 12, and any other value
            // keeps the default of 1.
            int month =1;
            switch (selectNum){
                case 1:
                    month = 1;
                    break;
                case 2:
                    month = 6;
                    break;
                case 3:
                    month = 12;
                    break;
            }
            if (payType == 2) {
                // WeChat Pay starts only if the WeChat package is installed; otherwise no order is
                // created and back stays unlocked.
                if (MyUtils.isInstallApp(getContext(), "com.tencent.mm")) {
                    goOrderWechatPay(month);
                } else {
                    ToastUtils.getInstance().showShortToast(getContext(), "未检测到微信");
                }
            } else {
                goOrderAlipay(month);
            }
        } else if (i == R.id.iv_user_avatar) {
            changeAvatar();

        }
    }

    //刷新UI
    public void ReflshUI(int type) {
        // type is the plan index: 2, for example, shows 6 months at 45.00. Any value outside 1 to
        // 3 leaves the views unchanged. tvSelectNum shows the month count, not selectNum.
        switch (type) {
            case 1:
                binding.tvBuyTime.setText(1+"个月");
                binding.tvSelectNum.setText(1+"");
                binding.tvBuyGoodsPrice.setText("10");
                binding.tvBuyGoodsPrice1.setText(".00");
                break;
            case 2:
                binding.tvBuyTime.setText(6+"个月");
                binding.tvSelectNum.setText(6+"");
                binding.tvBuyGoodsPrice.setText("45");
                binding.tvBuyGoodsPrice1.setText(".00");
                break;
            case 3:
                binding.tvBuyTime.setText(12+"个月");
                binding.tvSelectNum.setText(12+"");
                binding.tvBuyGoodsPrice.setText("69");
                binding.tvBuyGoodsPrice1.setText(".00");
                break;
        }
    }

    private void goOrderAlipay(int month) {
        if (mPresenter != null) {
            // Back is locked and the dialog shown before the request, and each failure callback
            // and payment outcome unlocks back again. Nothing happens if the presenter is missing.
            isEnableExit = false;
            ProgressDialogUtils.showSimpleDialog(getContext());
            mPresenter.handleAlipayOrderSignature(3, 0,month);
        }
    }

    private void goOrderWechatPay(int month) {
        if (mPresenter != null) {
            isEnableExit = false;
            ProgressDialogUtils.showSimpleDialog(getContext());
            // First of the two WeChat signature steps; onWechatFirstSignatureSuccess continues the
            // chain with the second step.
            mPresenter.handleWechatPayFirstSignature(3, 0,month);
        }
    }

    /*查询支付结果*/
    private void checkPayResult(int delayMillis) {
        // Without an order value there is nothing to query. Otherwise, for example,
        // checkPayResult(500) posts the query to the main looper 500 ms later, and mPresenter is
        // checked again when it runs.
        if (!TextUtils.isEmpty(orderPayStr)) {
            if (mPresenter != null) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mPresenter != null) {
                            mPresenter.handleOrderPayCheckResult(orderPayStr);
                        }
                    }
                }, delayMillis);
            }
        }
    }

    /*更换头像*/
    private void changeAvatar() {
        // The picker opens only once storage and camera permissions are all granted; its result
        // comes back through onActivityResult with PictureConfig.CHOOSE_REQUEST.
        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA),
                new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        FileSelectUtils.startImageSelect(VideoPhoneActivity.this);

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
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (data != null) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    LocalMedia localMedia = selectList.get(0);
                    String picStr;
                    // Prefers the cropped file, then the compressed one, then the original path.
                    if (localMedia.isCut()) {
                        picStr = localMedia.getCutPath();
                    } else if (localMedia.isCompressed()) {
                        picStr = localMedia.getCompressPath();
                    } else {
                        picStr = localMedia.getPath();
                    }
                    // Both flags are cleared for each new pick, so finished uploads of an earlier
                    // image cannot complete the join for this one.
                    isOss = false;
                    isCos = false;
                    // The OSS upload starts only if a token has already built ossClient. Without
                    // it isOss is never set, so the UploadUtil success alone does not save the
                    // avatar.
                    if (ossClient != null) {
                        ProgressDialogUtils.showSimpleDialog(getContext());
                        // The key is built from the student id and MyUtils.getTimetemp(), so each
                        // pick gets its own object name; with studentId 12 it becomes
                        // peiban/children_avatar/12_ followed by that value and .png.
                        objectName ="peiban/children_avatar/"+studentId+"_"+MyUtils.getTimetemp()+".png" ;
                        // The listener is set before the upload starts so that success or failure
                        // reaches this activity.
                        OSSClientHandleUtil.getInstance().setOnOSSFileUploadListener(this);
                        ossAsyncTask = OSSClientHandleUtil.getInstance().uploadImagesAsync(ossClient, "bytewill", objectName, picStr);
                    }
                    // This second upload runs whether or not the OSS upload started.
                    UploadUtil.uploadHeadPic(VideoPhoneActivity.this, picStr, new UploadUtil.OnUploadListener() {
                        @Override
                        public void onUploadSuccess(Object data) {
                            urlCosStr = (String) data;
                            isCos = true;
                            Log.e("devlog","urlCosStr==="+urlCosStr);
                            // The avatar is only saved once both uploads have finished. Whichever
                            // callback arrives second, this one or onOssUploadSuccess, calls
                            // addStudentPic. The isOss and isCos flags are cleared when a new
                            // avatar is picked and in addStudentPicSuccess.
                            if (mPresenter != null && isOss) {
                                Log.e("devlog","urlCosStr======"+urlCosStr);
                                mPresenter.addStudentPic(studentId, urlCosStr, objectName);
                            }
                        }

                        @Override
                        public void onUploadFail() {

                        }
                    });

                }
            }
        }

    }

    @Override
    public void onOssUploadProgress(PutObjectRequest request, long currentSize, long totalSize) {

    }

    @Override
    public void onOssUploadSuccess(PutObjectRequest request, PutObjectResult result) {
        // The OSS listener work is posted to the UI thread before it touches the dialog, the flags
        // or the presenter, so the join flags are read and written on the same thread as the
        // UploadUtil callback check.
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressDialogUtils.hintSimpleLoadingDialog();
                // The avatar-change event goes out as soon as the OSS upload succeeds, before
                // addStudentPic has saved anything on the server.
                AppUtils.getInstance().sendUpdateDataEvent(AppUtils.EVENT_UPDATE_CHANGE_AVATAR);
                isOss = true;
                Log.e("devlog","objectName==="+objectName);
                if (mPresenter!=null && isCos){
                    Log.e("devlog","objectName====="+objectName);
                    mPresenter.addStudentPic(studentId,urlCosStr,objectName);
                }
            }
        });
    }

    @Override
    public void onOssUploadFailed(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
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
        if (data != null) {
            // Builds the client from the temporary STS key, secret and token; a null payload
            // leaves any earlier client in place.
            OSSStsTokenCredentialProvider ossStsTokenCredentialProvider = new OSSStsTokenCredentialProvider(data.getAccessKeyId(), data.getAccessKeySecret(), data.getSecurityToken());
            ossClient = new OSSClient(getApplicationContext(), "https://oss-cn-hangzhou.aliyuncs.com/", ossStsTokenCredentialProvider, APP.getOSSConfig());
        }
    }

    @Override
    public void downloadAliyunOssTokenFail(OssTokenBean ossTokenBean) {
        // Only a toast; ossClient keeps whatever value it had, so an avatar pick may skip the OSS
        // upload.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(ossTokenBean.getError_code()));
    }

    @Override
    public void addStudentPicSuccess() {
        ToastUtils.getInstance().showShortToast(this, "头像修改成功");
        // Clearing both flags ends this join. The shown avatar and the stored avatar value use the
        // OSS object key, not the URL from UploadUtil.
        isCos = false;
        isOss = false;
        GlideUtils.loadImageUrl(objectName, binding.ivUserAvatar, R.drawable.ic_avatar_default);
        MMKVUtils.putString("current_children_avatar", objectName);

    }

    @Override
    public void addStudentPicFail(BaseBean baseBean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(baseBean.getError_code()));
    }

    @Override
    public void studentInfoSuccess(VideoStudentPhoneBean.Data info) {
        if (info != null) {
            // 0 means usable and is shown in grey; 1 and 2 are shown in red. Any other value
            // leaves the status text unchanged.
            int expiredStatus = info.getExpire_status();
            switch (expiredStatus) {
                case 1://未开通
                    binding.tvStatus.setText("未开通");
                    binding.tvStatus.setTextColor(getResources().getColor(R.color.color_B93F3F));
                    break;
                case 0://可正常使用
                    binding.tvStatus.setText("可正常使用");
                    binding.tvStatus.setTextColor(getResources().getColor(R.color.color_999999));
                    break;
                case 2://已过期
                    binding.tvStatus.setText("已过期");
                    binding.tvStatus.setTextColor(getResources().getColor(R.color.color_B93F3F));
                    break;
            }

            // The expiry text and avatar are refreshed each time this arrives, including after a
            // paid order is confirmed.
            binding.tvEndTime.setText("  " + info.getExpire_desc());
            GlideUtils.loadImageUrl(info.getHead_img(), binding.ivUserAvatar, R.drawable.ic_avatar_default);
        }
    }

    @Override
    public void studentInfoFailed(VideoStudentPhoneBean bean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void onAlipaySignatureSuccess(AlipaySignatureBean.DataBean data) {
        if (data != null) {
            // The order value is saved before paying, because every later query in checkPayResult
            // sends it.
            orderPayStr = data.getOrder();
            Log.d(TAG, "===支付宝签名结果order: " + data.getOrder());
            Log.d(TAG, "===支付宝签名结果sign: " + data.getSign());
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    // 构造PayTask 对象
                    PayTask alipay = new PayTask(VideoPhoneActivity.this);
                    // 调用支付接口，获取支付结果
                    Map<String, String> result = alipay.payV2(data.getSign(), true);
                    // The result map goes to mHandler tagged with SDK_PAY_FLAG, which reads it on
                    // the main thread.
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            // payV2 blocks until the Alipay flow ends, so it runs on its own thread rather than on
            // the UI thread.
            payThread.start();
        }

    }

    @Override
    public void onAlipaySignatureFailed(AlipaySignatureBean bean) {
        // A failed signature ends the purchase, so the dialog is hidden and back unlocked.
        ProgressDialogUtils.hintSimpleLoadingDialog();
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
        isEnableExit = true;
    }

    @Override
    public void onWechatFirstSignatureSuccess(WechatFirstSignatureBean.DataBean data) {
        if (data != null) {
            orderPayStr = data.getOrder();
            Log.d(TAG, "===微信第一次签名order: " + data.getOrder());
            Log.d(TAG, "===微信第一次签名Prepay_id: " + data.getPrepay_id());
            // The second signature is requested only when a prepay id came back, and that id is
            // passed on to build the PayReq.
            if (!TextUtils.isEmpty(data.getPrepay_id())) {
                if (mPresenter != null) {
                    mPresenter.handleWechatPaySecondSignature(data.getPrepay_id());
                }
            }
        }

    }

    @Override
    public void onWechatFirstSignatureFailed(WechatFirstSignatureBean bean) {
        ProgressDialogUtils.hintSimpleLoadingDialog();
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
        isEnableExit = true;
    }

    @Override
    public void onWechatSecondSignatureSuccess(WechatSecondSignatureBean.DataBean data, String mWechatPayPrepayId) {
        // The dialog is hidden before handing over to WeChat; back stays locked until
        // wxPayResultCallback reports the outcome.
        ProgressDialogUtils.hintSimpleLoadingDialog();
        if (data != null) {
            Log.d(TAG, "===微信第二次签名: " + data.toString());
            PayReq request = new PayReq();
            request.appId = "YOUR_WX_APP_ID";
            request.partnerId = data.getPartnerid();
            request.prepayId = mWechatPayPrepayId;
            // The package value is fixed, while partner id, nonce, timestamp and sign come from
            // the second signature and the prepay id from the first.
            request.packageValue = "Sign=WXPay";
            request.nonceStr = data.getNoncestr();
            request.timeStamp = data.getTimestamp();
            request.sign = data.getSign();
            wxapi.sendReq(request);
        }

    }

    @Override
    public void onWechatSecondSignatureFailed(WechatSecondSignatureBean bean) {
        ProgressDialogUtils.hintSimpleLoadingDialog();
        isEnableExit = true;
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    private int payQueryCount = 0;
    @Override
    public void onOrderPayResultSuccess(OrderResutBean.Data data) {
        // A confirmed order reloads the student info so the new expiry shows, unlocks back and
        // clears the first-failure flag.
        ProgressDialogUtils.hintSimpleLoadingDialog();
        if (data != null) {
            if (mPresenter != null) {
                mPresenter.studentInfo(studentId);
            }
            isEnableExit = true;
            isFirstPayFailure = false;
        }
    }

    @Override
    public void onOrderPayResultFailed(OrderResutBean bean) {
        // Example: after an Alipay success the query at 500 ms fails, so the flag is set and the
        // query repeats after 3000 ms; if that fails too, this branch shows the WeChat description
        // or the generic text and unlocks back.
        if (isFirstPayFailure) {
            ProgressDialogUtils.hintSimpleLoadingDialog();
            if (!TextUtils.isEmpty(wxPayResultDesc)) {
                ToastUtils.getInstance().showShortToast(getContext(), wxPayResultDesc);
            } else {
                ToastUtils.getInstance().showShortToast(getContext(), "支付失败");
            }
            isEnableExit = true;
        } else {
            // 第一次检查失败
            isFirstPayFailure = true;
            payQueryCount++;
            checkPayResult(3000);
        }
    }
}
