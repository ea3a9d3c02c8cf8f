/*
 * Full-screen city picker. It shows the city and address from ConfigCache, titles itself from an
 * optional "city" argument, and parses the asset city.xml into letter groups with a side-bar
 * index. It then requests hot cities from the network. A successful response puts the hot cities
 * in a group at the front under the "#" index entry; otherwise "#" is removed. The list adapter is
 * built only in that network callback. Choosing a city reports it through CitySelectListener and
 * dismisses; the clear button reports an empty string.
 */
package com.britevan.main.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Xml;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseDialog;
import com.britevan.busappsupport.modelvo.SearchConditionDto;
import com.britevan.commonview.bean.CityBean;
import com.britevan.commonview.adapter.CityListAdapter;
import com.britevan.commonview.view.SideBarView;
import com.britevan.libuser.httpApi.HttpApiHome;
import com.britevan.libuser.model.AppArea;
import com.britevan.main.R;
import com.britevan.util.utils.PinyinUtil;

import app.common.core.http.HttpCallback;
import app.common.core.storage.ConfigCache;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CitySelectDialog extends BaseDialog {
    private CityListAdapter adapter;
    /**
     * Filled by loadCities: "#" first, then the first city's letter of each non-empty parsed
     * group.
     */
    private ArrayList<String> indexLetters = new ArrayList<>();
    /**
     * One list per array element in city.xml; the hot-city group, when present, is inserted at
     * index 0.
     */
    private List<List<CityBean>> cityGroups = new ArrayList<List<CityBean>>();
    /**
     * The group being filled while parsing; set at each array start tag and added to cityGroups at
     * its end tag.
     */
    private List currentGroup;
    private CitySelectListener listener;
    private TextView currentCityText;
    /**
     * Used only to pick the title and whether the clear button shows.
     */
    private String city;
    private LinearLayout nowCityTag;
    private TextView addressText;
    private RecyclerView recyclerView;
    private SideBarView sideBar;

    public interface CitySelectListener{
        void onCitySelected(String city);
    }

    private void initListeners(){
        // The current-city row becomes clickable only when the cached city text is non-empty; its
        // tag holds the name passed to the listener.
        if(currentCityText.getText().length() > 0){
            nowCityTag.setTag(currentCityText.getText().toString());
            nowCityTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null){
                        listener.onCitySelected(String.valueOf(view.getTag()));
                    }
                    dismiss();
                }
            });
        }

        // The empty string is how the caller learns the city choice was cleared.
        mRootView.findViewById(R.id.tvClear).setOnClickListener(new View.OnClickListener() {//清除定位城市
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCitySelected("");
                }
                dismiss();
            }
        });

        mRootView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_city_select;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            // getString can give null when the key is absent; TextUtils.isEmpty below treats null
            // as empty.
            city = bundle.getString("city");
        }
        currentCityText = (TextView) mRootView.findViewById(R.id.tv_city);
        addressText = (TextView) mRootView.findViewById(R.id.tv_address);
        nowCityTag = (LinearLayout) mRootView.findViewById(R.id.now_city_tag);
        currentCityText.setText(ConfigCache.getInstance().getValue("city", "").toString());
        addressText.setText(ConfigCache.getInstance().getValue("address", "").toString());
        recyclerView = (RecyclerView) mRootView.findViewById(R.id.recycler_city);
        TextView tvLetter = (TextView) mRootView.findViewById(R.id.tv_letter);
        sideBar = (SideBarView) mRootView.findViewById(R.id.sidebar);

        if (TextUtils.isEmpty(city)) {
            ((TextView) mRootView.findViewById(R.id.titleView)).setText("选择城市");
            // With no city argument, the clear button is hidden, since there is nothing to clear.
            mRootView.findViewById(R.id.tvClear).setVisibility(View.GONE);
        } else {
            // The title keeps at most four characters: a six-character name shows only its first
            // four inside the brackets.
            if (city.length() <= 4) {
                ((TextView) mRootView.findViewById(R.id.titleView)).setText("当前【" + city + "】");
            } else {
                ((TextView) mRootView.findViewById(R.id.titleView)).setText("当前【" + city.substring(0, 4) + "】");
            }
            mRootView.findViewById(R.id.tvClear).setVisibility(View.VISIBLE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        sideBar.setTextView(tvLetter);
        sideBar.setOnTouchingLetterChangedListener(new SideBarView.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(int s) {
                //该字母首次出现的位置
                if (s != -1) {
                    // s is used directly as a list position and placed at the top with offset 0;
                    // -1 means no position and is ignored.
                    layoutManager.scrollToPositionWithOffset(s,0);
                }
            }
        });

        // Must run after the views above are looked up, since it reads currentCityText and
        // nowCityTag.
        initListeners();

        // Parsing runs on the calling thread; the list itself appears only once the hot-city
        // request returns.
        loadCities();
    }


    public void setOnCitySelectListener(CitySelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    private void loadCities(){
        // try-with-resources closes the asset stream even if parsing throws.
        try (InputStream inStream = getResources().getAssets().open("city.xml")) {

            XmlPullParser xmlPullParser = Xml.newPullParser();
            xmlPullParser.setInput(inStream, "UTF-8");

            //获取解析事件并开始解析
            int eventType = xmlPullParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        String tag = xmlPullParser.getName();
                        if ("array".equals(tag)) {
                            currentGroup = new ArrayList<CityBean>();
                        } else if ("string".equals(tag)) {
                            String city = xmlPullParser.nextText();
                            // The sort letter is the first character of the city's pinyin,
                            // upper-cased: a pinyin starting with "b" gives "B".
                            String letters = PinyinUtil.toPinyin(city).substring(0,1);
                            letters = letters.toUpperCase();
                            currentGroup.add(new CityBean(city, letters));
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        tag = xmlPullParser.getName();
                        if ("array".equals(tag)) {
                            // A group joins cityGroups only when its array element closes.
                            cityGroups.add(currentGroup);
                        }
                        break;
                }

                eventType = xmlPullParser.next();
            }

            // 获取所有的首字母
            indexLetters.clear();
            // "#" is reserved for the hot-city group that the network callback may insert at
            // position 0.
            indexLetters.add("#");
            for (List<CityBean> group : cityGroups) {
                if (group != null && group.size() > 0) {
                    // Empty groups stay in cityGroups but add no index letter.
                    indexLetters.add(group.get(0).sortLetters);
                }
            }

            if(indexLetters.size() > 0) {
                sideBar.setIndexText(indexLetters);
            }
        } catch (IOException | XmlPullParserException e) {
            // On a read or parse error, the groups parsed so far are kept and the hot-city request
            // below still runs.
            e.printStackTrace();
        }

        // 获取热门城市
        HttpApiHome.getO2OSearchCondition(new HttpCallback<SearchConditionDto>() {
            @Override
            public void onHttpRet(int retCode, String retMsg, SearchConditionDto info) {
                boolean hotAdded = false;
                // A hot group is added only for code 1 with a non-null, non-empty city list.
                if (retCode == 1 && info != null && info.hotCitys != null) {
                    List<CityBean> cityBeans = new ArrayList<>();
                    for (AppArea appArea : info.hotCitys) {
                        // Hot cities get an empty sort letter, since they sit under "#".
                        cityBeans.add(new CityBean(appArea.name, ""));
                    }
                    if (cityBeans.size() > 0) {
                        cityGroups.add(0, cityBeans);
                        hotAdded = true;
                    }
                }
                // Without a hot group, "#" is removed so the index letters line up with the parsed
                // groups; the side bar is refreshed only if letters remain.
                if (!hotAdded && indexLetters.remove("#") && indexLetters.size() > 0) {
                    sideBar.setIndexText(indexLetters);
                }

                // A new adapter is made on each callback from the fetched groups, so the list
                // stays empty until this request returns.
                adapter = new CityListAdapter(getActivity(), cityGroups);	//适配器
                recyclerView.setAdapter(adapter);

                adapter.setOnCityClickListener(new CityListAdapter.CityClickListener() {
                    @Override
                    public void onCityClick(String city) {
                        // Both list taps and the current-city row report the name, then dismiss.
                        if(listener != null){
                            listener.onCitySelected(city);
                        }
                        dismiss();
                    }
                });
            }
        });
    }

}
