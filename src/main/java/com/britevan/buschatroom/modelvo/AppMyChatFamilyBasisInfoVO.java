package com.britevan.buschatroom.modelvo;

/**
 * Payload of the AppMyChatFamilyBasisInfoVO_Ret/_RetArr/_RetPageArr replies; no caller reads a field of it yet.
 */
public class AppMyChatFamilyBasisInfoVO {
}
