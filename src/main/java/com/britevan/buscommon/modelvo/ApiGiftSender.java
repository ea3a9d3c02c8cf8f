package com.britevan.buscommon.modelvo;

/**
 * A gift sent in a live room.
 */
public class ApiGiftSender {
}
