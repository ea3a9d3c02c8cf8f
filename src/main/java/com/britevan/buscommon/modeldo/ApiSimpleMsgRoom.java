package com.britevan.buscommon.modeldo;

/**
 * A simple room message of the live socket; no caller reads a field of it yet.
 */
public class ApiSimpleMsgRoom {
}
