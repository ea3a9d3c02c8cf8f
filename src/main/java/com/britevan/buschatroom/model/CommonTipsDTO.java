package com.britevan.buschatroom.model;

import com.britevan.libuser.model.AppCommonWords;

import java.util.List;

/**
 * Stock phrases of a chat and the tip about the cost of private chat.
 */
public class CommonTipsDTO {
    public List<AppCommonWords> commonWordsList;
    public int isShowTips;
    public String privateChatDeductionTips;
}
