package com.britevan.ranking.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the contribution board screen. It holds no state; it only passes the Application to
 * AndroidViewModel, like FansViewModel.
 */
public class RankContributionViewModel extends AndroidViewModel {

    public RankContributionViewModel(@NonNull Application application) {
        super(application);
    }
}
