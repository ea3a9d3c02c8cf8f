package com.britevan.buschatroom.modelvo;

/**
 * Payload of the AppChatFamilyMuteVO_Ret/_RetArr/_RetPageArr replies; no caller reads a field of it yet.
 */
public class AppChatFamilyMuteVO {
}
