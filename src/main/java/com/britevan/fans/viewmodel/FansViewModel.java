/*
 * An empty AndroidViewModel that only holds the Application passed to it and adds no state.
 */
package com.britevan.fans.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class FansViewModel extends AndroidViewModel {

    public FansViewModel(@NonNull Application application) {
        super(application);
    }
}
