/*
 * Shows a bottom sheet with an order amount and the payment methods cached under "configPayList",
 * and starts a payment for the method the user taps. The "shop" argument decides how the amount is
 * read and which order type is passed to PaymentHelper.pay. The payment outcome opens a
 * PaySuccessOrFailDialog. Its buttons either show this same dialog again, report success, or close
 * it and report onClose to the PayMethodCallback. Every dismissal of the dialog window also
 * reports onDismiss to that callback.
 */
package com.britevan.money.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.base.base.BaseDialog;
import com.britevan.buscommon.modelvo.CfgPayWayDTO;
import com.britevan.money.R;
import com.britevan.money.adapter.PayMethodAdapter;
import com.britevan.money.pay.PaymentHelper;
import com.britevan.money.pay.PaymentResultCallback;
import com.britevan.shop.entity.ShopParentOrder;
import com.britevan.util.utils.StringUtils;

import app.common.core.listener.ItemClickListener;
import app.common.core.storage.ConfigCache;

import java.util.List;

public class PayMethodSelectDialog extends BaseDialog {

    /**
     * Order kind from the "shop" argument: 0 reads a plain amount and 1 reads a ShopParentOrder.
     * Any other value shows no amount, and tapping a method starts no payment but still dismisses.
     */
    private int shopType = 0;
    /**
     * Order id passed to PaymentHelper.pay; it is 0 when the argument is absent.
     */
    private long orderId = 0;

    private PayMethodCallback callback;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pay_method_select;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.BottomDialogStyle;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        TextView tvMoney = (TextView) mRootView.findViewById(R.id.tvMoney);

        RecyclerView recyclerView = (RecyclerView) mRootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        TextView tvPayMethodNone = (TextView) mRootView.findViewById(R.id.tvPayMethodNone);

        // 用于携带传过来的参数
        Bundle bundle = getArguments();
        if (bundle != null) {
            // An absent "shop" key yields 0, so the plain-amount path is the default.
            shopType = bundle.getInt("shop");
            orderId = bundle.getLong("orderId", 0);
            switch (shopType) {
                case 0:
                    double money = bundle.getDouble("orderMoney", 0);
                    // The amount is shown with a "¥ " prefix. For example, 12.5 becomes "¥ "
                    // followed by StringUtils.doubleToString(12.5).
                    tvMoney.setText("¥ " + StringUtils.doubleToString(money));
                    break;
                case 1:
                    ShopParentOrder shopParentOrder = bundle.getParcelable("ShopParentOrder");
                    tvMoney.setText("¥ " + StringUtils.doubleToString(shopParentOrder.nhrAmount));
                    break;
            }
        }

        // A null or empty list hides the recycler and shows the no-method label instead.
        List<CfgPayWayDTO> payList = ConfigCache.getInstance().getList("configPayList", CfgPayWayDTO.class);
        if (payList != null && payList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            tvPayMethodNone.setVisibility(View.GONE);

            BaseListAdapter<CfgPayWayDTO> payMethodAdapter = new PayMethodAdapter(mContext);
            payMethodAdapter.setList(payList);
            payMethodAdapter.setOnItemClickListener(new ItemClickListener<CfgPayWayDTO>() {
                @Override
                public void onItemClick(int position, CfgPayWayDTO item) {
                    switch (shopType) {
                        case 0:
                            // The type argument is 1 for shop 0 and 2 for shop 1; all other
                            // arguments are the same in both branches.
                            PaymentHelper.pay(mContext, item.pageType, item.payChannel, item.id, orderId, 1, 0, new PaymentResultCallback() {
                                @Override
                                public void onSuccess() {
                                    showResultDialog(1);
                                }

                                @Override
                                public void onFail() {
                                    showResultDialog(2);
                                }
                            });
                            break;
                        case 1:
                            PaymentHelper.pay(mContext, item.pageType, item.payChannel, item.id, orderId, 2, 0, new PaymentResultCallback() {
                                @Override
                                public void onSuccess() {
                                    showResultDialog(1);
                                }

                                @Override
                                public void onFail() {
                                    showResultDialog(2);
                                }
                            });
                            break;
                    }
                    // The dialog is dismissed right after the payment starts, without waiting for
                    // its result. That dismissal also fires the window's dismiss listener, and
                    // therefore callback.onDismiss.
                    dismiss();
                }
            });
            recyclerView.setAdapter(payMethodAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            tvPayMethodNone.setVisibility(View.VISIBLE);
        }

        // getDialog() can be null, so the listener is set only when a dialog exists. It reports
        // onDismiss to the callback and also dismisses the fragment, so closing the window another
        // way, such as by cancelling, removes the fragment as well.
        if (getDialog() != null) {
            getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (callback != null) {
                        callback.onDismiss();
                    }
                    dismiss();
                }
            });
        }
    }

    /**
     * Passes type 1 on success and 2 on failure. mContext must be a FragmentActivity, because both
     * show calls cast it to one.
     */
    private void showResultDialog(int type) {
        PaySuccessOrFailDialog paySuccessOrFailDialog = new PaySuccessOrFailDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        paySuccessOrFailDialog.setArguments(bundle);
        paySuccessOrFailDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "PaySuccessOrFailDialog");
        paySuccessOrFailDialog.setPaySuccessOrFailListener(new PaySuccessOrFailDialog.PaySuccessOrFailListener() {
            @Override
            public void onBackToSelect() {
                // Shows this same instance again, so onActivityCreated runs once more and rebuilds
                // the amount and the list from the arguments.
                PayMethodSelectDialog.this.show(((FragmentActivity) mContext).getSupportFragmentManager(), "PayMethodSelectDialog");
            }

            @Override
            public void onContinue() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void close() {
                // dismiss() runs before callback.onClose, so the callback is called after the
                // dialog has started closing.
                dismiss();
                if (callback != null) {
                    callback.onClose();
                }
            }
        });
    }

    public void setPayMethodCallback(PayMethodCallback callback) {
        this.callback = callback;
    }

    /**
     * onDismiss fires on every dismissal of the window. onSuccess comes only from the result
     * dialog's continue action, and onClose only from its close action.
     */
    public interface PayMethodCallback {
        void onClose();

        void onSuccess();

        void onDismiss();
    }
}
