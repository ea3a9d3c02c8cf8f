package com.britevan.libuser.entity;

/**
 * A trends topic.
 */
public class AppVideoTopic {
    public long id;
    public String name;
    public String image;
}
