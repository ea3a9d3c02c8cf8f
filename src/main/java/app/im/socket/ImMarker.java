/*
 * Empty marker interface with no methods; implementing it only tags a type.
 */
package app.im.socket;

public interface ImMarker {
}
