package com.britevan.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of LiveRecommendActivity; the screen keeps its state in its views, so it holds none.
 */
public class LiveRecommendViewModel extends AndroidViewModel {

    public LiveRecommendViewModel(@NonNull Application application) {
        super(application);
    }
}
