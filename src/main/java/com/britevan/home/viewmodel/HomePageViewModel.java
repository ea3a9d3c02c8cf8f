package com.britevan.home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the user home page. It holds no state; it only passes the Application to
 * AndroidViewModel, like FansViewModel.
 */
public class HomePageViewModel extends AndroidViewModel {

    public HomePageViewModel(@NonNull Application application) {
        super(application);
    }
}
