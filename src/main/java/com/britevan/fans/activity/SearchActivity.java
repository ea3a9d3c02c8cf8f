/*
 * Searches through HttpApiUserController.lobby as the user types or taps the search button, and
 * shows the LiveBean results in a SearchAdapter list. The text watcher and the button both go
 * through loadSearchResults. That method stamps each request with the shared searchSeq counter,
 * and only the reply to the latest request may change the list. The clear icon empties the input,
 * and the watcher then hides the icon. The keyboard is requested shortly after setup.
 */
package com.britevan.fans.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.buscommon.model.LiveBean;
import com.britevan.buspersonalcenter.httpApi.HttpApiUserController;
import com.britevan.fans.R;
import com.britevan.fans.adapter.SearchAdapter;
import com.britevan.fans.databinding.ActivitySearchBinding;
import com.britevan.fans.viewmodel.SearchViewModel;
import com.britevan.util.utils.AndroidUtil;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ToastUtil;

import app.common.core.http.HttpPageListCallback;
import app.common.core.http.PageInfo;

import java.util.List;

@Route(path = "/KlcFans/SearchActivity")
public class SearchActivity extends BaseMVVMActivity<ActivitySearchBinding, SearchViewModel> {

    private SearchAdapter searchAdapter;

    /**
     * Counts started searches. If typing "a" then "ab" starts requests 1 and 2 and the reply for 1
     * arrives last, that reply is dropped because searchSeq is already 2.
     */
    private int searchSeq;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initData() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.refreshView.setLayoutManager(layoutManager);
        searchAdapter = new SearchAdapter(mContext);
        binding.refreshView.setAdapter(searchAdapter);

        // Each non-empty edit starts a new search with the raw, untrimmed text. Results from the
        // most recently started search replace the list.
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // When the text becomes empty, only the clear icon is hidden. No request starts
                // and the list is not cleared, so the previous results stay visible.
                if (!TextUtils.isEmpty(editable.toString())) {
                    binding.ivTxtClear.setVisibility(View.VISIBLE);

                    loadSearchResults(editable.toString());

                } else
                    binding.ivTxtClear.setVisibility(View.GONE);
            }
        });

        binding.ivTxtClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) return;

                // Setting empty text fires afterTextChanged, which hides this clear icon.
                binding.etInput.setText("");
            }
        });

        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) return;

                // Unlike the watcher, the button trims the input, so whitespace-only text empties
                // the list instead of searching.
                if (!TextUtils.isEmpty(binding.etInput.getText().toString().trim())) {
                    loadSearchResults(binding.etInput.getText().toString().trim());
                } else {
                    searchAdapter.clearList();
                }
                AndroidUtil.hideKeyboard(binding.etInput);
            }
        });

        // Posting with a 200 ms delay means the keyboard is requested on the input after initData
        // has returned, not during setup.
        binding.etInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                AndroidUtil.showKeyboard(binding.etInput);
            }
        }, 200);
    }

    /**
     * 加载搜索结果
     */
    private void loadSearchResults(String search) {
        // The pre-increment gives each call a new number, and the callback keeps it for comparison
        // when the reply arrives.
        final int seq = ++searchSeq;
        HttpApiUserController.lobby(search, 0, 20, 0, new HttpPageListCallback<LiveBean>() {
            @Override
            public void onHttpRet(int code, String msg, PageInfo pageInfo, List<LiveBean> list) {
                if (seq != searchSeq) return;
                // On a failing code the current results stay and only the server message is shown.
                if (code == 1) {
                    searchAdapter.setList(list);
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
