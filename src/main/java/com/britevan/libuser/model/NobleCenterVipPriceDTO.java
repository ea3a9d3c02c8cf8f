package com.britevan.libuser.model;

/**
 * Payload of the NobleCenterVipPriceDTO_Ret/_RetArr/_RetPageArr replies; no caller reads a field of it yet.
 */
public class NobleCenterVipPriceDTO {
}
