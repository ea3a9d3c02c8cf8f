package com.britevan.buschatroom.modelvo;

/**
 * Payload of the AppHomeMyFamilyVO_Ret/_RetArr/_RetPageArr replies; no caller reads a field of it yet.
 */
public class AppHomeMyFamilyVO {
}
