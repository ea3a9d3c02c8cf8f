package com.britevan.buscommon.model;

/**
 * The signed-in user's receipt of a red packet.
 */
public class RedPacketVO {
}
