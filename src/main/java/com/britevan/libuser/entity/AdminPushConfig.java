package com.britevan.libuser.entity;

/**
 * Payload of the AdminPushConfig_Ret/_RetArr/_RetPageArr replies; no caller reads a field of it yet.
 */
public class AdminPushConfig {
}
