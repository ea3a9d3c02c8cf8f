package app.common.core.model;

/**
 * An entry of an icon grid (anchor centre, live-room "more" menu): icon resource and title.
 */
public class MenuItem {
    public int iconRes;
    public String title;

    public MenuItem(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }
}
