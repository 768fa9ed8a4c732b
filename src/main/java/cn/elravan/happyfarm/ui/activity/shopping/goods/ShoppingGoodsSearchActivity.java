/*
 * Goods search screen. Each non-empty change to the input text is sent to the presenter as a
 * search, and the returned groups are flattened into a two-column staggered grid; empty text
 * brings back the hint area with hot words loaded once at start. Tapping a hot word fills the box
 * and searches, and tapping a goods item opens its detail screen. A result carrying a nonzero
 * score shows a coin image that rises and fades, started by a handler message. shoppingList is the
 * same list object the grid adapter holds, and every refresh rebuilds it from allActivityLists.
 */
package cn.elravan.happyfarm.ui.activity.shopping.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivityShoppingGoodsSearchBinding;
import cn.elravan.happyfarm.ui.activity.accompany.search.bean.HotWordsBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.adapter.TitleListAdapter;
import cn.elravan.happyfarm.ui.activity.shopping.goods.bean.ShoppingSearchBean;
import cn.elravan.happyfarm.ui.activity.shopping.goods.mvp.ShoppingGoodsSearchContract;
import cn.elravan.happyfarm.ui.activity.shopping.goods.mvp.ShoppingGoodsSearchImp;
import cn.elravan.happyfarm.ui.fragment.shopping.adapter.ShoppingListAdapter;
import cn.elravan.happyfarm.ui.fragment.shopping.bean.ShopList;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ToastUtils;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ShoppingGoodsSearchActivity extends BaseActivity<ShoppingGoodsSearchImp> implements ShoppingGoodsSearchContract.View, View.OnClickListener, TitleListAdapter.OnTitleItemClickListener, ShoppingListAdapter.OnRecyclerViewItemClickListener {

    /**
     * Set in getLayoutView; initView, the callbacks and the handler all reach views through it, so
     * it must be set before any of them runs.
     */
    ActivityShoppingGoodsSearchBinding binding;
    private InputMethodManager inputMethodManager;
    /**
     * Replaced by the server's list when hot words arrive; the tag click listener reads this
     * field, so tag positions index into the latest list.
     */
    private List<String> hotWords = new ArrayList<>();
    /**
     * Result groups from the last search; each group carries its own goods list, which RefleshUI
     * flattens.
     */
    private List<ShoppingSearchBean.Data.AllActivityList> allActivityLists = new ArrayList<>();
    /**
     * Handed to the grid adapter at creation; RefleshUI clears and refills this same object.
     */
    private List<ShopList> shoppingList = new ArrayList<>();
    private ShoppingListAdapter shoppingListAdapter;

    AnimationSet set;

    /**
     * Only a message with what 1 acts. It moves the coin image 140 pixels up while fading it from
     * opaque to transparent, both over 2000 ms.
     */
    public Handler giftHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -140);
                translateAnimation.setDuration(2000);
                AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0);
                alphaAnimation.setDuration(2000);
                alphaAnimation.setFillAfter(true);

                set = new AnimationSet(false);
                set.addAnimation(translateAnimation);
                set.addAnimation(alphaAnimation);
                binding.ivScore.startAnimation(set);
                binding.ivScore.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected View getLayoutView() {
        binding = ActivityShoppingGoodsSearchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initInjector() {
        // Fills mPresenter through the activity component; the null checks before presenter calls
        // below guard the case where it is unset.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard 200 ms later on the timer's thread rather than at once; the timer
        // cancels itself after this single run.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                inputMethodManager.showSoftInput(binding.etInputContent, 0);
                timer.cancel();
            }
        }, 200);
        binding.llClearInput.setOnClickListener(this);
        binding.rvSearchResult.setVisibility(View.GONE);
        binding.rvSearchResultType.setVisibility(View.GONE);

        binding.etInputContent.requestFocus();
        /* 监听输入回车键 */
        binding.etInputContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action only hides the keyboard and consumes the event, since
                // searching already follows text changes; any other action returns false so
                // default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (getCurrentFocus() != null) {
                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    return true;
                }
                return false;
            }
        });

        binding.etInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change sends the whole current text, so typing "ab" sends "a" and then
                // "ab". Empty text only hides the results; the grid's list is kept.
                if (s.toString().length() > 0) {
                    binding.llSearchHint.setVisibility(View.GONE);
                    binding.rvSearchResult.setVisibility(View.VISIBLE);
                    if (null != mPresenter) {
                        mPresenter.uploadSearchActivityList(s.toString());
                    }
                } else {
                    binding.llSearchHint.setVisibility(View.VISIBLE);
                    binding.rvSearchResult.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        shoppingList.clear();
        // Two columns, scrolling vertically.
        binding.rvSearchResult.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        shoppingListAdapter = new ShoppingListAdapter(getContext(), shoppingList);
        binding.rvSearchResult.setAdapter(shoppingListAdapter);
        shoppingListAdapter.setOnRecyclerViewItemClickListener(this);

        if (null != mPresenter) {
            // Hot words are requested once, when the view is set up.
            mPresenter.downloadSearchHotWordList(2);
        }
    }

    @Override
    public void onClick(View v) {
        // The clear button doubles as close: with empty input it finishes the screen, otherwise it
        // clears the text, which also fires the watcher's empty branch.
        switch (v.getId()) {
            case R.id.ll_clear_input: {
                if (TextUtils.isEmpty(binding.etInputContent.getText().toString())) {
                    finish();
                } else {
                    binding.etInputContent.setText("");
                    binding.llSearchHint.setVisibility(View.VISIBLE);
                    binding.rvSearchResultType.setVisibility(View.GONE);
                    binding.rvSearchResult.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void downloadSearchHotWordListSuccess(HotWordsBean.Data data) {
        hotWords.clear();
        hotWords = data.getHot_word_list();
        // The adapter is built over the new list, and each tag is inflated from item_tag with the
        // word as its text.
        TagAdapter<String> tagAdapter = new TagAdapter<String>(hotWords) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext())
                        .inflate(R.layout.item_tag, parent, false);
                tv.setText(s);
                return tv;
            }
        };
        binding.tflHotWords.setAdapter(tagAdapter);
        binding.tflHotWords.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The search is sent here, and setText below fires the text watcher, which sends
                // the same word again.
                if (null != mPresenter) {
                    mPresenter.uploadSearchActivityList(hotWords.get(position));
                }
                binding.etInputContent.setText(hotWords.get(position));
                return false;
            }
        });
    }

    @Override
    public void downloadSearchHotWordListFailed(HotWordsBean hotWordsBean) {
        // The error code is mapped to a message and shown as a short toast.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(hotWordsBean.getError_code()));
    }

    @Override
    public void uploadSearchActivityListSuccess(ShoppingSearchBean.Data data) {
        // A null result is ignored. A null group list still runs the refresh, so the grid ends up
        // empty; a nonzero score then plays the coin animation.
        if (null != data) {
            allActivityLists.clear();
            if (null != data.getAll_activity_list()) {
                allActivityLists.addAll(data.getAll_activity_list());
            }
            RefleshUI();
            if (data.getScore_value() != 0) {
                CoinAnim(data.getScore_value());
            }
        }
    }

    @Override
    public void uploadSearchActivityListFailed(ShoppingSearchBean shoppingSearchBean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(shoppingSearchBean.getError_code()));
    }

    @Override
    public void onGoodsItemClick(int position) {
        // The bounds check keeps a stale position from reading past the list; the detail screen
        // receives the goods id and block type as extras.
        if (null != shoppingList && shoppingList.size() > 0 && position >= 0 && position < shoppingList.size()) {
            ShopList shoppingResultBean = shoppingList.get(position);
            Intent intent = new Intent();
            intent.setClass(this, ShoppingGoodsDetailActivity.class);
            intent.putExtra("goods_id", shoppingResultBean.getId());
            intent.putExtra("block_type", shoppingResultBean.getBlock_type());
            startActivity(intent);
        }
    }

    @Override
    public void onTitleItemClick(int position) {
        // A valid position only rebuilds the whole list; it does not select one group.
        if (null != allActivityLists && position >= 0 && allActivityLists.size() > position) {
            RefleshUI();
        }
    }

    /**
     * Flattens every group's goods in order, skipping groups whose list is null: groups with 3 and
     * 2 goods give 5 items. The adapter is then given the list and told to redraw.
     */
    public void RefleshUI() {
        if (shoppingList != null) {
            shoppingList.clear();
        }
        for (int i = 0; i < allActivityLists.size(); i++) {
            ShoppingSearchBean.Data.AllActivityList shoppingArray = allActivityLists.get(i);
            if (null != shoppingArray.getActivity_list()) {
                shoppingList.addAll(shoppingArray.getActivity_list());
            }
        }
        shoppingListAdapter.setShoppingData(shoppingList);
        shoppingListAdapter.notifyDataSetChanged();
    }

    /**
     * Picks the coin image from the member flag and the score: members match 2, 4 and 40, others
     * 1, 2 and 20. Any other score keeps the previous image. The image is then shown and a what 1
     * message starts the animation.
     */
    private void CoinAnim(int scoreValue) {
        boolean is_member = (boolean) MMKVUtils.getBoolean("is_member", false);
        if (is_member) {
            switch (scoreValue) {
                case 2:
                    binding.ivScore.setImageResource(R.drawable.image_add_coin12);
                    break;
                case 4:
                    binding.ivScore.setImageResource(R.drawable.image_add_coin22);
                    break;
                case 40:
                    binding.ivScore.setImageResource(R.drawable.image_add_coin202);
                    break;
            }
        } else {
            switch (scoreValue) {
                case 1:
                    binding.ivScore.setImageResource(R.drawable.image_add_coin1);
                    break;
                case 2:
                    binding.ivScore.setImageResource(R.drawable.image_add_coin2);
                    break;
                case 20:
                    binding.ivScore.setImageResource(R.drawable.image_add_coin20);
                    break;
            }
        }
        Log.e("sunnn", "score = " + scoreValue);
        binding.ivScore.setVisibility(View.VISIBLE);
        Message messageTime = new Message();
        messageTime.what = 1;
        giftHandler.sendMessage(messageTime);
    }
}
