package com.britevan.busooolive.modelvo;

import com.britevan.libuser.model.ApiCfgPayCallOneVsOne;

import java.util.List;

/**
 * An anchor's one-to-one call settings: state, prices and the prices to choose from.
 */
public class PayCallOneVsOneVO {
    public int liveState;
    public double voiceCoin;
    public double videoCoin;
    public List<ApiCfgPayCallOneVsOne> videoPriceList;
    public List<ApiCfgPayCallOneVsOne> voicePriceList;
}
