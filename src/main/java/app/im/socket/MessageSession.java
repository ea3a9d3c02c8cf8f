/*
 * Declares no members; it only places ChannelLifecycle under a message-session type.
 */
package app.im.socket;

public interface MessageSession extends ChannelLifecycle {

}
