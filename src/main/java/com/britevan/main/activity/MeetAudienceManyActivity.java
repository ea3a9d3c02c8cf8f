/*
 * Container for the multi-user video matching screen. onCreate reuses the fragment already in
 * layoutContain or adds a new MeetAudienceManyFragment(true), then calls its loadData 300 ms later
 * through a Handler. Pause and resume are forwarded to the fragment. onDestroy cancels pending
 * Handler work before clearing the fragment.
 */
package com.britevan.main.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.main.R;
import com.britevan.main.fragment.MeetAudienceManyFragment;

@Route(path = "/KlcMain/MeetAudienceManyActivity")
public class MeetAudienceManyActivity extends BaseActivity {

    private MeetAudienceManyFragment fragment;

    private Handler handler;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_audience_many_meet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("视频速配");
        FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
        // Looking up the existing fragment first avoids adding a second copy after the system
        // restores it on recreation.
        fragment = (MeetAudienceManyFragment) getSupportFragmentManager().findFragmentById(R.id.layoutContain);
        if (fragment == null) {
            fragment = new MeetAudienceManyFragment(true);
            fragmentManager.add(R.id.layoutContain, fragment);
        }
        fragmentManager.commit();
        handler = new Handler();
        // The delayed loadData runs only if the activity is not destroyed within 300 ms, because
        // onDestroy removes every pending callback.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (fragment != null) {
                    fragment.loadData();
                }
            }
        }, 300);
    }

    @Override
    protected void onDestroy() {
        if (null != handler) {
            // Passing null removes all callbacks and messages, including the pending loadData
            // runnable.
            handler.removeCallbacksAndMessages(null);
        }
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
        // The fragment's own resume hook runs after the activity's super.onResume, mirroring
        // onPause, which forwards before super.
        if (null != fragment) {
            fragment.onResumeFragment();
        }
    }
}
