package com.britevan.libuser.entity;

/**
 * Payload of the CfgSearchDate_Ret/_RetArr/_RetPageArr replies; no caller reads a field of it yet.
 */
public class CfgSearchDate {
}
