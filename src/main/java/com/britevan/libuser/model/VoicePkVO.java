package com.britevan.libuser.model;

/**
 * Payload of the VoicePkVO_Ret/_RetArr/_RetPageArr replies; no caller reads a field of it yet.
 */
public class VoicePkVO {
}
