/*
 * Shows a non-cancelable dialog offering up to four recharge tiers, passed in the arguments as a
 * parcelable list of RechargeGiftVO. onActivityCreated reads that list, initView fills the tier
 * buttons and preselects the first tier, and initListener wires the buttons. Picking a tier marks
 * it selected, shows its matching select label, and refreshes the coin line and a four-column gift
 * grid from that tier's data. Close, confirm and the back key all end in dismissAndNotify, which
 * tells the DismissListener before dismissing. Confirm first opens the coin screen through
 * ARouter.
 */
package com.britevan.money.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseDialog;
import com.britevan.busnobility.model.RechargeGiftVO;
import com.britevan.money.R;
import com.britevan.money.adapter.GiftAdapter;

import app.common.core.storage.ConfigCache;

import com.britevan.util.utils.ClickUtils;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class FirstRechargeDialog extends BaseDialog implements DialogInterface.OnKeyListener {

    /**
     * Shared by initView and the four tier click handlers, which never give it more than the first
     * four gifts of the selected tier.
     */
    private GiftAdapter giftAdapter;

    /**
     * Tier buttons: button i shows the amount of rechargeGifts.get(i). Their selected flag marks
     * the current tier, and after any tier click exactly one of the four is selected.
     */
    private AutofitTextView money0Text;
    private AutofitTextView money1Text;
    private AutofitTextView money2Text;
    private AutofitTextView money3Text;

    /**
     * Labels that repeat each tier's amount. A tier click makes only the selected tier's label
     * visible and hides the other three.
     */
    private AutofitTextView select0Text;
    private AutofitTextView select1Text;
    private AutofitTextView select2Text;
    private AutofitTextView select3Text;

    /**
     * Shows the coin name and count for the selected tier. For example, a tier with coin 50 shows
     * the configured coin name followed by " x 50".
     */
    private TextView coinText;

    /**
     * Tier data from the "RechargeGiftVO" argument. It stays null when there are no arguments, and
     * initView then leaves every tier unfilled.
     */
    private List<RechargeGiftVO> rechargeGifts;
    /**
     * Set through setOnFirstRechargeDialogListener and may be null; dismissAndNotify checks for
     * null before calling it.
     */
    private DismissListener dismissListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_first_recharge;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialogBlack;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The back key is intercepted so that it also notifies the listener. Returning true
        // consumes the event, and other keys return false so they get default handling.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissAndNotify();
                    return true;
                }
                return false;
            }
        });

        // The arguments must be read before initView runs, because initView fills the tier views
        // from rechargeGifts.
        Bundle bundle = getArguments();
        if (bundle != null) {
            rechargeGifts = bundle.getParcelableArrayList("RechargeGiftVO");
        }

        // initView must run before initListener, which attaches listeners to the views that
        // initView looks up.
        initView();
        initListener();
    }

    private void initView() {
        money0Text = (AutofitTextView) mRootView.findViewById(R.id.tvMoney0);
        money1Text = (AutofitTextView) mRootView.findViewById(R.id.tvMoney1);
        money2Text = (AutofitTextView) mRootView.findViewById(R.id.tvMoney2);
        money3Text = (AutofitTextView) mRootView.findViewById(R.id.tvMoney3);
        // Tier 0 starts selected, matching the coin line and gift grid that are filled below from
        // tier 0.
        money0Text.setSelected(true);

        select0Text = (AutofitTextView) mRootView.findViewById(R.id.tvMoneySelect0);
        select1Text = (AutofitTextView) mRootView.findViewById(R.id.tvMoneySelect1);
        select2Text = (AutofitTextView) mRootView.findViewById(R.id.tvMoneySelect2);
        select3Text = (AutofitTextView) mRootView.findViewById(R.id.tvMoneySelect3);

        coinText = (TextView) mRootView.findViewById(R.id.tvCoin);
        RecyclerView rvGift = (RecyclerView) mRootView.findViewById(R.id.rvGift);

        // Four columns match the four-gift cap, so the gifts always fit in one row. Nested
        // scrolling is turned off so the grid does not scroll by itself inside the dialog.
        rvGift.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvGift.setHasFixedSize(true);
        rvGift.setNestedScrollingEnabled(false);
        giftAdapter = new GiftAdapter(getContext());
        rvGift.setAdapter(giftAdapter);

        // An empty list leaves every tier unfilled, and each further size check fills one more
        // tier. For example, a list of three fills and shows buttons 0 to 2 and leaves button 3 as
        // the layout defines it.
        if (rechargeGifts != null) {
            if (rechargeGifts.size() > 0) {
                // The amount text is the money value followed by the yuan unit string. For
                // example, money 30 gives "30" plus that unit.
                money0Text.setText(rechargeGifts.get(0).money + getResources().getString(R.string.common_unit_yuan));
                select0Text.setText(rechargeGifts.get(0).money + getResources().getString(R.string.common_unit_yuan));
                // When tier 0 has no coins, the coin line keeps its layout text; it is not cleared
                // the way the click handlers clear it.
                if (rechargeGifts.get(0).coin > 0) {
                    coinText.setText(ConfigCache.getInstance().getCoinName() + " x " + rechargeGifts.get(0).coin);
                }
                if (rechargeGifts.get(0).giftList != null && rechargeGifts.get(0).giftList.size() > 0) {
                    // More than four gifts are cut to the first four with subList, which is a view
                    // of the original list. For example, six gifts show gifts 0 to 3, while three
                    // gifts show all three.
                    if (rechargeGifts.get(0).giftList.size() > 4) {
                        giftAdapter.setList(rechargeGifts.get(0).giftList.subList(0, 4));
                    } else {
                        giftAdapter.setList(rechargeGifts.get(0).giftList);
                    }
                }
            }
            if (rechargeGifts.size() > 1) {
                money1Text.setVisibility(View.VISIBLE);
                money1Text.setText(rechargeGifts.get(1).money + getResources().getString(R.string.common_unit_yuan));
                select1Text.setText(rechargeGifts.get(1).money + getResources().getString(R.string.common_unit_yuan));
            }
            if (rechargeGifts.size() > 2) {
                money2Text.setVisibility(View.VISIBLE);
                money2Text.setText(rechargeGifts.get(2).money + getResources().getString(R.string.common_unit_yuan));
                select2Text.setText(rechargeGifts.get(2).money + getResources().getString(R.string.common_unit_yuan));
            }
            if (rechargeGifts.size() > 3) {
                money3Text.setVisibility(View.VISIBLE);
                money3Text.setText(rechargeGifts.get(3).money + getResources().getString(R.string.common_unit_yuan));
                select3Text.setText(rechargeGifts.get(3).money + getResources().getString(R.string.common_unit_yuan));
            }
        }

    }

    private void initListener() {
        mRootView.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A rapid repeat tap, as reported by ClickUtils.isFastClick, is ignored so the
                // dismissal does not run twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                dismissAndNotify();
            }
        });

        mRootView.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Navigation starts before dismissAndNotify, so the listener hears of the
                // dismissal after the coin screen has already been requested.
                ARouter.getInstance().build("/KlcMoney/MyCoinActivity").navigation();
                dismissAndNotify();
            }
        });

        money0Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the tier that is already selected does nothing. The four tier handlers
                // follow the same steps, each for its own index, so a change to one needs the same
                // change in all four.
                if (!money0Text.isSelected()) {
                    money0Text.setSelected(true);
                    money1Text.setSelected(false);
                    money2Text.setSelected(false);
                    money3Text.setSelected(false);

                    select0Text.setVisibility(View.VISIBLE);
                    select1Text.setVisibility(View.INVISIBLE);
                    select2Text.setVisibility(View.INVISIBLE);
                    select3Text.setVisibility(View.INVISIBLE);

                    // Unlike initView, a tier without coins clears the coin line, so the previous
                    // tier's count is not left showing.
                    if (rechargeGifts.get(0).coin > 0) {
                        coinText.setText(ConfigCache.getInstance().getCoinName() + " x " + rechargeGifts.get(0).coin);
                    } else {
                        coinText.setText("");
                    }

                    if (rechargeGifts.get(0).giftList != null && rechargeGifts.get(0).giftList.size() > 0) {
                        if (rechargeGifts.get(0).giftList.size() > 4) {
                            giftAdapter.setList(rechargeGifts.get(0).giftList.subList(0, 4));
                        } else {
                            giftAdapter.setList(rechargeGifts.get(0).giftList);
                        }
                    } else {
                        // A tier without gifts empties the grid with clearList, so the previously
                        // selected tier's gifts do not stay in it.
                        giftAdapter.clearList();
                    }
                }
            }
        });

        money1Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same steps as the tier 0 handler, reading rechargeGifts.get(1).
                if (!money1Text.isSelected()) {
                    money0Text.setSelected(false);
                    money1Text.setSelected(true);
                    money2Text.setSelected(false);
                    money3Text.setSelected(false);

                    select0Text.setVisibility(View.INVISIBLE);
                    select1Text.setVisibility(View.VISIBLE);
                    select2Text.setVisibility(View.INVISIBLE);
                    select3Text.setVisibility(View.INVISIBLE);

                    if (rechargeGifts.get(1).coin > 0) {
                        coinText.setText(ConfigCache.getInstance().getCoinName() + " x " + rechargeGifts.get(1).coin);
                    } else {
                        coinText.setText("");
                    }

                    if (rechargeGifts.get(1).giftList != null && rechargeGifts.get(1).giftList.size() > 0) {
                        if (rechargeGifts.get(1).giftList.size() > 4) {
                            giftAdapter.setList(rechargeGifts.get(1).giftList.subList(0, 4));
                        } else {
                            giftAdapter.setList(rechargeGifts.get(1).giftList);
                        }
                    } else {
                        giftAdapter.clearList();
                    }
                }
            }
        });

        money2Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same steps as the tier 0 handler, reading rechargeGifts.get(2).
                if (!money2Text.isSelected()) {
                    money0Text.setSelected(false);
                    money1Text.setSelected(false);
                    money2Text.setSelected(true);
                    money3Text.setSelected(false);

                    select0Text.setVisibility(View.INVISIBLE);
                    select1Text.setVisibility(View.INVISIBLE);
                    select2Text.setVisibility(View.VISIBLE);
                    select3Text.setVisibility(View.INVISIBLE);

                    if (rechargeGifts.get(2).coin > 0) {
                        coinText.setText(ConfigCache.getInstance().getCoinName() + " x " + rechargeGifts.get(2).coin);
                    } else {
                        coinText.setText("");
                    }

                    if (rechargeGifts.get(2).giftList != null && rechargeGifts.get(2).giftList.size() > 0) {
                        if (rechargeGifts.get(2).giftList.size() > 4) {
                            giftAdapter.setList(rechargeGifts.get(2).giftList.subList(0, 4));
                        } else {
                            giftAdapter.setList(rechargeGifts.get(2).giftList);
                        }
                    } else {
                        giftAdapter.clearList();
                    }
                }
            }
        });

        money3Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same steps as the tier 0 handler, reading rechargeGifts.get(3).
                if (!money3Text.isSelected()) {
                    money0Text.setSelected(false);
                    money1Text.setSelected(false);
                    money2Text.setSelected(false);
                    money3Text.setSelected(true);

                    select0Text.setVisibility(View.INVISIBLE);
                    select1Text.setVisibility(View.INVISIBLE);
                    select2Text.setVisibility(View.INVISIBLE);
                    select3Text.setVisibility(View.VISIBLE);

                    if (rechargeGifts.get(3).coin > 0) {
                        coinText.setText(ConfigCache.getInstance().getCoinName() + " x " + rechargeGifts.get(3).coin);
                    } else {
                        coinText.setText("");
                    }

                    if (rechargeGifts.get(3).giftList != null && rechargeGifts.get(3).giftList.size() > 0) {
                        if (rechargeGifts.get(3).giftList.size() > 4) {
                            giftAdapter.setList(rechargeGifts.get(3).giftList.subList(0, 4));
                        } else {
                            giftAdapter.setList(rechargeGifts.get(3).giftList);
                        }
                    } else {
                        giftAdapter.clearList();
                    }
                }
            }
        });
    }

    /**
     * Same back-key handling as the listener set in onActivityCreated: back notifies the listener
     * and dismisses, and other keys are not consumed.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismissAndNotify();
            return true;
        }
        return false;
    }

    /**
     * Set this to receive onDismiss when the dialog is closed by the close button, the confirm
     * button or the back key.
     */
    public void setOnFirstRechargeDialogListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * The listener is notified before dismiss(), so it runs while the dialog is still showing.
     */
    private void dismissAndNotify() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        dismiss();
    }

    /**
     * Called once for each dismissAndNotify call, that is, on close, confirm or back. It gets no
     * argument saying which of these it was.
     */
    public interface DismissListener {
        void onDismiss();
    }
}
