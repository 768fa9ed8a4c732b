/*
 * Creates a new delivery address or edits an existing one. initData reads the address fields from
 * the launching intent, initView fills the form from them and wires the listeners, and onClick
 * validates the form and sends it to the presenter. Whether it creates or updates depends on
 * whether addressId is zero. The presenter reports back through the upload callbacks, which set
 * result code 1011 when the address is marked as the default and 1010 otherwise, then close the
 * page; the title's back button and the back key return 1010. The area field is filled from a
 * three-level province, city and district picker.
 */
package cn.elravan.happyfarm.ui.activity.shopping.address;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.databinding.ActivityAddAddressBinding;
import cn.elravan.happyfarm.ui.activity.shopping.address.bean.CityBean;
import cn.elravan.happyfarm.ui.activity.shopping.address.bean.DistrictBean;
import cn.elravan.happyfarm.ui.activity.shopping.address.bean.ProvinceBean;
import cn.elravan.happyfarm.ui.activity.shopping.address.mvp.AddAddressContract;
import cn.elravan.happyfarm.ui.activity.shopping.address.mvp.AddAddressImp;
import cn.elravan.happyfarm.ui.activity.shopping.address.pick.CityConfig;
import cn.elravan.happyfarm.ui.activity.shopping.address.pick.CityPickerView;
import cn.elravan.happyfarm.ui.activity.shopping.address.pick.OnCityItemClickListener;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;

public class AddAddressActivity extends BaseActivity<AddAddressImp> implements AddAddressContract.View, View.OnClickListener {
    ActivityAddAddressBinding binding;

    /**
     * Built with the activity but set up by init(this) in initView; wheel reconfigures it each
     * time the area row is tapped.
     */
    CityPickerView mCityPickerView = new CityPickerView();

    InputMethodManager inputMethodManager;

    /**
     * Zero means a new address is being created; any other value is the id of the address being
     * edited and is sent with the update.
     */
    private int addressId; // 地址id
    private String name; // 姓名
    private String tel; // 电话
    private String region; //区域
    private String detailAddress;
    /**
     * Updated by the switch listener registered in initView, so the value sent on save and the
     * result code chosen on success follow the switch's last state.
     */
    private boolean isFirst; // 是否是默认地址

    @Override
    protected View getLayoutView() {
        binding = ActivityAddAddressBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        // Sets the height of the status-bar fill view above the title to the measured status bar
        // height.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        binding.layoutTitle.tvTitleName.setText("地址管理");
        binding.layoutTitle.btnLeft.setOnClickListener(this);

        Intent intent = getIntent();
        if(intent != null){
            // A missing extra yields 0 and is handled like a new address, so the other extras are
            // only read when editing.
            addressId = intent.getIntExtra("address_id",0);
            if(addressId != 0){
                name = intent.getStringExtra("name");
                tel = intent.getStringExtra("tel");
                region = intent.getStringExtra("region");
                detailAddress = intent.getStringExtra("detail_address");
                isFirst = intent.getBooleanExtra("is_first",false);
            }
        }
    }

    @Override
    protected void initView() {
        // Used only to hide the soft keyboard before the area picker opens.
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        mCityPickerView.init(this);
        // When editing, the form starts from the intent's values; for example, is_first true turns
        // the default switch on.
        if(addressId != 0){
            binding.layoutAddAddress.etAddressee.setText(name);
            binding.layoutAddAddress.etPhone.setText(tel);
            binding.layoutAddAddress.etArea.setText(region);
            binding.layoutAddAddress.etAddressDetail.setText(detailAddress);
            if(isFirst){
                binding.swAddressIsFirst.setChecked(true);
            }else{
                binding.swAddressIsFirst.setChecked(false);
            }
        }else{
            // A new address starts as the default. The field is set as well as the switch because
            // the switch listener is only registered further down, so this setChecked does not
            // update isFirst.
            isFirst = true;
            binding.swAddressIsFirst.setChecked(true);
        }
        binding.btnSave.setOnClickListener(this);
        binding.layoutAddAddress.llArea.setOnClickListener(this);
        binding.swAddressIsFirst.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isFirst = b;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left: // 左
                setResult(1010);
                finish();
                break;
            case R.id.btn_save:
                // Checks run in a fixed order and stop at the first failure with a toast: empty
                // recipient, empty phone, phone length other than 11, a failed MyUtils.checkPhone,
                // then an empty area or detail address. For example, a 10-digit number stops at
                // the length check before checkPhone runs.
                name = binding.layoutAddAddress.etAddressee.getText().toString();
                if(TextUtils.isEmpty(name)){
                    ToastUtils.getInstance().showShortToast(this,"收件人不能为空");
                    return;
                }
                tel = binding.layoutAddAddress.etPhone.getText().toString();
                if(TextUtils.isEmpty(tel)){
                    ToastUtils.getInstance().showShortToast(this,"手机号不能为空");
                    return;
                }
                if(tel.length() != 11){
                    ToastUtils.getInstance().showShortToast(this,"手机号位数不正确");
                    return;
                }
                if (!MyUtils.checkPhone(tel)){
                    ToastUtils.getInstance().showShortToast(this,"请输入正确的手机号");
                    return;
                }
                // region is re-read from the area field here, so whatever the field holds, whether
                // picked or restored from the intent, is what gets saved.
                region = binding.layoutAddAddress.etArea.getText().toString();
                detailAddress = binding.layoutAddAddress.etAddressDetail.getText().toString();
                if(TextUtils.isEmpty(region) || TextUtils.isEmpty(detailAddress)){
                    ToastUtils.getInstance().showShortToast(this,"请选择详细地址");
                    return;
                }
                // With no presenter, the tap does nothing once validation passes.
                if(mPresenter != null){
                    if(addressId == 0){
                        mPresenter.uploadCreateAddress(name,tel,region,detailAddress,isFirst);
                    }else{
                        mPresenter.uploadUpdateAddress(name,tel,region,detailAddress,isFirst,addressId);
                    }
                }
                break;
            case R.id.ll_area:
                // Hides the keyboard from whichever view holds focus before the picker opens; with
                // no focused view there is nothing to hide.
                if (getCurrentFocus() != null) {
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                wheel();
                break;
        }
    }

    /**
     * 按返回键时设置结果 1010 并关闭页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == event.KEYCODE_BACK) {
            setResult(1010);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * On a successful create, 1011 marks the new address as the default; AddressListActivity
     * passes that code on to its own caller.
     */
    @Override
    public void uploadCreateAddressSuccess() {
        ToastUtils.getInstance().showShortToast(this,"地址创建成功");
        if(isFirst){
            setResult(1011);
        }else{
            setResult(1010);
        }

        finish();
    }

    @Override
    public void uploadUpdateAddressSuccess() {
        ToastUtils.getInstance().showShortToast(this,"地址修改成功");
        if(isFirst){
            setResult(1011);
        }else{
            setResult(1010);
        }
        finish();
    }

    @Override
    public void uploadUpdateAddressFailed(BaseBean cancelAddressBean) {
        // The response's error code is turned into a message by MyUtils.getErrorMsg, and the page
        // stays open so the form can be saved again.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(cancelAddressBean.getError_code()));
    }

    /**
     * 三级联动选择地址
     */
    private void wheel() {

        // The wheels start at a preset province, city and district, show five rows, do not wrap
        // around, and use a custom item layout whose text view must have the id item_city_name_tv.
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")
                .visibleItemsCount(5)
                .province("河南省")
                .city("周口市")
                .district("鹿邑县")
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .setCustomItemLayout(R.layout.item_city)
                .setCustomItemTextViewId(R.id.item_city_name_tv)
                .setShowGAT(true)
                .build();

        mCityPickerView.setConfig(cityConfig);

        //监听选择点击事件及返回结果
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Joins the names with no separator and skips null levels; for example, a province
                // and a city with a null district give just the province name followed by the city
                // name.
                StringBuilder sb = new StringBuilder();
                if(province != null){
                    sb.append(province.getName());
                }
                if(city != null){
                    sb.append(city.getName());
                }
                if(district != null){
                    sb.append(district.getName());
                }
                // Both the field and the area text are set, and the text is what the save path
                // reads.
                region = sb.toString();
                binding.layoutAddAddress.etArea.setText("" + sb.toString());
            }

            @Override
            public void onCancel() {
                ToastUtils.getInstance().showShortToast(AddAddressActivity.this, "已取消");
            }
        });

        //显示
        mCityPickerView.showCityPicker();
    }

}
