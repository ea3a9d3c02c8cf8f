/*
 * Builds a title and one row for each price in the voice list from the arguments, and marks the
 * row whose voiceCoin equals the current voice price. A tap closes the dialog and hands that row's
 * price to the listener, if one is set. With no arguments or no list, only the title is shown.
 */
package com.britevan.anchorcenter.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.britevan.libuser.model.ApiCfgPayCallOneVsOne;
import com.britevan.util.utils.StringUtils;

import java.util.ArrayList;

/**
 * Picks the anchor's 语音-call price per minute from the offered prices (arg "voicePriceList");
 * the current price (arg "voiceCoin") is marked. A choice goes to the listener, which saves it.
 */
public class SelectVoicePriceDialog extends DialogFragment {

    private OnSelectVoicePriceListener listener;

    public void setOnSelectVoicePriceListener(OnSelectVoicePriceListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(40, 30, 40, 30);
        TextView title = new TextView(getContext());
        title.setGravity(Gravity.CENTER);
        title.setText("语音通话价格");
        root.addView(title);
        Bundle args = getArguments();
        // With no arguments current is 0, so only a row priced at exactly 0 would be marked.
        double current = args != null ? args.getDouble("voiceCoin") : 0;
        ArrayList<ApiCfgPayCallOneVsOne> prices = args != null ? args.<ApiCfgPayCallOneVsOne>getParcelableArrayList("voicePriceList") : null;
        if (prices != null) {
            for (ApiCfgPayCallOneVsOne price : prices) {
                // Held per row so that each click lambda reports its own price.
                final double coin = price.voiceCoin;
                TextView option = new TextView(getContext());
                option.setGravity(Gravity.CENTER);
                option.setPadding(0, 20, 0, 20);
                // The mark and the selected state both use exact double equality with current.
                option.setText(StringUtils.doubleToString(coin) + "/分钟" + (coin == current ? " (当前)" : ""));
                option.setSelected(coin == current);
                option.setOnClickListener(v -> {
                    dismiss();
                    if (listener != null) {
                        // The long argument is the price cast to long, losing any fraction: 1.5 is
                        // passed as 1 and 1.5.
                        listener.onSelect((long) coin, coin);
                    }
                });
                root.addView(option);
            }
        }
        return root;
    }

    public interface OnSelectVoicePriceListener {
        void onSelect(long voiceCoin, double voiceScore);
    }
}
