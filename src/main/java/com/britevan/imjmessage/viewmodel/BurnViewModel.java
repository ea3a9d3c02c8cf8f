package com.britevan.imjmessage.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the burn-after-reading image screen. It holds no state; it only passes the Application to
 * AndroidViewModel.
 */
public class BurnViewModel extends AndroidViewModel {

    public BurnViewModel(@NonNull Application application) {
        super(application);
    }
}
