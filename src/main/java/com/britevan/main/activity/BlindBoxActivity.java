/*
 * Routed screen that inflates activity_blind_box and puts a new BlindBoxFragment into
 * layoutContain, then marks that fragment as shown.
 */
package com.britevan.main.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.main.R;
import com.britevan.main.fragment.BlindBoxFragment;

@Route(path = "/KlcMain/BlindBoxActivity")
public class BlindBoxActivity extends BaseActivity {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_blind_box;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
        BlindBoxFragment homeHallFragment = new BlindBoxFragment();
        fragmentManager.add(R.id.layoutContain, homeHallFragment);
        fragmentManager.commit();
        // commit only schedules the transaction, so setShowed(true) is called before the fragment
        // is attached.
        homeHallFragment.setShowed(true);
    }

}
