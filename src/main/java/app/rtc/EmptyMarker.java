/*
 * Declares an empty class with no fields or methods.
 */
package app.rtc;

public class EmptyMarker {
}
