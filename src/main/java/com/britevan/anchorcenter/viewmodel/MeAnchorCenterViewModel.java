package com.britevan.anchorcenter.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the anchor centre screen. It holds no state; it only passes the Application to
 * AndroidViewModel, like FansViewModel.
 */
public class MeAnchorCenterViewModel extends AndroidViewModel {

    public MeAnchorCenterViewModel(@NonNull Application application) {
        super(application);
    }
}
