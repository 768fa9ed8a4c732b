/*
 * Lists the user's delivery addresses and lets them pick, add, edit or delete one. The list is
 * downloaded through the presenter on every onResume and again after a delete, and
 * downloadAddressListSuccess refills the list and flags the entry whose id matches the address_id
 * extra. Tapping an entry returns it under result code 1001. Add and edit open AddAddressActivity
 * with request code 1000, and a 1011 result from that page is passed straight back to this page's
 * caller. Back navigation returns 1000.
 */
package cn.elravan.happyfarm.ui.activity.shopping.address;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.databinding.ActivityAddressListBinding;
import cn.elravan.happyfarm.ui.activity.shopping.address.adapter.AddressListAdapter;
import cn.elravan.happyfarm.ui.activity.shopping.address.bean.AddressBean;
import cn.elravan.happyfarm.ui.activity.shopping.address.bean.AddressListBean;
import cn.elravan.happyfarm.ui.activity.shopping.address.mvp.AddressListContract;
import cn.elravan.happyfarm.ui.activity.shopping.address.mvp.AddressListImp;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.CommonSimpleRemindDialog;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends BaseActivity<AddressListImp> implements AddressListContract.View, View.OnClickListener, AddressListAdapter.OnRecyclerviewItemClickListener {
    ActivityAddressListBinding binding;

    /**
     * Read from the address_id extra, and -1 when the extra is absent; an entry with this id is
     * flagged as selected after each download.
     */
    private int addressId; // 选中的地址id
    /**
     * Handed to the adapter at construction and refilled in place by each download, never
     * reassigned.
     */
    private List<AddressBean> addressBeanList = new ArrayList<>();
    private AddressListAdapter addressListAdapter;
    private int selectPosition = 0; // 选中的地址

    @Override
    protected View getLayoutView() {
        binding = ActivityAddressListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        binding.layoutTitle.tvTitleName.setText("地址管理");
        binding.layoutTitle.btnLeft.setOnClickListener(this);

        // The adapter is attached here with the still-empty list, before onResume triggers the
        // first download.
        binding.rvAddressList.setLayoutManager(new CustomLinearLayoutManager(this));
        addressListAdapter = new AddressListAdapter(this,addressBeanList,selectPosition);
        binding.rvAddressList.setAdapter(addressListAdapter);
        addressListAdapter.setOnRecyclerviewItemClickListener(this);

        Intent intent = getIntent();
        if(intent != null){
            addressId = intent.getIntExtra("address_id",-1);
        }
    }

    @Override
    protected void initView() {
        binding.btnAdd.setOnClickListener(this);
    }

    /**
     * Reloading here also refreshes the list after AddAddressActivity closes with any result other
     * than 1011, since onResume runs again when that page finishes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(mPresenter != null){
            mPresenter.downloadAddressList();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left: // 左
                setResult(1000);
                finish();
                break;
            case R.id.btn_add:
                Intent intent = new Intent();
                intent.setClass(this,AddAddressActivity.class);
                // An id of 0 makes AddAddressActivity create a new address instead of editing one.
                intent.putExtra("address_id",0);
                startActivityForResult(intent,1000);
                break;
        }
    }

    /**
     * 按返回键时设置结果 1000 并关闭页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == event.KEYCODE_BACK) {
            setResult(1000);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    // 获取地址列表成功
    @Override
    public void downloadAddressListSuccess(AddressListBean.Data data) {
        // A null data leaves the current list untouched, and a null address list empties it. Every
        // flag is cleared before matching; for example, with addressId 7 at index 2,
        // selectPosition becomes 2 and only that entry stays flagged.
        if(data != null){
            addressBeanList.clear();
            if(data.getAddress_list() != null){
                addressBeanList.addAll(data.getAddress_list());
            }
            if(addressBeanList != null){
                for(int i = 0 ; i < addressBeanList.size() ; i++){
                    AddressBean addressBean = addressBeanList.get(i);
                    addressBeanList.get(i).setSelect(false);
                    if(addressBean.getId() == addressId){
                        selectPosition = i;
                        addressBeanList.get(i).setSelect(true);
                    }
                }
            }
            addressListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void downloadAddressListFailed(AddressListBean addressListBean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(addressListBean.getError_code()));
    }

    @Override
    public void uploadCancelAddressSuccess() {
        ToastUtils.getInstance().showShortToast(this,"删除成功");
        if(mPresenter != null){
            mPresenter.downloadAddressList();
        }
    }

    /**
     * Shows a fixed network message whatever the response holds.
     */
    @Override
    public void uploadUpdateAddressFailed(BaseBean cancelAddressBean) {
        ToastUtils.getInstance().showShortToast(this,"网络异常，请检查你的网络");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked. Only 1011 is forwarded and closes this page; other
        // results fall through to the reload in onResume.
        if(resultCode == 1011){ // 保存了默认地址，把结果传回上一页并关闭
            setResult(1011);
            finish();
        }
    }

    @Override
    public void onEditClick(int position) {
        // Positions at or past the end of the list are ignored.
        if(addressBeanList == null || position >= addressBeanList.size()){
            return;
        }
        AddressBean addressBean = addressBeanList.get(position);

        Intent intent = new Intent();
        intent.setClass(this,AddAddressActivity.class);
        // Every field is passed so AddAddressActivity can fill its form; the nonzero id makes it
        // update instead of create.
        intent.putExtra("address_id",addressBean.getId());
        intent.putExtra("name",addressBean.getName());
        intent.putExtra("region",addressBean.getRegion());
        intent.putExtra("detail_address",addressBean.getDetail_address());
        intent.putExtra("is_first",addressBean.isIs_first());
        intent.putExtra("tel",addressBean.getTel());
        startActivityForResult(intent,1000);
    }

    @Override
    public void onItemClick(int position) {
        if(addressBeanList == null || position >= addressBeanList.size()){
            return;
        }
        AddressBean addressBean = addressBeanList.get(position);
        // The whole AddressBean travels as the address_bean extra, which the putExtra overloads
        // accept only for a Serializable or Parcelable type.
        setResult(1001,new Intent().putExtra("address_bean",addressBean));
        finish();
    }

    @Override
    public void onItemLongClick(int position) {
        if(addressBeanList == null || position >= addressBeanList.size()){
            return;
        }
        AddressBean addressBean = addressBeanList.get(position);

        // The entry is captured before the dialog opens, so the delete uses the id of the entry
        // that was long-pressed even if the list reloads meanwhile.
        CommonSimpleRemindDialog remindDialog = new CommonSimpleRemindDialog(this,"删除地址","是否删除收货地址?","取消","删除");
        // 弹框显示点击事件
        remindDialog.setOnCommonSimpleRemindDialogListener(new CommonSimpleRemindDialog.OnCommonSimpleRemindDialogListener(){

            @Override
            public void onLeftClick() {
                remindDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                remindDialog.dismiss();
                if(mPresenter != null){
                    // On success, uploadCancelAddressSuccess shows a toast and downloads the list
                    // again.
                    mPresenter.uploadCancelAddress(addressBean.getId());
                }

            }
        });
        remindDialog.show();
    }
}
