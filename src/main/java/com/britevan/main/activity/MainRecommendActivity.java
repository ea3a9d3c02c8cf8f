/*
 * Routed container: each onCreate adds a fresh horizontal recommendation fragment, and the screen
 * opts out of the white status bar.
 */
package com.britevan.main.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.main.R;
import com.britevan.main.fragment.HorizontalRecommendFragment;

/**
 * Hosts HorizontalRecommendFragment in layoutContain under the title "推荐主播".
 */
@Route(path = "/KlcMain/MainRecommendActivity")
public class MainRecommendActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main_recommend;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("推荐主播");
        FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
        HorizontalRecommendFragment fragment = new HorizontalRecommendFragment();
        fragmentManager.add(R.id.layoutContain, fragment);
        // commit only schedules the transaction, so the fragment is attached after onCreate
        // returns.
        fragmentManager.commit();
    }

    /**
     * Returning false from this base-class hook keeps the white status bar style off for this
     * screen.
     */
    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
