package com.britevan.buscommon.modelvo;

/**
 * Payload of the OooTwoClassifyVO_Ret/_RetArr/_RetPageArr replies; no caller reads a field of it yet.
 */
public class OooTwoClassifyVO {
}
