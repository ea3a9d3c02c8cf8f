package com.britevan.fans.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the 谁看过我 screen. It holds no state; it only passes the Application to
 * AndroidViewModel, like FansViewModel.
 */
public class BrowseViewModel extends AndroidViewModel {

    public BrowseViewModel(@NonNull Application application) {
        super(application);
    }
}
