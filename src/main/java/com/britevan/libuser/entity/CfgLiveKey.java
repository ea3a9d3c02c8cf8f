package com.britevan.libuser.entity;

/**
 * Payload of the CfgLiveKey_Ret/_RetArr/_RetPageArr replies; no caller reads a field of it yet.
 */
public class CfgLiveKey {
}
