package com.britevan.ranking.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the guild board screen. It holds no state; it only passes the Application to
 * AndroidViewModel, like FansViewModel.
 */
public class RankGuildViewModel extends AndroidViewModel {

    public RankGuildViewModel(@NonNull Application application) {
        super(application);
    }
}
