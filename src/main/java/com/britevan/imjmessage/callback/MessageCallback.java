/*
 * Callback through which a batch of loaded ImMessage objects is delivered.
 */
package com.britevan.imjmessage.callback;

import com.dortario666.imsocket.model.ImMessage;

import java.util.List;

public interface MessageCallback {
   void onMessagesLoaded(List<ImMessage> messagesLoaded);
}
