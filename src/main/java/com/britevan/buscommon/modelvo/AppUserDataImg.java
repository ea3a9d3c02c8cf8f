package com.britevan.buscommon.modelvo;

/**
 * Payload of the AppUserDataImg_Ret/_RetArr/_RetPageArr replies; no caller reads a field of it yet.
 */
public class AppUserDataImg {
}
