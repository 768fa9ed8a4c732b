/*
 * Hosts five tab pages in one container and changes between them with hide and show, so each tab's
 * fragment is built once and then kept. initData reads the start tab from the launching intent,
 * and initView adds the first page and then moves to that tab. Later moves come from tab clicks,
 * the first page's click-more callback, an update event or an activity result. Each move pairs
 * switchFragment, which changes the visible page using a per-tab tag, with setTabStyleShow, which
 * marks the tab button and, for tabs 1 to 4, posts an update event. The activity also obeys a
 * finish event and needs a second back press within two seconds to exit.
 */
package cn.elravan.happyfarm.ui.activity.main;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.base.BaseFragment;
import cn.elravan.happyfarm.databinding.ActivityMainBinding;
import cn.elravan.happyfarm.entity.FinishActivityEvent;
import cn.elravan.happyfarm.entity.UpdateDataEvent;
import cn.elravan.happyfarm.ui.activity.main.mvp.MainContract;
import cn.elravan.happyfarm.ui.activity.main.mvp.MainImp;
import cn.elravan.happyfarm.ui.fragment.accompany.AccompanyFragment;
import cn.elravan.happyfarm.ui.fragment.mine.MineFragment;
import cn.elravan.happyfarm.ui.fragment.rank.RankingFragment;
import cn.elravan.happyfarm.ui.fragment.schoolyard.SchoolyardFragment;
import cn.elravan.happyfarm.ui.fragment.shopping.ShoppingFragment;
import cn.elravan.happyfarm.utils.ActivityCollector;
import cn.elravan.happyfarm.utils.AppUtils;
import cn.elravan.happyfarm.utils.MMKVUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc：主页
 */
public class MainActivity extends BaseActivity<MainImp> implements MainContract.View, View.OnClickListener {
    /**
     * Tab indices 0 to 4: the same number picks the page in createFragment and getFragment, the
     * tag in createFragmentTag and the button in setTabStyleShow.
     */
    private static final int TAB_MENU_0 = 0;
    private static final int TAB_MENU_1 = 1;
    private static final int TAB_MENU_2 = 2;
    private static final int TAB_MENU_3 = 3;
    private static final int TAB_MENU_4 = 4;

    /**
     * Assigned in getLayoutView and read by initData, initView and setTabStyleShow, so those need
     * the layout to have been inflated first.
     */
    private ActivityMainBinding binding;
    /**
     * Tab to open at start, taken from the "in_type" extra. It stays 0 when there is no intent or
     * no extra, and a value outside 0 to 4 leaves the first page shown with no tab styled.
     */
    private int inType = 0;
    /**
     * Time in milliseconds of the back press that last showed the exit toast; starting at 0 makes
     * the first press always show it.
     */
    private long startTime = 0;

    @Override
    protected View getLayoutView() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        // Hands this activity to the injection component so its dependencies can be supplied.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        // Registering here lets the two @Subscribe methods below receive events, and the
        // unregister in onDestroy stops delivery once the activity is destroyed.
        EventBus.getDefault().register(this);
        binding.llTab1.setOnClickListener(this);
        binding.llTab2.setOnClickListener(this);
        binding.llTab3.setOnClickListener(this);
        binding.llTab4.setOnClickListener(this);
        binding.llTab5.setOnClickListener(this);
        Intent intent = getIntent();
        if (intent != null) {
            inType = intent.getIntExtra("in_type", 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        // The first page is always added first so that currentFragment is set before
        // switchFragment hides it. For in_type 3, the schoolyard page is added, then the shopping
        // page is added and the schoolyard page hidden. For in_type 0, switchFragment finds the
        // page already current and only the tab style changes.
        initFragment(TAB_MENU_0);
        //按启动参数选中对应的栏目
        switch (inType) {
            case TAB_MENU_0:
                switchFragment(TAB_MENU_0);
                setTabStyleShow(TAB_MENU_0);
                break;
            case TAB_MENU_1:
                switchFragment(TAB_MENU_1);
                setTabStyleShow(TAB_MENU_1);
                break;
            case TAB_MENU_2:
                switchFragment(TAB_MENU_2);
                setTabStyleShow(TAB_MENU_2);
                break;
            case TAB_MENU_3:
                switchFragment(TAB_MENU_3);
                setTabStyleShow(TAB_MENU_3);
                break;
            case TAB_MENU_4:
                switchFragment(TAB_MENU_4);
                setTabStyleShow(TAB_MENU_4);
                break;
        }
    }

    /**
     * @param menu 启动时显示的栏目
     * @desc 新建并添加第一个页面
     **/
    private void initFragment(int menu) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        // A fragment restored by the fragment manager is reused instead of adding a second one.
        Fragment restored = fragmentManager.findFragmentByTag(createFragmentTag(menu));
        currentFragment = restored != null ? restored : createFragment(menu);
        // A restored page is rebuilt by the fragment manager without the callback that
        // getSchoolyardFragment attaches, so the callback is set again here. Positions 0 to 4 open
        // the tab of the same number and others are ignored, as in getSchoolyardFragment.
        if (restored instanceof SchoolyardFragment) {
            ((SchoolyardFragment) restored).setClickMore(new SchoolyardFragment.ClickMore() {
                @Override
                public void clickMore(int position) {
                    if (position >= TAB_MENU_0 && position <= TAB_MENU_4) {
                        switchFragment(position);
                        setTabStyleShow(position);
                    }
                }
            });
        }
        // Any other page left in the container, such as ones restored for other tabs, is hidden so
        // only currentFragment shows. Those pages stay added, and switchFragment later finds them
        // by tag.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment != currentFragment && fragment.getId() == R.id.fl_container_layout) {
                transaction.hide(fragment);
            }
        }
        // A restored page may have been saved while hidden, so it is shown explicitly.
        if (restored != null) {
            transaction.show(currentFragment);
        }
        // A new page is added under its tab tag so switchFragment can look it up; a restored one
        // is already added.
        if (!currentFragment.isAdded()) {
            transaction.add(R.id.fl_container_layout, currentFragment, createFragmentTag(menu));
        }
        // Committing now rather than later makes the page and its tag visible to findFragmentByTag
        // at once, which initView's following switchFragment call depends on. The state-loss
        // variant lets the commit go through even after state has been saved.
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * Runs on the main thread, which the synchronous fragment commit in switchFragment requires.
     * Null events, events with isUpdate false and other update types are ignored; only
     * EVENT_UPDATE_SELECT_FRAGMENT moves to the first tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDataEvent(UpdateDataEvent updateDataEvent) {
        if (updateDataEvent == null) {
            return;
        }
        if (!updateDataEvent.isUpdate()) {
            return;
        }
        if (updateDataEvent.getUpdate_type() == AppUtils.EVENT_UPDATE_SELECT_FRAGMENT) {
            switchFragment(TAB_MENU_0);
            setTabStyleShow(TAB_MENU_0);
        }
    }

    /**
     * Finishes when the event's activity name contains this class's simple name, so a name such as
     * "MainActivity,OtherActivity" also matches. Null events and events with isFinish false do
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishActivityEvent(FinishActivityEvent event) {
        if (event == null) {
            return;
        }
        if (!event.isFinish()) {
            return;
        }
        if (event.getActivityName().contains(MainActivity.class.getSimpleName())) {
            finish();
        }
    }

    /**
     * The tab tag keeps one instance per tab. A tab not yet added is created and added while the
     * current page is hidden. An added but hidden tab is shown in place of the current one. The
     * current tab itself is left alone. currentFragment must already be set by initFragment, and
     * callers pass 0 to 4.
     */
    public void switchFragment(int menu) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(0, 0);
        targetFragment = fragmentManager.findFragmentByTag(createFragmentTag(menu));
        if (targetFragment == null) {
            targetFragment = createFragment(menu);
            transaction.hide(currentFragment).add(R.id.fl_container_layout, targetFragment, createFragmentTag(menu)).commitNowAllowingStateLoss();
            // Updating currentFragment after the commit makes the next call hide the page now on
            // screen.
            currentFragment = targetFragment;
        } else if (targetFragment != currentFragment) {
            transaction.hide(currentFragment).show(targetFragment).commitNowAllowingStateLoss();
            currentFragment = targetFragment;
        }
    }

    /**
     * Returns a new page for tabs 0 to 4 by calling getFragment with the same number, and null for
     * any other value.
     */
    private Fragment createFragment(int menu) {
        Fragment fragment = null;
        switch (menu) {
            case TAB_MENU_0:
                fragment = getFragment(0);
                break;
            case TAB_MENU_1:
                fragment = getFragment(1);
                break;
            case TAB_MENU_2:
                fragment = getFragment(2);
                break;
            case TAB_MENU_3:
                fragment = getFragment(3);
                break;
            case TAB_MENU_4:
                fragment = getFragment(4);
                break;
        }
        return fragment;
    }

    /**
     * For 0 to 4, selects one of the five buttons and animates it to 1.2 times its size over 300
     * ms, while the other four return to normal size; any other value changes nothing. Tabs 1 to 4
     * also post an update event through AppUtils, but tab 0 posts none.
     */
    public void setTabStyleShow(int menu) {
        switch (menu) {
            case TAB_MENU_0:
                binding.btnTab1.setSelected(true);
                binding.btnTab2.setSelected(false);
                binding.btnTab3.setSelected(false);
                binding.btnTab4.setSelected(false);
                binding.btnTab5.setSelected(false);
                binding.btnTab1.animate().scaleX(1.2f).scaleY(1.2f).setDuration(300).start();
                binding.btnTab2.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300).start();
                binding.btnTab3.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300).start();
                binding.btnTab4.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300).start();
                binding.btnTab5.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300).start();
                break;
            case TAB_MENU_1:
                // The block id is stored before the change-block event is sent, so a handler that
                // reads "block_id" for that event sees 4.
                MMKVUtils.putInt("block_id", 4);
                AppUtils.getInstance().sendUpdateDataEvent(AppUtils.EVENT_UPDATE_CHANGE_BLOCK);
                binding.btnTab1.setSelected(false);
                binding.btnTab2.setSelected(true);
                binding.btnTab3.setSelected(false);
                binding.btnTab4.setSelected(false);
                binding.btnTab5.setSelected(false);
                binding.btnTab1.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300).start();
                binding.btnTab2.animate().scaleX(1.2f).scaleY(1.2f).setDuration(300).start();
                binding.btnTab3.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300).start();
                binding.btnTab4.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300).start();
                binding.btnTab5.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300).start();
                break;
            case TAB_MENU_2:
                AppUtils.getInstance().sendUpdateDataEvent(AppUtils.EVENT_UPDATE_COIN_MSG);
                binding.btnTab1.setSelected(false);
                binding.btnTab2.setSelected(false);
                binding.btnTab3.setSelected(true);
                binding.btnTab4.setSelected(false);
                binding.btnTab5.setSelected(false);
                binding.btnTab1.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300).start();
                binding.btnTab2.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300).start();
                binding.btnTab3.animate().scaleX(1.2f).scaleY(1.2f).setDuration(300).start();
                binding.btnTab4.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300).start();
                binding.btnTab5.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300).start();
                break;
            case TAB_MENU_3:
                AppUtils.getInstance().sendUpdateDataEvent(AppUtils.EVENT_UPDATE_SHOPPING_MSG);
                binding.btnTab1.setSelected(false);
                binding.btnTab2.setSelected(false);
                binding.btnTab3.setSelected(false);
                binding.btnTab4.setSelected(true);
                binding.btnTab5.setSelected(false);
                binding.btnTab1.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300).start();
                binding.btnTab2.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300).start();
                binding.btnTab3.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300).start();
                binding.btnTab4.animate().scaleX(1.2f).scaleY(1.2f).setDuration(300).start();
                binding.btnTab5.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300).start();
                break;
            case TAB_MENU_4:
                AppUtils.getInstance().sendUpdateDataEvent(AppUtils.EVENT_UPDATE_MINE_MSG);
                binding.btnTab1.setSelected(false);
                binding.btnTab2.setSelected(false);
                binding.btnTab3.setSelected(false);
                binding.btnTab4.setSelected(false);
                binding.btnTab5.setSelected(true);
                binding.btnTab1.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300).start();
                binding.btnTab2.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300).start();
                binding.btnTab3.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300).start();
                binding.btnTab4.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300).start();
                binding.btnTab5.animate().scaleX(1.2f).scaleY(1.2f).setDuration(300).start();
                break;
        }
    }

    /**
     * Example: a press at 10,000 ms shows the toast and records that time. Another press at 11,500
     * ms is 1,500 ms later, under 2,000, so the app exits. A press at 12,500 ms would be 2,500 ms
     * later, so it shows the toast again and restarts the window.
     */
    @Override
    public void onBackPressed() {
        //两秒内再按一次返回键才退出
        long currentTime = System.currentTimeMillis();
        if (currentTime - startTime >= 2000) {
            Toast.makeText(MainActivity.this, "\u518d\u6309\u4e00\u6b21\u9000\u51fa" + getResources().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
            // Recording the time only when the toast is shown makes the two-second window count
            // from the last toast.
            startTime = currentTime;
        } else {
            ActivityCollector.getInstance().exitApp();
        }
    }

    /**
     * Containers ll_tab_1 to ll_tab_5 map to tab indices 0 to 4. Each click moves the page first
     * and then restyles the tabs, the same pair used by every other tab change.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_tab_1:
                switchFragment(TAB_MENU_0);
                setTabStyleShow(TAB_MENU_0);
                break;
            case R.id.ll_tab_2:
                switchFragment(TAB_MENU_1);
                setTabStyleShow(TAB_MENU_1);
                break;
            case R.id.ll_tab_3:
                switchFragment(TAB_MENU_2);
                setTabStyleShow(TAB_MENU_2);
                break;
            case R.id.ll_tab_4:
                switchFragment(TAB_MENU_3);
                setTabStyleShow(TAB_MENU_3);
                break;
            case R.id.ll_tab_5:
                switchFragment(TAB_MENU_4);
                setTabStyleShow(TAB_MENU_4);
                break;
        }
    }

    /**
     * Each tab gets its own tag, used both when adding a page and when looking it up, which is how
     * a page is found again after being hidden or restored; any other value gives "none".
     */
    private static String createFragmentTag(int menu) {
        switch (menu) {
            case TAB_MENU_0:
                return "schoolyard";
            case TAB_MENU_1:
                return "accompany";
            case TAB_MENU_2:
                return "ranking";
            case TAB_MENU_3:
                return "shopping";
            case TAB_MENU_4:
                return "mine";
            default:
                return "none";
        }
    }

    /**
     * 当前界面Fragment对象
     */
    private Fragment currentFragment, targetFragment;
    /**
     * These hold the most recent instance built for each tab; each get method below replaces its
     * field with a new object on every call.
     */
    private SchoolyardFragment schoolyardFragment;
    private AccompanyFragment accompanyFragment;
    private RankingFragment rankingFragment;
    private ShoppingFragment shoppingFragment;
    private MineFragment mineFragment;

    /**
     * Builds a new schoolyard page on each call and gives it a click-more callback through which
     * the page can ask for another tab. Positions 0 to 4 open the tab of the same number, and
     * other positions do nothing.
     */
    private SchoolyardFragment getSchoolyardFragment() {
        schoolyardFragment = new SchoolyardFragment();
        schoolyardFragment.setClickMore(new SchoolyardFragment.ClickMore() {
            @Override
            public void clickMore(int position) {
                switch (position) {
                    case 0:
                        switchFragment(TAB_MENU_0);
                        setTabStyleShow(TAB_MENU_0);
                        break;
                    case 1:
                        switchFragment(TAB_MENU_1);
                        setTabStyleShow(TAB_MENU_1);
                        break;
                    case 2:
                        switchFragment(TAB_MENU_2);
                        setTabStyleShow(TAB_MENU_2);
                        break;
                    case 3:
                        switchFragment(TAB_MENU_3);
                        setTabStyleShow(TAB_MENU_3);
                        break;
                    case 4:
                        switchFragment(TAB_MENU_4);
                        setTabStyleShow(TAB_MENU_4);
                        break;
                }
            }
        });
        return schoolyardFragment;
    }

    private AccompanyFragment getAccompanyFragment() {
        accompanyFragment = new AccompanyFragment();
        return accompanyFragment;
    }

    private RankingFragment getRankingFragment() {
        rankingFragment = new RankingFragment();
        return rankingFragment;
    }

    private ShoppingFragment getShoppingFragment() {
        shoppingFragment = new ShoppingFragment();
        return shoppingFragment;
    }

    private MineFragment getMineFragment() {
        mineFragment = new MineFragment();
        return mineFragment;
    }

    /**
     * @param type 用于区分 fragment 的内容类型
     * @desc 建立 Fragment
     **/
    public BaseFragment getFragment(int type) {
        // Every call builds a new instance, so reuse of an added page comes only from
        // switchFragment's tag lookup; a type outside 0 to 4 yields null.
        BaseFragment fragment = null;
        switch (type) {
            case 0:
                fragment = getSchoolyardFragment();
                break;
            case 1:
                fragment = getAccompanyFragment();
                break;
            case 2:
                fragment = getRankingFragment();
                break;
            case 3:
                fragment = getShoppingFragment();
                break;
            case 4:
                fragment = getMineFragment();
                break;
        }
        return fragment;
    }

    /**
     * A result code of 1500 from any activity started for a result moves to the shopping tab,
     * index 3. The request code is not checked, and other result codes do nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1500) {
            switchFragment(TAB_MENU_3);
            setTabStyleShow(TAB_MENU_3);
        }
    }
}
