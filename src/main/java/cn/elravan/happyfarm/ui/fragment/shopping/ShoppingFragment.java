/*
 * Shows the shopping page: a banner carousel, a horizontal row of activity titles and a two-column
 * staggered grid of goods. The presenter's result arrives in onShoppingListSuccess, which copies
 * the activity and banner lists into fields, rebuilds the banner and calls ReflshUI. ReflshUI
 * fills the title row from all activities and the grid from the one at selectPosition, so tapping
 * a title only changes selectPosition and redraws, with no new request. An EventBus update event
 * resets the selection to the first activity and asks the presenter for the list again.
 */
package cn.elravan.happyfarm.ui.fragment.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseFragment;
import cn.elravan.happyfarm.databinding.FragmentShoppingBinding;
import cn.elravan.happyfarm.entity.UpdateDataEvent;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.adapter.TitleListAdapter;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.bean.TitleBean;
import cn.elravan.happyfarm.ui.activity.shopping.goods.ShoppingGoodsDetailActivity;
import cn.elravan.happyfarm.ui.activity.shopping.goods.ShoppingGoodsSearchActivity;
import cn.elravan.happyfarm.ui.fragment.schoolyard.adapter.banner.MyCircleIndicator;
import cn.elravan.happyfarm.ui.fragment.shopping.adapter.BannerListAdapter;
import cn.elravan.happyfarm.ui.fragment.shopping.adapter.ShoppingListAdapter;
import cn.elravan.happyfarm.ui.fragment.shopping.bean.ShopList;
import cn.elravan.happyfarm.ui.fragment.shopping.bean.ShoppingListBean;
import cn.elravan.happyfarm.ui.fragment.shopping.mvp.ShoppingContract;
import cn.elravan.happyfarm.ui.fragment.shopping.mvp.ShoppingImp;
import cn.elravan.happyfarm.utils.AppUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ProgressDialogUtils;
import cn.elravan.happyfarm.utils.ToastUtils;

import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoppingFragment extends BaseFragment<ShoppingImp> implements ShoppingContract.View,
        View.OnClickListener
        , ShoppingListAdapter.OnRecyclerViewItemClickListener, TitleListAdapter.OnTitleItemClickListener
        , OnBannerListener {
    /**
     * Valid only between getContentLayoutView and onDestroyView, which sets it back to null.
     */
    private FragmentShoppingBinding binding;
    private ShoppingListAdapter shoppingListAdapter;
    private TitleListAdapter titleListAdapter;

    /**
     * Raw banner entries whose indexes match the carousel pages, so OnBannerClick looks up the
     * tapped entry by its position.
     */
    private List<ShoppingListBean.Data.BannerList> bannerLists = new ArrayList<>();
    private List<String> bannerUrl = new ArrayList<>();
    /**
     * All activity blocks from the last successful response; ReflshUI takes the grid's goods from
     * the one at selectPosition.
     */
    private List<ShoppingListBean.Data.AllActivityList> allActivityLists = new ArrayList<>();
    /**
     * The grid adapter is built over this same list, which is then cleared and refilled in place
     * rather than replaced.
     */
    private List<ShopList> shoppingList = new ArrayList<>();
    private List<TitleBean> titleList = new ArrayList<>();
    /**
     * Index into allActivityLists of the chosen activity; it starts at 0 and is reset to 0 on each
     * update event.
     */
    private int selectPosition = 0;

    @Override
    protected View getContentLayoutView(ViewGroup mContainer) {
        binding = FragmentShoppingBinding.inflate(getLayoutInflater(), mContainer, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }


    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(android.view.View rootView) {
        // This loading dialog is hidden only when onShoppingListSuccess or onShoppingListFailed
        // runs.
        ProgressDialogUtils.showSimpleDialog(getContext());
        shoppingList.clear();
        // Two columns that scroll vertically.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL));
        shoppingListAdapter = new ShoppingListAdapter(getContext(), shoppingList);
        binding.recyclerView.setAdapter(shoppingListAdapter);
        shoppingListAdapter.setOnRecyclerViewItemClickListener(this);


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvActivityType.setLayoutManager(layoutManager);
        titleListAdapter = new TitleListAdapter(getActivity(), titleList);
        binding.rvActivityType.setAdapter(titleListAdapter);
        titleListAdapter.setOnRecyclerviewItemClickListener(this);
        binding.tvInputContent.setOnClickListener(this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so update events reach the
        // fragment for its whole lifetime and not only while its view exists.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Runs on the main thread because it leads to UI updates. Only events with isUpdate true and
     * type EVENT_UPDATE_SHOPPING_MSG trigger a reload, and only once a presenter is present.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDataEvent(UpdateDataEvent updateDataEvent) {
        if (updateDataEvent != null) {
            if (updateDataEvent.isUpdate()) {
                if (updateDataEvent.getUpdate_type() == AppUtils.EVENT_UPDATE_SHOPPING_MSG) {
                    if (mPresenter != null) {
                        selectPosition = 0;
                        mPresenter.getShoppingList();
                    }
                }
            }
        }
    }


    /**
     * Builds a new BannerListAdapter over bannerLists on each call, so each successful response
     * replaces the carousel content.
     */
    private void initBannerView() {
        //设置样式
        binding.bannerView.setAdapter(new BannerListAdapter(getContext(), bannerLists));
        binding.bannerView.setIndicator(new MyCircleIndicator(getActivity()));
        binding.bannerView.setBannerGalleryEffect(18, 14);
        binding.bannerView.isAutoLoop(true);
        //设置点击事件
        binding.bannerView.setOnBannerListener(this);

    }

    @Override
    public void onClick(android.view.View v) {
        switch (v.getId()) {
            case R.id.tv_input_content:
                Intent intent = new Intent();
                intent.setClass(getActivity(), ShoppingGoodsSearchActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onGoodsItemClick(int position) {
        // Ignores positions outside the current goods list; for example, position 5 is dropped
        // when only items 0 to 4 are shown.
        if (shoppingList != null && shoppingList.size() > 0 && position >= 0 && position < shoppingList.size()) {
            ShopList item = shoppingList.get(position);
            Intent intent = new Intent();
            intent.setClass(getActivity(), ShoppingGoodsDetailActivity.class);
            // Uses the extra keys goods_id and block_type, the same ones OnBannerClick sends to
            // the detail activity.
            intent.putExtra("goods_id", item.getId());
            intent.putExtra("block_type", item.getBlock_type());
            startActivity(intent);
        }
    }

    @Override
    public void onShoppingListSuccess(ShoppingListBean.Data mData) {
        ProgressDialogUtils.hintSimpleLoadingDialog();
        // A null data object leaves the previous lists and screen unchanged, although the dialog
        // above has already been hidden.
        if (mData != null) {
            allActivityLists.clear();
            if (mData.getAll_activity_list() != null) {
                allActivityLists.addAll(mData.getAll_activity_list());
            }
            bannerLists.clear();
            if (mData.getBanner_list() != null) {
                bannerLists.addAll(mData.getBanner_list());
            }

            bannerUrl.clear();
            // Collects each banner's image in the same order as bannerLists.
            for (int i = 0; i < bannerLists.size(); i++) {
                bannerUrl.add(bannerLists.get(i).getImg());
            }
            if (bannerLists != null) {
                initBannerView();
            }
            ReflshUI();
        }
    }

    @Override
    public void onShoppingListFailed(ShoppingListBean mBean) {
        ProgressDialogUtils.hintSimpleLoadingDialog();
        // Turns the error code into a message through MyUtils.getErrorMsg and shows it as a short
        // toast.
        ToastUtils.getInstance().showShortToast(getContext(), MyUtils.getErrorMsg(mBean.getError_code()));
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        //轮播图点击
        if (bannerLists != null && bannerLists.size() > position && position >= 0 && position < (bannerLists.size())) {
            ShoppingListBean.Data.BannerList list = bannerLists.get(position);
            // Maps the banner type to the detail page's block type: type 1 becomes 2, type 2
            // becomes 1, and any other type keeps the default 1. For example, a banner with type 1
            // and type_id 7 opens goods 7 with block_type 2.
            int block_type = 1;
            if (list.getType() == 1) {
                block_type = 2;
            } else {
                if (list.getType() == 2) {
                    block_type = 1;
                }
            }
            Intent intent = new Intent();
            intent.setClass(getActivity(), ShoppingGoodsDetailActivity.class);
            intent.putExtra("goods_id", list.getType_id());
            intent.putExtra("block_type", block_type);
            startActivity(intent);
        }
    }

    @Override
    public void onTitleItemClick(int position) {
        // A tap with no position (-1) is ignored. There is no upper bounds check here. ReflshUI
        // does nothing for a position at or beyond the activity count.
        if (position < 0) {
            return;
        }
        selectPosition = position;
        ReflshUI();
    }

    /**
     * Rebuilds both lists only when selectPosition is a valid index. With 3 activities and
     * selectPosition 1, it adds 3 titles and fills the grid with activity 1's goods; with
     * selectPosition 3, nothing changes.
     */
    public void ReflshUI() {
        if (allActivityLists != null && allActivityLists.size() > selectPosition) {
            if (titleList != null) {
                titleList.clear();
            }
            if (shoppingList != null) {
                shoppingList.clear();
            }
            for (int i = 0; i < allActivityLists.size(); i++) {
                ShoppingListBean.Data.AllActivityList item = allActivityLists.get(i);
                // Every title gets the same selectPosition value alongside its own block name.
                titleList.add(new TitleBean(item.getBlock_name(), selectPosition));
                if (i == selectPosition) {
                    if (item.getActivity_list() != null) {
                        shoppingList.addAll(item.getActivity_list());
                    }
                }
            }
            titleListAdapter.notifyDataSetChanged();
            // Hands the adapter the same list object it was built with, then refreshes it.
            shoppingListAdapter.setShoppingData(shoppingList);
            shoppingListAdapter.notifyDataSetChanged();
        }
    }


}
