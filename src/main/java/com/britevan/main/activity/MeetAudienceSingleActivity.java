/*
 * Single-match container screen. It titles itself from the injected title or a fixed fallback,
 * reuses or creates a MeetSingleFragment in layoutContain, and passes it the injected call config.
 * Pause, resume and destroy are forwarded to that fragment.
 */
package com.britevan.main.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.libuser.model.ApiCfgPayCallOneVsOne;
import com.britevan.main.R;
import com.britevan.main.fragment.MeetSingleFragment;

@Route(path = "/KlcMain/MeetAudienceSingleActivity")
public class MeetAudienceSingleActivity extends BaseActivity {

    @Autowired(name = "beans")
    public ApiCfgPayCallOneVsOne callConfig;

    @Autowired(name = "title")
    public String title;

    private MeetSingleFragment fragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_audience_single_meet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // TextUtils.isEmpty covers both a missing extra (null) and an empty string. Either case
        // falls back to the default title.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        } else {
            setTitle("遇见");
        }
        FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
        fragment = (MeetSingleFragment) getSupportFragmentManager().findFragmentById(R.id.layoutContain);
        // isRestored records whether the system recreated the fragment. The config is set on
        // either instance, but add runs only for a new one.
        boolean isRestored = null != fragment;
        if (!isRestored) {
            fragment = new MeetSingleFragment();
        }
        // A null config is not passed on, so the fragment's config is left untouched.
        if (null != callConfig) {
            fragment.setApiCfgPayCallOneVsOne(callConfig);
        }
        if (!isRestored) {
            fragmentManager.add(R.id.layoutContain, fragment);
        }
        // commit also runs when nothing was added, which commits an empty transaction.
        fragmentManager.commit();
    }

    @Override
    protected void onDestroy() {
        if (null != fragment) {
            fragment.clear();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (null != fragment) {
            fragment.onPauseFragment();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != fragment) {
            fragment.onResumeFragment();
        }
    }
}
