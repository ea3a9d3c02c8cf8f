package com.britevan.imjmessage.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the chat room screen. It holds no state; it only passes the Application to
 * AndroidViewModel.
 */
public class ChatRoomViewModel extends AndroidViewModel {

    public ChatRoomViewModel(@NonNull Application application) {
        super(application);
    }
}
