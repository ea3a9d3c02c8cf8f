package com.britevan.finance.entity;

/**
 * Payload of the TicketExchangeRule_Ret/_RetArr/_RetPageArr replies; no caller reads a field of it yet.
 */
public class TicketExchangeRule {
}
