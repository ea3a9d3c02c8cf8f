package com.britevan.buschatroom.modelvo;

/**
 * A member's mute state in a family chat.
 */
public class AppChatFamilyOptIntoVO {
    public int muteStatus;
    public int isSquareMute;
}
