/*
 * Reads and changes watch settings for the child whose id is stored under "current_children_id".
 * It offers two switches, a find-device action, a remote shutdown action and a second page of
 * on/off time slots. Each onResume asks the presenter for deviceControlDetail, and its success
 * callback sets the switches and rebuilds the slot list and adapter. pageIndex 0 shows the control
 * list and 1 shows the slot page; the back button, the back key and a successful save all go from
 * 1 to 0. Slot times are edited through SelectTimerPickerDialog, using selecePosition and
 * timeType, which the adapter's item callbacks set before the dialog opens.
 */
package cn.elravan.happyfarm.ui.activity.device;

import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.databinding.ActivityDeviceControlBinding;
import cn.elravan.happyfarm.ui.activity.device.adapter.SetOnOffListAdapter;
import cn.elravan.happyfarm.ui.activity.device.bean.DeviceControlBean;
import cn.elravan.happyfarm.ui.activity.device.bean.OnOffBean;
import cn.elravan.happyfarm.ui.activity.device.bean.SetOnOffBean;
import cn.elravan.happyfarm.ui.activity.device.mvp.DeviceControlContract;
import cn.elravan.happyfarm.ui.activity.device.mvp.DeviceControlImp;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;
import cn.elravan.happyfarm.widget.SelectTimerPickerDialog;

import java.util.ArrayList;
import java.util.List;

public class DeviceControlActivity
    extends BaseActivity<DeviceControlImp>
    implements DeviceControlContract.View,
        View.OnClickListener,
        SelectTimerPickerDialog.OnSelectTimerListener,
        SetOnOffListAdapter.OnRecyclerViewItemClickListener {

  ActivityDeviceControlBinding binding;
  private int childrenId;
  private int pageIndex = 0;
  // 1 设置开启时间 2 设置关闭时间
  private int timeType = 1;
  /**
   * Guard for the intercept-strangers switch; deviceControlDetailSuccess sets it false while
   * applying server data, so that change is not sent back through setWatchOptions.
   */
  private boolean isIS = true;
  /**
   * Same guard for the dial switch.
   */
  private boolean isDS = true;
  private SelectTimerPickerDialog dialog;
  SetOnOffListAdapter setOnOffListAdapter;
  List<SetOnOffBean> setOnOffBeans = new ArrayList<>();
  /**
   * Index into setOnOffBeans of the slot whose time the picker is editing; onItemOnTimeClick and
   * onItemOffTimeClick set it before the dialog opens.
   */
  int selecePosition = 0;

  @Override
  protected View getLayoutView() {
    binding = ActivityDeviceControlBinding.inflate(getLayoutInflater());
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
    binding.layoutTitle.tvTitleName.setText("设备控制");
    binding.layoutTitle.btnLeft.setOnClickListener(this);
  }

  @Override
  protected void initView() {
    // Falls back to 0 when no child id is stored.
    childrenId = MMKVUtils.getInt("current_children_id", 0);
    binding.swInterceptStrangers.setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Sends 1 for checked and 0 for unchecked, but only when the guard is set, so
            // server-driven changes are skipped.
            if (mPresenter != null && isIS) {
              mPresenter.setWatchOptions(childrenId, "white_list", isChecked ? 1 : 0);
            }
            // Re-arms the guard so later user toggles are sent again.
            isIS = true;
          }
        });
    binding.swDial.setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Sends the dial option as 1 or 0 under the same guard rule as the intercept switch.
            if (mPresenter != null && isDS) {
              mPresenter.setWatchOptions(childrenId, "dial_key", isChecked ? 1 : 0);
            }
            isDS = true;
          }
        });
    binding.llFindFevice.setOnClickListener(this);
    binding.llDisableDevice.setOnClickListener(this);
    binding.llCloseDevice.setOnClickListener(this);
    binding.btnConfirm.setOnClickListener(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (mPresenter != null) {
      mPresenter.deviceControlDetail(childrenId);
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_left:
        if (pageIndex == 0) {
          finish();
        } else if (pageIndex == 1) {
          pageIndex = 0;
          binding.llDeviceControlList.setVisibility(View.VISIBLE);
          binding.llUsedTimeSet.setVisibility(View.GONE);
          binding.layoutTitle.tvTitleName.setText("设备控制");
        }
        break;
      case R.id.ll_find_fevice:
        if (mPresenter != null) {
          mPresenter.findDevice(childrenId);
        }
        break;
      case R.id.ll_disable_device:
        // Starts the slot page with four blank slots numbered 1 to 4, all off; the detail request
        // that follows replaces them when the server returns a non-empty silence array.
        setOnOffBeans.clear();
        for (int i = 0; i < 4; i++) {
          SetOnOffBean setOnOffBean = new SetOnOffBean(false, "", "", i + 1);
          setOnOffBeans.add(setOnOffBean);
        }
        if (mPresenter != null) {
          mPresenter.deviceControlDetail(childrenId);
        }
        pageIndex = 1;
        binding.llDeviceControlList.setVisibility(View.GONE);
        binding.llUsedTimeSet.setVisibility(View.VISIBLE);
        binding.layoutTitle.tvTitleName.setText("上课禁用");
        break;
      case R.id.ll_close_device:
        if (mPresenter != null) {
          mPresenter.setWatchOptions(childrenId, "remote_shutdown", 0);
        }
        break;
      case R.id.btn_confirm:
        // Builds one OnOffBean per slot, passing the off flag both as a boolean and as 1 or 0, and
        // sends the whole list under the on_off option; setWatchOptionsSuccess then returns to
        // page 0.
        List<OnOffBean> onOffBeans = new ArrayList<>();
        for (int i = 0; i < setOnOffBeans.size(); i++) {
          SetOnOffBean setOnOffBean = setOnOffBeans.get(i);
          OnOffBean onOffBean =
              new OnOffBean(
                  setOnOffBean.isIs_off(),
                  setOnOffBean.getOn_time(),
                  setOnOffBean.getOff_time(),
                  setOnOffBean.isIs_off() == true ? 1 : 0);
          onOffBeans.add(onOffBean);
        }
        if (mPresenter != null) {
          mPresenter.setWatchOptions(childrenId, "on_off", onOffBeans);
        }
        break;
    }
  }

  @Override
  public void deviceControlFail(BaseBean baseBean) {}

  @Override
  public void deviceControlDetailSuccess(DeviceControlBean.Data data) {
    if (data != null) {
      // Clears both guards so the setChecked calls below do not fire setWatchOptions, then
      // restores them right after.
      isDS = false;
      isIS = false;
      binding.swInterceptStrangers.setChecked(data.isPhone_intercept());
      binding.swDial.setChecked(data.isDial_status());
      isDS = true;
      isIS = true;
      // Keeps the current slots when the server sends a null or empty array; otherwise
      // setOnOffBeans becomes the server's list object.
      if (data.getSilence_array() != null && data.getSilence_array().size() > 0) {
        setOnOffBeans.clear();
        setOnOffBeans = data.getSilence_array();
      }
      // Layout manager and adapter are recreated on every successful fetch, so the adapter always
      // wraps the list setOnOffBeans currently points to.
      binding.rvSetOnOffTime.setLayoutManager(new CustomLinearLayoutManager(this));
      setOnOffListAdapter = new SetOnOffListAdapter(this, setOnOffBeans);
      binding.rvSetOnOffTime.setAdapter(setOnOffListAdapter);
      setOnOffListAdapter.setOnRecyclerViewItemClickListener(this);
    }
  }

  @Override
  public void deviceControlDetailFail(DeviceControlBean deviceControlBean) {}

  @Override
  public void setWatchOptionsSuccess() {
    ToastUtils.getInstance().showShortToast(this, "设置成功");
    // Leaves the slot page after a successful save made from it; saves made from page 0 only show
    // the toast.
    if (pageIndex == 1) {
      pageIndex = 0;
      binding.llDeviceControlList.setVisibility(View.VISIBLE);
      binding.llUsedTimeSet.setVisibility(View.GONE);
      binding.layoutTitle.tvTitleName.setText("设备控制");
    }
  }

  @Override
  public void findDeviceSuccess() {
    ToastUtils.getInstance().showShortToast(this, "查找设备信息已发送");
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // On page 1 the back key is consumed and the list page is restored; on page 0 the activity
    // finishes and the event still reaches the superclass.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (pageIndex == 0) {
        finish();
      } else if (pageIndex == 1) {
        pageIndex = 0;
        binding.llDeviceControlList.setVisibility(View.VISIBLE);
        binding.llUsedTimeSet.setVisibility(View.GONE);
        binding.layoutTitle.tvTitleName.setText("设备控制");
        return true;
      }
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onSelectTimeIndex(String time) {
    // Writes the picked time into on_time for timeType 1, or into off_time for timeType 2, of the
    // slot at selecePosition; an empty list leaves the data unchanged.
    if (setOnOffBeans != null && setOnOffBeans.size() > 0) {
      if (timeType == 1) {
        setOnOffBeans.get(selecePosition).setOn_time(time);
      } else if (timeType == 2) {
        setOnOffBeans.get(selecePosition).setOff_time(time);
      }
    }
    setOnOffListAdapter.notifyDataSetChanged();
  }

  @Override
  public void onItemOnTimeClick(int position) {
    this.selecePosition = position;
    timeType = 1;
    // A new dialog is built on each click, and this activity is its listener, so the picked value
    // arrives in onSelectTimeIndex.
    dialog = new SelectTimerPickerDialog(this);
    dialog.setOnSelecTimerListener(this);
    dialog.show();
  }

  @Override
  public void onItemOffTimeClick(int position) {
    this.selecePosition = position;
    timeType = 2;
    dialog = new SelectTimerPickerDialog(this);
    dialog.setOnSelecTimerListener(this);
    dialog.show();
  }
}
