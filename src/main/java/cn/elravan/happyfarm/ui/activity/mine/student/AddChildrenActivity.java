/*
 * Screen for adding or editing a child's record. With in_type 0 (or absent) the user types an ID,
 * the presenter looks the student up and the form is filled from the reply; with any other in_type
 * the form shows at once and is filled by student id. Picking an avatar starts two uploads, one
 * through an OSS client rebuilt from a token fetched on each resume and one through UploadUtil,
 * and the isOss and isCos flags record which have finished. Submitting checks the form, then
 * either saves the picture first and creates the student in addStudentPicSuccess, or creates the
 * student first and saves the picture in uploadCreateStudentSuccess. Each path ends by storing the
 * child id and opening MainActivity.
 */
package cn.elravan.happyfarm.ui.activity.mine.student;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.APP;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.databinding.ActivityAddChildrenBinding;
import cn.elravan.happyfarm.ui.activity.main.MainActivity;
import cn.elravan.happyfarm.ui.activity.mine.account.OssTokenBean;
import cn.elravan.happyfarm.ui.activity.mine.student.bean.CreateStudentBean;
import cn.elravan.happyfarm.ui.activity.mine.student.bean.SchoolListBean;
import cn.elravan.happyfarm.ui.activity.mine.student.bean.StudentDetailBean;
import cn.elravan.happyfarm.ui.activity.mine.student.mvp.AddChildrenContract;
import cn.elravan.happyfarm.ui.activity.mine.student.mvp.AddChildrenImp;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view callbacks, as the click handler for its own widgets and as the
 * OSS upload listener. mPresenter is injected through initInjector, and most calls check it for
 * null before use.
 */
public class AddChildrenActivity extends BaseActivity<AddChildrenImp> implements AddChildrenContract.View, View.OnClickListener, OSSClientHandleUtil.OnOSSFileUploadListener {

    ActivityAddChildrenBinding binding;
    private String stuName;
    private String stuIDCode;
    private int in_type = 0;
    /**
     * Seven contact numbers in a fixed slot order: father, mother, grandpa, grandma, uncle, aunt,
     * other. The index ties each entry to one input field, both when submitting and when filling
     * the form from a lookup.
     */
    private List<String> telList = new ArrayList<>();
    /**
     * Holds the OSS object name after an upload succeeds, or the head image from a lookup.
     * Submitting is refused while it is empty.
     */
    private String stuImageUrl = "";//学生头像URL
    /**
     * ID typed in the lookup step, replaced by the stored ID when the lookup returns one. This
     * value, not the form's ID field, is sent as the second argument of uploadCreateStudent.
     */
    private String etIdCode;
    /**
     * 0 means no school is chosen, which blocks opening the class picker. After a lookup it is
     * filled by matching the school name in downloadSchoolListSuccess.
     */
    private int schoolId = 0;//学校ID
    /**
     * Set to -1 when a different school is picked, so the old class is not reused.
     */
    private int classId = 0;//班级
    private String gradeName;//年级名字
    private String className;//班级名字
    /**
     * Read from MMKV in initView and used to prefix the avatar object name.
     */
    private int parentId;//当前登录账号id
    /**
     * Null until downloadAliyunOssTokenSuccess runs. While null, picking an avatar skips the OSS
     * upload and runs only the UploadUtil upload.
     */
    private OSSClient ossClient;
    /**
     * The latest OSS upload, cancelled in onDestroy.
     */
    private OSSAsyncTask ossAsyncTask;
    private String schoolName;
    private int studentId;//孩子ID
    /**
     * True only between a submit that saves the picture first and the addStudentPicSuccess that
     * follows. It tells that callback to go on and create the student instead of finishing.
     */
    private boolean isCheck = false;

    /**
     * OSS key of the latest avatar upload; sent to addStudentPic together with urlCosStr.
     */
    String objectName = "";

    /**
     * Address returned by UploadUtil; isCos becomes true when it arrives.
     */
    String urlCosStr = "";
    /**
     * Both flags are cleared on each new pick. The picture is sent through addStudentPic only when
     * both are true.
     */
    boolean isOss = false;
    boolean isCos = false;

    @Override
    protected View getLayoutView() {
        binding = ActivityAddChildrenBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        // The title bar's filler view is sized to the status bar height so the title sits below
        // it.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        binding.layoutTitle.tvTitleName.setText("学生信息");
        binding.layoutTitle.btnLeft.setOnClickListener(this);

    }

    @Override
    protected void initView() {

        parentId = MMKVUtils.getInt("current_parent_id", 0);


        binding.llChangeIcon.setOnClickListener(this);
        binding.etStudentSchool.setOnClickListener(this);
        binding.etStudentClass.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            // in_type 0, also the default when the extra is missing, is the lookup-by-ID mode. Any
            // other value is edit mode and loads the student named by the "id" extra.
            if (intent.getIntExtra("in_type", 0) == 0) {
                binding.btnNext.setOnClickListener(this);
                binding.btnAdd.setOnClickListener(this);
                binding.btnDelete.setOnClickListener(this);
                binding.llInputIdCode.setVisibility(View.VISIBLE);
                binding.etIdCode.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (s != null) {
                            String text = s.toString();
                            // This only restyles the Next button and never disables it; the real
                            // ID check runs on click. For example, 17 characters keeps the grey
                            // style and 18 switches to the highlighted one.
                            if (TextUtils.isEmpty(text) || text.length() != 18) {
                                binding.btnNext.setBackgroundResource(R.drawable.shape_bg_e8e8e8_22_5dp);
                                binding.btnNext.setTextColor(getResources().getColor(R.color.color_BBBBBB));
                            } else {
                                binding.btnNext.setBackgroundResource(R.drawable.shape_bg_ffbc42_22_5dp);
                                binding.btnNext.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                            }
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            } else {
                binding.llInputStudentMsg.setVisibility(View.VISIBLE);
                binding.btnAdd.setVisibility(View.VISIBLE);
                binding.btnAdd.setOnClickListener(this);
                binding.btnDelete.setVisibility(View.VISIBLE);
                binding.btnDelete.setOnClickListener(this);
                // Defaults to 0 when the "id" extra is missing, and the detail request is sent
                // with that value.
                studentId = intent.getIntExtra("id", 0);
                if (mPresenter != null) {
                    mPresenter.downloadIdStudentDetail(studentId);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // The token is fetched on every resume, so the OSS client is rebuilt with fresh
            // credentials, for example after returning from the image picker.
            mPresenter.downloadAliyunOssToken();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops a pending upload so it cannot call back into a destroyed screen.
        if (ossAsyncTask != null) {
            ossAsyncTask.cancel();
        }
        // The upload helper is a shared singleton, so its listener is cleared to drop this
        // activity's reference.
        OSSClientHandleUtil.getInstance().setOnOSSFileUploadListener(null);

    }

    @Override
    public void onClick(View v) {
        // One Intent serves both picker cases below.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.ll_change_icon://更换头像
                changeAvatar();
                break;
            case R.id.btn_next:
                etIdCode = binding.etIdCode.getText().toString();
                // On a bad format only a toast is shown; a well-formed ID triggers the lookup,
                // whose reply arrives in downloadIdCodeStudentDetailSuccess.
                if (!MyUtils.checkID(this, etIdCode)) {
                    ToastUtils.getInstance().showShortToast(this, "身份证格式不正确");
                } else {
                    if (mPresenter != null) {
                        mPresenter.downloadIdCodeStudentDetail(etIdCode);
                    }
                }
                break;
            case R.id.btn_add:
                // Checks run in order: name, ID present, ID format, avatar, school, class, then
                // contacts. The first failure shows a toast and stops the submit.
                stuName = binding.etStudentName.getText().toString();
                if (TextUtils.isEmpty(stuName)) {
                    ToastUtils.getInstance().showShortToast(this, "学生姓名不能为空");
                } else {
                    stuIDCode = binding.etStudentIdCode.getText().toString();
                    if (TextUtils.isEmpty(stuIDCode)) {
                        ToastUtils.getInstance().showShortToast(this, "身份证号不能为空");
                    } else {
                        if (!MyUtils.checkID(this, stuIDCode)) {
                            ToastUtils.getInstance().showShortToast(this, "身份证格式不正确");
                        } else {
                            if (TextUtils.isEmpty(stuImageUrl)) {
                                ToastUtils.getInstance().showShortToast(this, "头像不能为空");
                            } else {
                                String schoolName = binding.etStudentSchool.getText().toString();
                                // A field still showing the prompt text counts as unselected, the
                                // same as an empty one.
                                if (TextUtils.isEmpty(schoolName) || schoolName.contains("请选择所在学校")) {
                                    ToastUtils.getInstance().showShortToast(this, "请选择所在学校");
                                } else {

                                    String className = binding.etStudentClass.getText().toString();
                                    if (TextUtils.isEmpty(className) || className.contains("请选择所在班级")) {
                                        ToastUtils.getInstance().showShortToast(this, "请选择所在班级");
                                    } else {

                                        String fatherStr = binding.etStudentFather.getText().toString();
                                        String matherStr = binding.etStudentMather.getText().toString();
                                        String grandpaStr = binding.etStudentGrandpa.getText().toString();
                                        String grandmaStr = binding.etStudentGrandma.getText().toString();
                                        String uncleStr = binding.etStudentUncle.getText().toString();
                                        String auntStr = binding.etStudentAunt.getText().toString();
                                        String otherStr = binding.etStudentOther.getText().toString();
                                        // The list is cleared and refilled in slot order. Empty
                                        // fields are still added as empty strings so every index
                                        // keeps its field.
                                        telList.clear();
                                        telList.add(fatherStr);
                                        telList.add(matherStr);
                                        telList.add(grandpaStr);
                                        telList.add(grandmaStr);
                                        telList.add(uncleStr);
                                        telList.add(auntStr);
                                        telList.add(otherStr);

                                        String phone = MMKVUtils.getString("login_phone", "");

                                        // The login phone must be stored and equal one of the
                                        // seven fields.
                                        if (!TextUtils.isEmpty(phone) && telList.contains(phone)) {
                                            isCheck = true;
                                            if (mPresenter != null) {
                                                // With both uploads done, the picture is saved first
                                                // under the current studentId (still 0 if no stored
                                                // student was found). addStudentPicSuccess then
                                                // creates the student because isCheck is set.
                                                // Otherwise the student is created directly.
                                                if (isCos && isOss) {
                                                    mPresenter.addStudentPic(schoolId, studentId, urlCosStr, objectName);
                                                } else {
                                                    mPresenter.uploadCreateStudent(stuName, etIdCode, classId, stuImageUrl, telList, stuIDCode);
                                                }
                                            }
                                        } else {
                                            ToastUtils.getInstance().showShortToast(this, "当前登录号码需添加至任一家长联系方式中");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case R.id.et_student_school:
                //选择学校
                intent.setClass(this, SelectSchoolActivity.class);
                // The current choice is passed so the picker can show it as selected.
                intent.putExtra("school_id", schoolId);
                intent.putExtra("school_name", schoolName);
                // Both pickers use request code 1000. onActivityResult tells them apart by
                // resultCode: 1000 is a school and 1001 is a class.
                startActivityForResult(intent, 1000);
                break;
            case R.id.et_student_class:
                // A class can be picked only after a school has set schoolId above 0.
                if (schoolId > 0) {
                    //选择班级
                    intent.setClass(this, SelectClassActivity.class);
                    intent.putExtra("school_id", schoolId);
                    intent.putExtra("class_id", classId);
                    intent.putExtra("grade_name", gradeName);
                    intent.putExtra("class_name", className);
                    startActivityForResult(intent, 1000);
                } else {
                    ToastUtils.getInstance().showShortToast(this, "请先选择学校");
                }
                break;
        }
    }

    /**
     * 更换头像
     */
    private void changeAvatar() {
        // Storage read permission is requested first; the picker opens only once it is granted.
        SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, new CheckRequestPermissionListener() {
            @Override
            public void onPermissionOk(Permission permission) {
                FileSelectUtils.startImageSelect(AddChildrenActivity.this);
            }

            @Override
            public void onPermissionDenied(Permission permission) {
                ToastUtils.getInstance().showShortToast(getContext(), "未获取到权限");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picker result is matched by requestCode, while the school and class branches below
        // match on resultCode.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Cleared first so a submit cannot pair the new picture with upload results from an
            // earlier pick.
            isOss = false;
            isCos = false;
            //选择头像
            if (data != null) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    LocalMedia localMedia = selectList.get(0);
                    String imgPath;
                    // Path priority is the cropped file, then the compressed file, then the
                    // original.
                    if (localMedia.isCut()) {
                        imgPath = localMedia.getCutPath();
                    } else if (localMedia.isCompressed()) {
                        imgPath = localMedia.getCompressPath();
                    } else {
                        imgPath = localMedia.getPath();
                    }
                    if (ossClient != null) {
                        ProgressDialogUtils.showSimpleDialog(getContext());
                        // For example, parentId 12 and timestamp T give
                        // "peiban/children_avatar/12_T.png". The same name is later stored in
                        // stuImageUrl and sent with addStudentPic.
                        objectName = "peiban/children_avatar/" + parentId + "_" + MyUtils.getTimetemp() + ".png";
                        OSSClientHandleUtil.getInstance().setOnOSSFileUploadListener(this);
                        ossAsyncTask = OSSClientHandleUtil.getInstance().uploadImagesAsync(ossClient, "example-bucket", objectName, imgPath);
                    }

                    // This second upload runs whether or not the OSS client exists. A failure
                    // leaves isCos false, so submitting takes the create-only path.
                    UploadUtil.uploadHeadPic(this, imgPath, new UploadUtil.OnUploadListener() {
                        @Override
                        public void onUploadSuccess(Object obj) {
                            urlCosStr = (String) obj;
                            isCos = true;
                            Log.e("sunnn", "urlCosStr===" + urlCosStr);
                        }

                        @Override
                        public void onUploadFail() {

                        }
                    });

                }
            }

        } else if (resultCode == 1000) {
            //返回-->学校
            int selectId = data.getIntExtra("school_id", 0);
            schoolName = data.getStringExtra("school_name");
            // Picking a different school clears the class text, names and id. Choosing the same
            // school again keeps the class.
            if (selectId != schoolId) {
                //选择了不同的学校
                binding.etStudentClass.setText("");
                schoolId = selectId;
                gradeName = "";
                className = "";
                classId = -1;
            }
            binding.etStudentSchool.setText(schoolName);
        } else if (resultCode == 1001) {
            //返回-->班级
            classId = data.getIntExtra("class_id", 0);
            gradeName = data.getStringExtra("grade_name");
            className = data.getStringExtra("class_name");
            // For example, grade "3" and class "2" display as "3(2)班". If either part is missing
            // the field is left empty.
            if (TextUtils.isEmpty(gradeName) || TextUtils.isEmpty(className)) {
                binding.etStudentClass.setText("");
            } else {
                binding.etStudentClass.setText(gradeName + "(" + className + ")班");
            }
        }
    }

    @Override
    public void onOssUploadProgress(PutObjectRequest request, long currentSize, long totalSize) {

    }

    @Override
    public void onOssUploadSuccess(PutObjectRequest request, PutObjectResult result) {
        // The upload callbacks may arrive off the main thread, so the dialog, toast and view
        // updates are posted to the UI thread.
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressDialogUtils.hintSimpleLoadingDialog();
                AppUtils.getInstance().sendUpdateDataEvent(AppUtils.EVENT_UPDATE_CHANGE_AVATAR);
                ToastUtils.getInstance().showShortToast(AddChildrenActivity.this, "头像添加成功");

                isOss = true;
                // The object name, not a full URL, becomes the avatar value, and this is what lets
                // the avatar check in onClick pass.
                stuImageUrl = objectName;
                GlideUtils.loadImageUrl(stuImageUrl, binding.ivUserAvatar, R.drawable.ic_avatar_default);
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
    public void downloadAliyunOssTokenSuccess(OssTokenBean.Data bean) {
        if (bean != null) {
            // Temporary credentials from the token reply; the client built from them is used by
            // later avatar uploads.
            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                    bean.getAccessKeyId(),
                    bean.getAccessKeySecret(),
                    bean.getSecurityToken());

            /**
             * 初始化OSSClient
             */
            ossClient = new OSSClient(getApplicationContext(),
                    "https://oss-cn-hangzhou.aliyuncs.com/",
                    credentialProvider,
                    APP.getOSSConfig());
        }
    }

    @Override
    public void downloadAliyunOssTokenFail(OssTokenBean bean) {
        // The server error code is turned into a message through MyUtils.getErrorMsg.
        ToastUtils.getInstance().showShortToast(getContext(), MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void addStudentPicSuccess() {
        // 提交时先保存头像，再创建学生
        if (isCheck) {
            if (mPresenter != null) {
                mPresenter.uploadCreateStudent(stuName, etIdCode, classId, stuImageUrl, telList, stuIDCode);
            }
            // Cleared so the next addStudentPicSuccess finishes. The full chain is: submit,
            // addStudentPic, this branch, uploadCreateStudent, uploadCreateStudentSuccess (flags
            // still true), addStudentPic again, then the else branch below.
            isCheck = false;
        } else {

            // Marks this child as current, notifies listeners of the profile and child changes,
            // then opens MainActivity with in_type 0.
            MMKVUtils.putInt("current_children_id",studentId);
            AppUtils.getInstance().sendUpdateDataEvent(AppUtils.EVENT_UPDATE_MINE_MSG);
            AppUtils.getInstance().sendUpdateDataEvent(AppUtils.EVENT_UPDATE_CHANGE_CHILDREN);
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            intent.putExtra("in_type", 0);
            startActivity(intent);
        }

    }

    @Override
    public void addStudentPicFail(BaseBean bean) {
        ToastUtils.getInstance().showShortToast(getContext(), MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void downloadIdCodeStudentDetailSuccess(StudentDetailBean.Data data) {
        // The layout switches to the full form even when data is null, leaving the fields empty.
        binding.llInputIdCode.setVisibility(View.GONE);
        binding.llInputStudentMsg.setVisibility(View.VISIBLE);
        binding.btnAdd.setVisibility(View.VISIBLE);
        binding.btnDelete.setVisibility(View.VISIBLE);
        if (data != null) {
            if (!TextUtils.isEmpty(data.getStudent_name())) {
                binding.etStudentName.setText(data.getStudent_name());
            }
            // No stored ID means the student is unknown, so the typed ID is kept. Otherwise the
            // returned student id and ID are adopted, and the ID also replaces etIdCode.
            if (TextUtils.isEmpty(data.getStudent_id_code())) {
                in_type = 0;
                binding.etStudentIdCode.setText(etIdCode);
            } else {
                studentId = data.getStudent_id();
                binding.etStudentIdCode.setText(data.getStudent_id_code());
                in_type = 1;
                etIdCode = data.getStudent_id_code();
            }

            binding.layoutTitle.tvTitleName.setText("学生信息");

            gradeName = data.getGrade_name();
            className = data.getClass_name();
            classId = data.getClass_id();
            schoolName = data.getSchool_name();
            binding.etStudentSchool.setText(schoolName);
            if (TextUtils.isEmpty(gradeName) || TextUtils.isEmpty(className)) {
                binding.etStudentClass.setText("");
            } else {
                binding.etStudentClass.setText(gradeName + "(" + className + ")班");
            }

            stuImageUrl = data.getStudent_head_img();
            GlideUtils.loadAvatarImageUrl(data.getStudent_head_img(), binding.ivUserAvatar, R.drawable.ic_avatar_default);
            // The server list replaces telList. Entry i fills slot i, empty entries leave their
            // field untouched, and entries past index 6 match no case.
            telList = data.getTel_list() != null ? data.getTel_list() : new ArrayList<>();
            if (telList != null && telList.size() > 0) {
                for (int i = 0; i < telList.size(); i++) {
                    if (!TextUtils.isEmpty(telList.get(i))) {
                        switch (i) {
                            case 0:
                                binding.etStudentFather.setText("" + telList.get(i));
                                break;
                            case 1:
                                binding.etStudentMather.setText("" + telList.get(i));
                                break;
                            case 2:
                                binding.etStudentGrandpa.setText("" + telList.get(i));
                                break;
                            case 3:
                                binding.etStudentGrandma.setText("" + telList.get(i));
                                break;
                            case 4:
                                binding.etStudentUncle.setText("" + telList.get(i));
                                break;
                            case 5:
                                binding.etStudentAunt.setText("" + telList.get(i));
                                break;
                            case 6:
                                binding.etStudentOther.setText("" + telList.get(i));
                                break;
                        }
                    }
                }
            }
            // Only the school name is stored here; schoolId is recovered by matching that name in
            // downloadSchoolListSuccess.
            mPresenter.downloadSchoolList();
        } else {
            // A null reply still shows the empty form, which can be used to enter a new student.
            in_type = 0;
        }
    }

    @Override
    public void downloadIdCodeStudentDetailFail(StudentDetailBean bean) {
        ToastUtils.getInstance().showShortToast(getContext(), MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void uploadCreateStudentSuccess(CreateStudentBean.Data data) {
        if (data != null) {

            // The new student's id, which addStudentPic and the stored current child id both use.
            studentId = data.getStudent_id();

            // When both uploads are done, the picture is saved against the new id. Its success
            // callback finishes, because isCheck is false by then.
            if (mPresenter != null && isOss && isCos) {
                mPresenter.addStudentPic(schoolId, studentId, urlCosStr, objectName);
            } else {
                MMKVUtils.putInt("current_children_id",studentId);
                AppUtils.getInstance().sendUpdateDataEvent(AppUtils.EVENT_UPDATE_MINE_MSG);
                AppUtils.getInstance().sendUpdateDataEvent(AppUtils.EVENT_UPDATE_CHANGE_CHILDREN);
                Intent intent = new Intent();
                intent.setClass(this, MainActivity.class);
                intent.putExtra("in_type", 0);
                startActivity(intent);
            }
        }
    }

    @Override
    public void uploadCreateStudentFailed(CreateStudentBean bean) {
        ToastUtils.getInstance().showShortToast(getContext(), MyUtils.getErrorMsg(bean.getError_code()));
    }

    /**
     * Replaced by each school list reply.
     */
    List<SchoolListBean.Data.SchoolBean> schoolBeans = new ArrayList<>();

    @Override
    public void downloadSchoolListSuccess(SchoolListBean.Data bean) {
        if (bean != null) {
            schoolBeans = bean.getSchool_list();
            if (schoolBeans != null && schoolBeans.size() > 0) {
                for (int i = 0; i < schoolBeans.size(); i++) {
                    // Exact name match with no break, so when names repeat the last match wins. If
                    // no name matches, schoolId keeps its earlier value.
                    if (schoolBeans.get(i).getSchool_name().equals(schoolName)) {
                        schoolId = schoolBeans.get(i).getSchool_id();
                    }
                }
            }
        }
    }

    @Override
    public void downloadSchoolListFailed(SchoolListBean bean) {
        ToastUtils.getInstance().showShortToast(getContext(), MyUtils.getErrorMsg(bean.getError_code()));
    }


}
