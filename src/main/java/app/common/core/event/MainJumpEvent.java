/*
 * Event object carrying one tab index, public and set at construction.
 */
package app.common.core.event;

public class MainJumpEvent {
    public int tabIndex;

    public MainJumpEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }
}
