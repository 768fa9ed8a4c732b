/*
 * Shows a full-screen dialog that lists goods types in a RecyclerView through
 * GoodsTypeListAdapter, seeded with a buy limit and a remaining count from the constructor.
 * onCreate builds the views and wires the list. show() plays a scale-in overshoot animation on the
 * content container, and dismiss() cancels it. The adapter's add and reduce callbacks only record
 * the tapped row. When the close button is pressed and that row is inside the list, the whole list
 * goes to the registered OnSelectGoodsTypeListener before the dialog closes.
 */
package cn.elravan.happyfarm.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.shopping.goods.adapter.GoodsTypeListAdapter;
import cn.elravan.happyfarm.ui.activity.shopping.goods.bean.GoodsDetailBean;

import java.util.ArrayList;

public class SelectGoodsTypeDialog extends AlertDialog implements View.OnClickListener, GoodsTypeListAdapter.OnLessonItemClickListener {

    private TextView tvDialogTitle;
    private FrameLayout flCloseDialog;
    private LinearLayout llDialogLayout;
    private LinearLayout llNull;
    private Context context;
    private RecyclerView rvGoodTypeList;
    /**
     * The adapter gets this same list object, and it is the one later passed whole to the
     * listener, so the listener sees whatever state its items hold at close time.
     */
    ArrayList<GoodsDetailBean.Data.GoodsTypeList> goodsTypeLists;
    GoodsTypeListAdapter goodsTypeListAdapter;
    /**
     * Holds the last row reported by the adapter. Because it starts at 0, a non-empty list passes
     * the close check even if no row was tapped.
     */
    int selectPosition=0;
    /**
     * Both limits are forwarded unchanged to the adapter: buyLimitCount defaults to 1 and
     * leftBuyCount to 0.
     */
    int buyLimitCount=1;
    int leftBuyCount=0;
    private Animation animation;
    private OnSelectGoodsTypeListener onSelectGoodsTypeListener;

    /**
     * The theme argument is not used; R.style.DialogSimple2 is always applied.
     */
    public SelectGoodsTypeDialog(Context context, int themeResId) {
        super(context, R.style.DialogSimple2);
        this.context = context;
    }

    /**
     * Chains to the theme constructor first, then stores the data. These fields must be set before
     * onCreate because initHandleView reads them.
     */
    public SelectGoodsTypeDialog(Context context, ArrayList<GoodsDetailBean.Data.GoodsTypeList> goodsTypeLists,int buyLimitCount,int leftBuyCount) {
        this(context, 0);
        this.context = context;
        this.goodsTypeLists =goodsTypeLists;
        this.buyLimitCount =buyLimitCount;
        this.leftBuyCount =leftBuyCount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are built here and not in the constructor, so findViewById runs only once the
        // dialog is being created.
        initView(getContext());
    }

    private void initView(Context context) {
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        this.setContentView(R.layout.dialog_select_goods_type);
        // The window is stretched to MATCH_PARENT in both directions after setContentView, so the
        // layout fills the screen instead of the default dialog size.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        this.getWindow().setAttributes(lp);
        initHandleView();
    }

    private void initHandleView() {
        llDialogLayout = findViewById(R.id.ll_dialog_layout);
        llNull = findViewById(R.id.ll_null);
        flCloseDialog = findViewById(R.id.fl_close_dialog);
        tvDialogTitle = findViewById(R.id.tv_dialog_title);
        rvGoodTypeList = findViewById(R.id.rv_good_type_list);
        flCloseDialog.setOnClickListener(this);
        llNull.setOnClickListener(this);
        tvDialogTitle.setText("选择规格");

        rvGoodTypeList.setLayoutManager(new CustomLinearLayoutManager(context));
        // The adapter receives the shared list and both limits, and it reports row taps back
        // through the listener registered just below.
        goodsTypeListAdapter = new GoodsTypeListAdapter(context, goodsTypeLists,buyLimitCount,leftBuyCount,0);
        rvGoodTypeList.setAdapter(goodsTypeListAdapter);
        goodsTypeListAdapter.setOnLessonItemClickListener(this);
    }


    @Override
    public void show() {
        super.show();
        // super.show() creates the dialog on first use, so llDialogLayout is normally set by this
        // point. The null check skips the animation if the layout lacks that id.
        if (llDialogLayout != null) {
            animation = AnimationUtils.loadAnimation(context, R.anim.anim_scale_in);//载入动画
            animation.setDuration(600); //设置动画时间，数字越大越慢
            animation.setInterpolator(new OvershootInterpolator());  //补间器，回弹效果
            llDialogLayout.startAnimation(animation);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after super.dismiss(). Cleanup is skipped when show() never started an animation or
        // the view no longer holds one.
        if (animation != null && llDialogLayout != null && llDialogLayout.getAnimation() != null) {
            animation.cancel();
            llDialogLayout.clearAnimation();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_close_dialog://底部弹窗退出
                // The listener is notified only when selectPosition indexes into the list. For
                // example, with 3 items and selectPosition 2 it fires, while with an empty list 0
                // > 0 fails and the dialog only closes.
                if (goodsTypeLists!=null&&goodsTypeLists.size()>selectPosition) {
                    onSelectGoodsTypeListener.onSettingIndex(goodsTypeLists);
                    dismiss();
                }else{
                    dismiss();
                }

                break;
            case R.id.ll_null://空白处退出
                dismiss();
                break;
        }
    }

    @Override
    public void onNumAddClick(int position) {
        selectPosition=position;
    }

    @Override
    public void onNumReduceClick(int position) {
        selectPosition=position;
    }


    public interface OnSelectGoodsTypeListener {
        void onSettingIndex(ArrayList<GoodsDetailBean.Data.GoodsTypeList> goodsTypeLists);
    }


    /**
     * Must be called before close is tapped with a non-empty list, because onClick calls the
     * listener without a null check.
     */
    public void setOnSelectGoodsTypeListener(OnSelectGoodsTypeListener onSelectGoodsTypeListener) {
        this.onSelectGoodsTypeListener = onSelectGoodsTypeListener;
    }

}
