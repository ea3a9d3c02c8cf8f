package com.britevan.libuser.model;

/**
 * Payload of the OOOMeetAnchor_Ret/_RetArr/_RetPageArr replies; no caller reads a field of it yet.
 */
public class OOOMeetAnchor {
}
