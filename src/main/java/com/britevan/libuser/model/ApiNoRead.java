package com.britevan.libuser.model;

/**
 * Unread counts of the message areas.
 */
public class ApiNoRead {
    public int totalNoRead;
    public int systemNoRead;
    public int videoNoRead;
    public int shortVideoNoRead;
    public int officialNewsNoRead;
}
