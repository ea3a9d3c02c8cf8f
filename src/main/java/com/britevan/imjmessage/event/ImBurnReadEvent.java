package com.britevan.imjmessage.event;

import com.dortario666.imsocket.model.ImMessage;

/**
 * A burn-after-reading image has been viewed.
 */
public class ImBurnReadEvent {
    public ImMessage imMessage;

    public ImBurnReadEvent(ImMessage imMessage) {
        this.imMessage = imMessage;
    }
}
