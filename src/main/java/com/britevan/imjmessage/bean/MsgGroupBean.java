/*
 * Holds one String, eventText, behind a plain getter and setter; it is null until set.
 */
package com.britevan.imjmessage.bean;

/**
 * Group event message (messageType 9).
 */
public class MsgGroupBean {
    private String eventText;

    public String getEventText() {
        return eventText;
    }

    public void setEventText(String eventText) {
        this.eventText = eventText;
    }
}
