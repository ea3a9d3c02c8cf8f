/*
 * Plain public fields filled from the getAppFamilyChatroomInfoVO reply; the pinned message nests
 * as its own AppChatFamilyMsgTopVO object.
 */
package com.britevan.buschatroom.modelvo;

/**
 * Header data of a family chat room.
 */
public class AppFamilyChatroomInfoVO {
    public String familyName;
    public long patriarchId;
    public AppChatFamilyMsgTopVO appChatFamilyMsgTopVO;
    public String contributionFirstAvatar;
    public int isShowProclamation;
    public String familyProclamation;
    public double sendTopMsgCoin;
    public double sendTopMsgScore;
}
