package app.common.core.event;

import com.dortario666.imsocket.model.ImMessage;

/**
 * An IM message carrying a voice-message review result (messageType 1001).
 */
public class ImVoiceResultEvent {
    public ImMessage message;

    public ImVoiceResultEvent(ImMessage message) {
        this.message = message;
    }
}
