package com.britevan.invitation.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the invitation record screen. It holds no state; it only passes the Application to
 * AndroidViewModel, like FansViewModel.
 */
public class InvitationRecordViewModel extends AndroidViewModel {

    public InvitationRecordViewModel(@NonNull Application application) {
        super(application);
    }
}
