package com.britevan.me.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the privilege settings screen. It holds no state; it only passes the Application to
 * AndroidViewModel, like FansViewModel.
 */
public class PowerSettingViewModel extends AndroidViewModel {

    public PowerSettingViewModel(@NonNull Application application) {
        super(application);
    }
}
