package com.britevan.me.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the privacy settings screen. It holds no state; it only passes the Application to
 * AndroidViewModel, like FansViewModel.
 */
public class PrivacySettingViewModel extends AndroidViewModel {

    public PrivacySettingViewModel(@NonNull Application application) {
        super(application);
    }
}
