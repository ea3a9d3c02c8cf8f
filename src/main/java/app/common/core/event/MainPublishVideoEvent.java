/*
 * Empty event object without fields; posting it is the entire signal.
 */
package app.common.core.event;

public class MainPublishVideoEvent {
}
