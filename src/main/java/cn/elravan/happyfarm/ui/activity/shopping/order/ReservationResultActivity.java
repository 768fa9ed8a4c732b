/*
 * Shows the reservation result screen. getLayoutView builds the binding that every later step
 * dereferences. initData sizes the status-bar spacer, sets the title, wires the back button and
 * reads order_id from the launching Intent. initView hides the goods, payment, store and
 * reserving-user sections and prints the order number. initView reads orderId, which only initData
 * assigns, so initData has to run first.
 */
package cn.elravan.happyfarm.ui.activity.shopping.order;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivityReservationResultBinding;
import cn.elravan.happyfarm.ui.activity.shopping.order.mvp.ReservationResultContract;
import cn.elravan.happyfarm.ui.activity.shopping.order.mvp.ReservationResultImp;
import cn.elravan.happyfarm.utils.ScreenUtil;

/**
 * 预约结果
 * The presenter loads nothing, so the screen shows only what its extra gives: the order_id.
 */
public class ReservationResultActivity extends BaseActivity<ReservationResultImp> implements ReservationResultContract.View, View.OnClickListener {

    /**
     * Assigned in getLayoutView; initData and initView use it without a null check.
     */
    ActivityReservationResultBinding binding;
    /**
     * Stays null when there is no Intent or no order_id extra, and is then printed as the text
     * "null".
     */
    private String orderId;

    @Override
    protected View getLayoutView() {
        binding = ActivityReservationResultBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        // Lets the activity component fill the presenter field before the screen uses it.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        // The cast requires the spacer's parent to be a LinearLayout; any other parent type throws
        // ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);//得到状态栏高度，动态设置状态栏填充区域的高度
        binding.layoutTitle.tvTitleName.setText("预约结果");
        binding.layoutTitle.btnLeft.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            orderId = intent.getStringExtra("order_id");
        }
    }

    @Override
    protected void initView() {
        // Goods, payment and store parts have no data source here and stay hidden.
        binding.layoutResGoods.getRoot().setVisibility(View.GONE);
        binding.layoutResMsg.getRoot().setVisibility(View.GONE);
        binding.layoutAppStores.getRoot().setVisibility(View.GONE);
        binding.layoutOrderMsg.llReserveUser.setVisibility(View.GONE);
        // String concatenation: an orderId of "A123" shows as "订单编号：A123".
        binding.layoutOrderMsg.tvOrderNumber.setText("订单编号：" + orderId);
    }

    @Override
    public void onClick(View view) {
        // Only the back button registers this listener, so any other id falls through and is
        // ignored.
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }
}
