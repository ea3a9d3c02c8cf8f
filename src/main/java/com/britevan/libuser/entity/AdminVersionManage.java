package com.britevan.libuser.entity;

/**
 * Payload of the AdminVersionManage_Ret/_RetArr/_RetPageArr replies; no caller reads a field of it yet.
 */
public class AdminVersionManage {
}
