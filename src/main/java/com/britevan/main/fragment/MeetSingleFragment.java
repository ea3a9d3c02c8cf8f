package com.britevan.main.fragment;

import com.britevan.libuser.model.ApiCfgPayCallOneVsOne;

import java.util.Collections;
import java.util.List;

/**
 * The speed-dating page of MeetAudienceSingleActivity: one host a round, the one it is given or,
 * without one, the first of the page's own picks.
 */
public class MeetSingleFragment extends MeetAudienceManyFragment {

    private ApiCfgPayCallOneVsOne callConfig;

    public void setApiCfgPayCallOneVsOne(ApiCfgPayCallOneVsOne callConfig) {
        this.callConfig = callConfig;
    }

    @Override
    protected void initData() {
        super.initData();
        // The host screen asks for no load, so the page starts its first round itself.
        loadData();
    }

    @Override
    protected List<ApiCfgPayCallOneVsOne> pickPeople(List<ApiCfgPayCallOneVsOne> data) {
        if (callConfig != null) {
            return Collections.singletonList(callConfig);
        }
        List<ApiCfgPayCallOneVsOne> picked = super.pickPeople(data);
        return picked.subList(0, Math.min(1, picked.size()));
    }
}
