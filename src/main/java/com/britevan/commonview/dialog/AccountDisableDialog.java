package com.britevan.commonview.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.britevan.commonview.R;

/**
 * Shows on the given activity, as soon as it is built, that the account was disabled, with the
 * server's message.
 */
public class AccountDisableDialog extends Dialog {

    public AccountDisableDialog(AppCompatActivity activity, String message) {
        super(activity, R.style.dialog);
        setContentView(R.layout.dialog_account_disable);
        setCancelable(false);
        if (!TextUtils.isEmpty(message)) {
            ((TextView) findViewById(R.id.tvContent)).setText(message);
        }
        findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        show();
    }
}
