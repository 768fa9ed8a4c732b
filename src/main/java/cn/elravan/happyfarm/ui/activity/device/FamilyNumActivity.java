/*
 * Shows the family phone numbers set for the child whose id is stored under "current_children_id",
 * and opens FamilyNumSettingActivity to add or edit one. Each onResume asks the presenter for the
 * address book. On success the list and adapter are rebuilt; on failure a toast shows the message
 * MyUtils maps from the error code. The add button opens the settings screen with in_type 0, and
 * tapping a row opens it with in_type 1 plus the row's name, phone and priority flag.
 */
package cn.elravan.happyfarm.ui.activity.device;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivityFamilyNumBinding;
import cn.elravan.happyfarm.ui.activity.device.adapter.FamilyNumAdapter;
import cn.elravan.happyfarm.ui.activity.device.bean.FamilyNumBean;
import cn.elravan.happyfarm.ui.activity.device.mvp.FamilyNumContract;
import cn.elravan.happyfarm.ui.activity.device.mvp.FamilyNumImp;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class FamilyNumActivity extends BaseActivity<FamilyNumImp>
    implements FamilyNumContract.View,
        View.OnClickListener,
        FamilyNumAdapter.OnRecyclerViewItemClickListener {
  ActivityFamilyNumBinding binding;
  /**
   * Replaced by the server's list on each successful fetch; onItemClick reads from whichever list
   * is current.
   */
  List<FamilyNumBean.Data.AddressBooks> addressBooks = new ArrayList<>();
  FamilyNumAdapter familyNumAdapter;
  private int childrenId;

  @Override
  protected View getLayoutView() {
    binding = ActivityFamilyNumBinding.inflate(getLayoutInflater());
    return binding.getRoot();
  }

  @Override
  protected void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override
  protected void initData() {

    int stateHeight = ScreenUtil.getStatusBarHeight(getContext());
    LinearLayout.LayoutParams layoutParams =
        (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
    layoutParams.height = stateHeight;
    binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
    binding.layoutTitle.tvTitleName.setText("亲情号码");
    binding.layoutTitle.btnLeft.setOnClickListener(this);
    childrenId = MMKVUtils.getInt("current_children_id", 0);
  }

  @Override
  protected void initView() {
    binding.btnAddNewNum.setOnClickListener(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (mPresenter != null) {
      mPresenter.getWatchAddressBook(childrenId);
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_left:
        finish();
        break;
      case R.id.btn_add_new_num:
        Intent makeIntent = new Intent();
        makeIntent.setClass(this, FamilyNumSettingActivity.class);
        makeIntent.putExtra("in_type", 0);
        startActivity(makeIntent);
        break;
    }
  }

  @Override
  public void getWatchAddressBookSuccess(FamilyNumBean.Data data) {
    if (data != null) {
      // The adapter is recreated with the new list reference because the previous adapter still
      // holds the old list.
      addressBooks.clear();
      addressBooks = data.getAddress_books();
      binding.rvFamilyNumList.setLayoutManager(new CustomLinearLayoutManager(this));
      familyNumAdapter = new FamilyNumAdapter(this, addressBooks);
      binding.rvFamilyNumList.setAdapter(familyNumAdapter);
      familyNumAdapter.setOnRecyclerViewItemClickListener(this);
    }
  }

  @Override
  public void getWatchAddressBookFail(FamilyNumBean familyNumBean) {
    ToastUtils.getInstance()
        .showShortToast(this, MyUtils.getErrorMsg(familyNumBean.getError_code()));
  }

  @Override
  public void onItemClick(int position) {
    // Ignores positions outside the current list.
    if (addressBooks != null && position >= 0 && addressBooks.size() > position) {
      FamilyNumBean.Data.AddressBooks addressBook = addressBooks.get(position);
      Intent intent = new Intent();
      intent.setClass(this, FamilyNumSettingActivity.class);
      intent.putExtra("in_type", 1);
      intent.putExtra("name", addressBook.getName());
      intent.putExtra("phone", addressBook.getPhone_num());
      intent.putExtra("is_priority", addressBook.isPriority_status());
      startActivity(intent);
    }
  }
}
