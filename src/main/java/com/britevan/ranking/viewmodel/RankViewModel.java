package com.britevan.ranking.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the ranking host screen. It holds no state; it only passes the Application to
 * AndroidViewModel, like FansViewModel.
 */
public class RankViewModel extends AndroidViewModel {

    public RankViewModel(@NonNull Application application) {
        super(application);
    }
}
