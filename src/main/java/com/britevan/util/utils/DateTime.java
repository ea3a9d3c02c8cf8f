package com.britevan.util.utils;

/**
 * The name the chat list uses for {@link DateUtil}.
 */
public class DateTime extends DateUtil {

    public DateTime() {
        super();
    }

    public DateTime(long millis) {
        super(millis);
    }

    public DateTime(java.util.Date date) {
        super(date);
    }
}
