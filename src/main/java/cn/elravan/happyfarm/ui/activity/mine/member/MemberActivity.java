/*
 * Shows the membership benefits page and lets a non-member start a purchase. initData sizes the
 * status-bar filler and sets the title. Every onResume asks the presenter for the parent message
 * of the child id stored in MMKV. downloadParentMessageSuccess keeps the member flag in a field
 * and in MMKV, loads the detail image, and shows the buy button only to non-members. The buy
 * button opens PsyTestPayActivity with the goods name, price and pay-type extras.
 */
package cn.elravan.happyfarm.ui.activity.mine.member;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivityMemberBinding;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.PsyTestPayActivity;
import cn.elravan.happyfarm.ui.fragment.mine.bean.ParentMsgBean;
import cn.elravan.happyfarm.utils.GlideUtils;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;

public class MemberActivity extends BaseActivity<MemberImp> implements MemberContract.View, View.OnClickListener {

    ActivityMemberBinding binding;
    /**
     * Starts false. A response without member_info leaves it unchanged, so the buy button stays
     * visible until a response reports membership.
     */
    private boolean isMember = false;

    @Override
    protected View getLayoutView() {
        binding = ActivityMemberBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        //适配沉浸式状态栏
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        // The cast requires the filler's parent to be a LinearLayout. Any other parent throws
        // ClassCastException here.
        LinearLayout.LayoutParams paramTitle = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        paramTitle.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(paramTitle);

        binding.layoutTitle.tvTitleName.setText("会员权益");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {

        binding.llBuyNow.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from the payment screen fetches the member
        // status again. A missing id falls back to 0.
        int childId = MMKVUtils.getInt("current_children_id", 0);
        // With no injected presenter, no request is made and the page keeps its layout defaults.
        if(null != mPresenter){
            mPresenter.downloadParentMessage(childId);
        }
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if(vId == R.id.btn_left){
            finish();
        }else if(vId == R.id.ll_buy_now) {
            Intent mIntent1 = new Intent();
            mIntent1.putExtra("good_name", "陪伴年度会员  尊享超值权益");
            // The price goes in as a float extra, so the receiver has to read it with
            // getFloatExtra to get the value rather than the default.
            float money = 365.0f;
            mIntent1.putExtra("good_price",money);
            mIntent1.putExtra("pay_type",5);
            mIntent1.putExtra("pay_type_id",1);
            mIntent1.setClass(this, PsyTestPayActivity.class);
            // The request code 1000 goes to startActivityForResult. The refreshed status itself
            // comes from the onResume reload.
            startActivityForResult(mIntent1,1000);

        }
    }

    @Override
    public void downloadParentMessageSuccess(ParentMsgBean.Data data) {
        if(null != data){
            if(null != data.getMember_info()){
                isMember = data.getMember_info().isMember_status();
                // Caches the flag under "is_member" so other screens can read it without a new
                // request.
                MMKVUtils.putBoolean("is_member",data.getMember_info().isMember_status());
                GlideUtils.loadBigImageUrlThumb(data.getMember_info().getDetail_img(),binding.ivMember,R.drawable.ic_pb_member);
            }
            // Uses the field rather than the response, so a null member_info reuses the last known
            // status.
            if(isMember){
                binding.llBuyNow.setVisibility(View.GONE);
            }else{
                binding.llBuyNow.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Failures change nothing: the buy button keeps its current visibility.
     */
    @Override
    public void downloadParentMessageFailed(ParentMsgBean parentMsgBean) {

    }

}
