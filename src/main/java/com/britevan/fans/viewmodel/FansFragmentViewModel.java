package com.britevan.fans.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the contact list screen. It holds no state; it only passes the Application to
 * AndroidViewModel, like FansViewModel.
 */
public class FansFragmentViewModel extends AndroidViewModel {

    public FansFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
