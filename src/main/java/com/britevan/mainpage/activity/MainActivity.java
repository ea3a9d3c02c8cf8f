package com.britevan.mainpage.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.base.BaseMVVMFragment;
import com.britevan.commonview.view.TabButtonGroup;
import com.britevan.main.MainTabConfig;
import com.britevan.main.activity.BaseMainActivity;
import com.britevan.mainpage.R;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.DisplayUtil;
import com.britevan.util.utils.SearchHistory;

import app.common.core.http.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Main host screen. It builds one fragment per MainTabConfig.firstClasses entry, tagged by simple
 * class name, and switches between them from the tab bar or the centre start button.
 */
@Route(path = "/KlcMainPage/MainActivity")
public class MainActivity extends BaseMainActivity {
    /**
     * The index in this list is the page index used by switchFragment. Order follows firstClasses,
     * minus any class whose construction threw.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> fragmentTags = new ArrayList<>();//保存的是fragmentd的tag,通过tag查找保存的fragment
    // 全部消息数
    private TextView unreadCountView;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragments must exist before the tab listener is bound, or an early tab click would find
        // an empty list.
        restoreFragments(savedInstanceState);
        bindTabGroup();
    }

    /**
     * 显示具体的fragment
     */
    private void switchFragment(int index) {
        //根据页面设置状态栏颜色
        switch (index) {
            case 0:
                // Per-page config: 0 gives a white status bar, 1 gives a non-white one, and any
                // other value leaves the status bar as it was. Pages above 6 never change it.
                if (ConfigUtils.getInt(R.integer.mainStatusBarWhite0) == 0) {
                    setStatusBarWhite(true);
                } else if (ConfigUtils.getInt(R.integer.mainStatusBarWhite0) == 1) {
                    setStatusBarWhite(false);
                }
                break;
            case 1:
                if (ConfigUtils.getInt(R.integer.mainStatusBarWhite1) == 0) {
                    setStatusBarWhite(true);
                } else if (ConfigUtils.getInt(R.integer.mainStatusBarWhite1) == 1) {
                    setStatusBarWhite(false);
                }
                break;
            case 2:
                if (ConfigUtils.getInt(R.integer.mainStatusBarWhite2) == 0) {
                    setStatusBarWhite(true);
                } else if (ConfigUtils.getInt(R.integer.mainStatusBarWhite2) == 1) {
                    setStatusBarWhite(false);
                }
                break;
            case 3:
                if (ConfigUtils.getInt(R.integer.mainStatusBarWhite3) == 0) {
                    setStatusBarWhite(true);
                } else if (ConfigUtils.getInt(R.integer.mainStatusBarWhite3) == 1) {
                    setStatusBarWhite(false);
                }
                break;
            case 4:
                if (ConfigUtils.getInt(R.integer.mainStatusBarWhite4) == 0) {
                    setStatusBarWhite(true);
                } else if (ConfigUtils.getInt(R.integer.mainStatusBarWhite4) == 1) {
                    setStatusBarWhite(false);
                }
                break;
            case 5:
                if (ConfigUtils.getInt(R.integer.mainStatusBarWhite5) == 0) {
                    setStatusBarWhite(true);
                } else if (ConfigUtils.getInt(R.integer.mainStatusBarWhite5) == 1) {
                    setStatusBarWhite(false);
                }
                break;
            case 6:
                if (ConfigUtils.getInt(R.integer.mainStatusBarWhite6) == 0) {
                    setStatusBarWhite(true);
                } else if (ConfigUtils.getInt(R.integer.mainStatusBarWhite6) == 1) {
                    setStatusBarWhite(false);
                }
                break;
            default:
                break;
        }

        // An index past the list is ignored apart from the status bar step above.
        if (index < fragments.size()) {
            showFragment(fragments.get(index), R.id.fl_fragment);
            // Exactly one fragment is flagged as shown. Fragments that are neither BaseFragment
            // nor BaseMVVMFragment are displayed but never flagged.
            for (int i = 0; i < fragments.size(); i++) {
                if (i == index) {
                    if (fragments.get(i) instanceof BaseFragment) {
                        ((BaseFragment) fragments.get(i)).setShowed(true);
                    } else if (fragments.get(i) instanceof BaseMVVMFragment) {
                        ((BaseMVVMFragment) fragments.get(i)).setShowed(true);
                    }
                } else {
                    if (fragments.get(i) instanceof BaseFragment) {
                        ((BaseFragment) fragments.get(i)).setShowed(false);
                    } else if (fragments.get(i) instanceof BaseMVVMFragment) {
                        ((BaseMVVMFragment) fragments.get(i)).setShowed(false);
                    }
                }
            }
        }
    }

    /**
     * 底部导航栏点击
     */
    private void bindTabGroup() {
        TabButtonGroup tabButtonGroup = findViewById(R.id.tab_group);
        tabButtonGroup.setTabButtonClickListener(new TabButtonGroup.OnTabButtonClickListener() {
            @Override
            public void onTabButtonClick(int position) {
                // A start index above -1 means the centre button owns a page slot. With start
                // index 2, tab positions 0, 1, 2, 3 map to pages 0, 1, 3, 4, and page 2 is
                // reachable only from the start button.
                if(ConfigUtils.getInt(R.integer.mainStartIndex) > -1){
                    TextView tvStart = findViewById(R.id.tvStart);
                    if(tvStart != null) {
                        // Greys the start label when a tab is chosen; startOnClick turns it pink
                        // again.
                        tvStart.setTextColor(Color.parseColor("#7F8389"));
                    }
                    if(position >= ConfigUtils.getInt(R.integer.mainStartIndex)){//中间的开始按钮占用一个页面位置,其后的tab需后移一位
                        switchFragment(position + 1);
                    }else{
                        switchFragment(position);
                    }
                }else {
                    switchFragment(position);
                }
            }
        });
    }

    @Override
    protected void onPause() {
        // Fragments are paused before the activity's own onPause and resumed after its onResume,
        // mirroring each other.
        if (fragments != null && fragments.size() > 0) {
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) instanceof BaseFragment) {
                    ((BaseFragment) fragments.get(i)).onPauseFragment();
                } else if (fragments.get(i) instanceof BaseMVVMFragment) {
                    ((BaseMVVMFragment) fragments.get(i)).onPauseFragment();
                }
            }
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (fragments != null && fragments.size() > 0) {
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) instanceof BaseFragment) {
                    ((BaseFragment) fragments.get(i)).onResumeFragment();
                } else if (fragments.get(i) instanceof BaseMVVMFragment) {
                    ((BaseMVVMFragment) fragments.get(i)).onResumeFragment();
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The tags let a recreated activity find the fragments the FragmentManager restored by
        // itself and remove them before new ones are built.
        outState.putStringArrayList("tags", fragmentTags);
    }

    @Override
    protected void onJumpTab(int jumpTab) {
        super.onJumpTab(jumpTab);
        TabButtonGroup tabButtonGroup = findViewById(R.id.tab_group);
        tabButtonGroup.setSelect(jumpTab);
    }

    @Override
    public void startOnClick(View v) {
        // Without a start slot, the base class handles the click, and the fast-click guard below
        // is not applied.
        if(ConfigUtils.getInt(R.integer.mainStartIndex) > -1){
            if (ClickUtils.isFastClick())
                return;
            //取消所有tab的选中状态
            ((TabButtonGroup) findViewById(R.id.tab_group)).clearSelect();
            TextView tvStart = findViewById(R.id.tvStart);
            if(tvStart != null) {
                tvStart.setTextColor(Color.parseColor("#FF5EC6"));
            }
            switchFragment(ConfigUtils.getInt(R.integer.mainStartIndex));
        }else {
            super.startOnClick(v);
        }
    }

    /**
     * 恢复fragment
     */
    private void restoreFragments(Bundle savedInstanceState) {
        // Search history is cleared whenever the main screen is built, including after recreation.
        SearchHistory.getInstance().clear();

        unreadCountView = findViewById(R.id.allCountTv);
        //恢复fragment页面
        if (savedInstanceState != null) {
            //通过key将保存的tag取出来
            fragmentTags = savedInstanceState.getStringArrayList("tags");
            if (fragmentTags != null) {
                // Every restored fragment is removed, because fresh instances are created below.
                // Keeping both would leave duplicates under the same tag.
                for (String tag : fragmentTags) {
                    //获取到自动保存的fragment
                    FragmentManager manager = getSupportFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    Fragment fragment = manager.findFragmentByTag(tag);
                    if (fragment != null) {
                        //移除掉
                        transaction.remove(fragment);
                        transaction.commit();
                    }
                }
            }
        }
        //创建前清空一次
        if (fragmentTags != null) {
            // Stops restored tags from being listed again next to the new ones.
            fragmentTags.clear();
        } else {
            fragmentTags = new ArrayList<>();
        }
        //这里创建新的fragment同时也把tag也将保存了
        for (int i = 0; i < MainTabConfig.firstClasses.length; i++) {
            // Each tab class needs a public (Context, ViewGroup) constructor. A class that fails
            // is logged and skipped, which shifts later page indexes down by one. The first entry
            // must build and be a BaseFragment for the default display below.
            try {
                Fragment fragment = (Fragment) MainTabConfig.firstClasses[i].getConstructor(Context.class, ViewGroup.class).newInstance(this, findViewById(R.id.fl_fragment));
                fragments.add(fragment);
                //将fragment的tag进行保存
                fragmentTags.add(fragment.getClass().getSimpleName());
            } catch (Exception e) {
                Log.i("Exception", String.valueOf(e));
            }
        }
        //默认显示tab0的fragment
        showFragment(fragments.get(0), R.id.fl_fragment);
        ((BaseFragment) fragments.get(0)).setShowed(true);
        ((BaseFragment) fragments.get(0)).loadData();
        //设置界面0的状态栏颜色
        if (ConfigUtils.getInt(R.integer.mainStatusBarWhite0) == 0) {
            setStatusBarWhite(true);
        } else if (ConfigUtils.getInt(R.integer.mainStatusBarWhite0) == 1) {
            setStatusBarWhite(false);
        }
        //动态设置主页开始按钮位置
        if(ConfigUtils.getBoolean(R.bool.showMainStartViewMargin)) {
            ImageView btnStart = findViewById(R.id.btn_start);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) btnStart.getLayoutParams();
            // Lifts the start button 10dp above the bottom when the config flag is set.
            layoutParams.setMargins(0, 0, 0, DisplayUtil.dp2px(10));
        }
    }

    // 未读
    @Override
    protected void refreshUnread() {
        super.refreshUnread();
        if (UserSession.isLoggedIn()) {
            // Sums both unread counters. Totals above 99 show "99+" (120 gives "99+"), and 0 hides
            // the badge.
            long num = unreadTotal + imUnReadCount;
            unreadCountView.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
            if (num > 99) {
                unreadCountView.setText("99+");
            } else {
                unreadCountView.setText(String.valueOf(num));
            }
        } else {
            // A logged-out user never sees the badge, whatever the counters hold.
            unreadCountView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void restartMain() {
        super.restartMain();
        if (!UserSession.isLoggedIn()) {
            unreadCountView.setVisibility(View.GONE);
        }
        TabButtonGroup tabButtonGroup = findViewById(R.id.tab_group);
        tabButtonGroup.setSelect(0);
        if (fragmentTags != null) {
            for (String tag : fragmentTags) {
                //获取到自动保存的fragment
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                Fragment fragment = manager.findFragmentByTag(tag);
                if (fragment != null) {
                    //移除掉
                    transaction.remove(fragment);
                    transaction.commitAllowingStateLoss();
                }
            }
            fragmentTags.clear();
        }
        // Old instances are dropped so indexes restart at 0 for the rebuilt list.
        fragments.clear();
        //这里创建新的fragment同时也把tag也将保存了
        for (int i = 0; i < MainTabConfig.firstClasses.length; i++) {
            try {
                Fragment fragment = (Fragment) MainTabConfig.firstClasses[i].getConstructor(Context.class, ViewGroup.class).newInstance(this, findViewById(R.id.fl_fragment));
                fragments.add(fragment);
                //将fragment的tag进行保存
                fragmentTags.add(fragment.getClass().getSimpleName());
            } catch (Exception e) {
                Log.i("Exception", String.valueOf(e));
            }
        }
        //默认显示tab0的fragment
        showFragment(fragments.get(0), R.id.fl_fragment);
        ((BaseFragment) fragments.get(0)).setShowed(true);
        ((BaseFragment) fragments.get(0)).loadData();
    }
}
