/*
 * A full-width bottom menu whose four entries are all set up by entry: visibility comes from a
 * boolean argument, and a tap dismisses and then runs the matching listener method. The close
 * entry only dismisses. The listener is looked up when an entry is tapped, so it may be set any
 * time before that.
 */
package com.britevan.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.britevan.base.base.BaseDialog;
import com.britevan.commonview.R;

/**
 * A chat message's long-press menu: translate, copy, delete and recall, each shown when its
 * argument (translate, copy, delete, cancel) is true. A choice goes to the listener and closes the
 * menu.
 */
public class TranslationSelectDialog extends BaseDialog {
    private OnTranslationSelectListener listener;

    public interface OnTranslationSelectListener {
        void onDelete();

        void onCopy();

        void onTranslate();

        void onTranslateReverse();

        void onCancel();
    }

    public void setOnTranslationSelectListener(OnTranslationSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_translation_select;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments an empty Bundle is used, so every getBoolean returns false and all
        // four entries are hidden.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        // Each lambda calls through the listener field when it runs, and entry checks that field
        // for null before running it.
        entry(R.id.tvMenuTranslate, args.getBoolean("translate"), () -> listener.onTranslate());
        entry(R.id.tvMenuCopy, args.getBoolean("copy"), () -> listener.onCopy());
        entry(R.id.tvMenuDelete, args.getBoolean("delete"), () -> listener.onDelete());
        entry(R.id.tvMenuCancel, args.getBoolean("cancel"), () -> listener.onCancel());
        mRootView.findViewById(R.id.tvMenuClose).setOnClickListener(v -> dismissAllowingStateLoss());
    }

    /**
     * Hidden entries still get a click listener, but a view set to GONE cannot be tapped.
     */
    private void entry(int id, boolean shown, Runnable action) {
        View view = mRootView.findViewById(id);
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
        view.setOnClickListener(v -> {
            // The dismissal happens even when no listener is set, so every tap on a shown entry
            // closes the menu.
            dismissAllowingStateLoss();
            if (listener != null) {
                action.run();
            }
        });
    }
}
