package com.britevan.busnobility.model;

import com.britevan.buscommon.entity.NobLiveGift;

import java.util.List;

/**
 * A gift group with its gifts.
 */
public class ApiNobLiveGift {
    public List<NobLiveGift> giftList;
}
