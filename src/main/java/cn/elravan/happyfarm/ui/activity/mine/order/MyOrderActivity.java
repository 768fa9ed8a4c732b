/*
 * Shows the user's order list in two switchable categories, where payType 1 is exclusive courses
 * and 2 is exclusive experts. Each resume and each title tap asks the presenter for the list of
 * the current payType. The result arrives in downloadPaymentListSuccess, which refills the shared
 * paymentLists and attaches a fresh adapter. Tapping a row opens the order detail screen, passing
 * the current payType and that row's order id.
 */
package cn.elravan.happyfarm.ui.activity.mine.order;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivityMyOrderBinding;
import cn.elravan.happyfarm.ui.activity.shopping.order.OrderDetailActivity;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单页面
 */
public class MyOrderActivity extends BaseActivity<MyOrderImp> implements MyOrderContract.View, View.OnClickListener, OrderListAdapter.OnRecyclerViewItemClickListener {

    /**
     * Set only in getLayoutView; every other method reads views through it, so it must be inflated
     * before they run.
     */
    ActivityMyOrderBinding binding;
    //订单集合
    List<PaymentListBean.Data.PaymentList> paymentLists = new ArrayList<>();

    /**
     * Replaced on every successful download, but each instance is built over the same paymentLists
     * object, so row positions always index that list.
     */
    OrderListAdapter orderListAdapter;

    // 1:专属课程;  2:专属专家;
    int payType = 1;

    @Override
    protected View getLayoutView() {
        binding = ActivityMyOrderBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        // Until injection supplies mPresenter it stays null, and the null checks below then skip
        // the request instead of crashing.
        mActivityComponent.inject(this);
    }

    //初始化View
    @Override
    protected void initData() {
        //设置状态栏高度
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        // The cast requires the filler's parent to be a LinearLayout, or it throws
        // ClassCastException; its height becomes the status bar height so the title sits below the
        // bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);

        binding.layoutTitle.tvTitleName.setText("全部订单");

        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        binding.llSpecialClassTitle.setOnClickListener(this);
        binding.llSpecialExpertTitle.setOnClickListener(this);

        // Starts with an empty list so the RecyclerView has an adapter before any data arrives.
        binding.rvMyOrder.setLayoutManager(new CustomLinearLayoutManager(this));
        orderListAdapter = new OrderListAdapter(this, paymentLists);
        binding.rvMyOrder.setAdapter(orderListAdapter);
        orderListAdapter.setOnRecyclerViewItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume refreshes the list after returning from the detail screen,
        // using whichever category was last selected.
        if (mPresenter != null) {
            mPresenter.downloadPaymentList(payType);
        }
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.btn_left) {
            //退出当前页面
            finish();
        } else if (vId == R.id.ll_special_class_title) {
            //专属课程标题
            binding.tvSpecialClass.setTextColor(getResources().getColor(R.color.color_FFB43E));
            // The selected title is shown in orange at 16 with its underline visible, and the
            // other in grey at 13 with its underline hidden; the expert branch mirrors this.
            binding.tvSpecialClass.setTextSize(16);
            binding.tvSpecialClassLine.setVisibility(View.VISIBLE);
            binding.tvSpecialExpert.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvSpecialExpert.setTextSize(13);
            binding.tvSpecialExpertLine.setVisibility(View.INVISIBLE);
            // payType is set before the request, so both the fetch and later detail intents use
            // the new category.
            payType = 1;

            if (mPresenter != null) {
                mPresenter.downloadPaymentList(payType);
            }
        } else if (vId == R.id.ll_special_expert_title) {
            //专属专家标题
            binding.tvSpecialExpert.setTextColor(getResources().getColor(R.color.color_FFB43E));
            binding.tvSpecialExpert.setTextSize(16);
            binding.tvSpecialExpertLine.setVisibility(View.VISIBLE);
            binding.tvSpecialClass.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvSpecialClass.setTextSize(13);
            binding.tvSpecialClassLine.setVisibility(View.INVISIBLE);
            payType = 2;

            if (mPresenter != null) {
                mPresenter.downloadPaymentList(payType);
            }
        }

    }

    @Override
    public void downloadPaymentListSuccess(PaymentListBean.Data data) {
        // A null data object leaves the current list untouched, while a null payment list clears
        // it to empty.
        if (data != null) {
            paymentLists.clear();
            if (data.getPayment_list() != null) {
                paymentLists.addAll(data.getPayment_list());
            }

            // Instead of notifying the existing adapter, a new adapter and layout manager are
            // attached, and the click listener must be registered again on the new adapter.
            binding.rvMyOrder.setLayoutManager(new CustomLinearLayoutManager(this));
            orderListAdapter = new OrderListAdapter(this, paymentLists);
            binding.rvMyOrder.setAdapter(orderListAdapter);
            orderListAdapter.setOnRecyclerViewItemClickListener(this);
        }
    }

    @Override
    public void downloadPaymentListFailed(PaymentListBean bean) {

    }

    @Override
    public void onItemClick(int position) {
        // The bounds check guards against stale or negative positions, such as -1 when the adapter
        // no longer knows the row.
        if (paymentLists != null && position >= 0 && paymentLists.size() > position) {
            //启动订单详情页面
            PaymentListBean.Data.PaymentList paymentList = paymentLists.get(position);
            Intent intent = new Intent();
            intent.setClass(this, OrderDetailActivity.class);
            // The detail screen gets a zero-based type, so 1 becomes 0 and 2 becomes 1.
            intent.putExtra("in_type", payType - 1);
            intent.putExtra("order_id", paymentList.getOrder_id());
            startActivity(intent);
        }
    }
}
