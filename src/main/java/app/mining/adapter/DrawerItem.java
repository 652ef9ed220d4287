package app.mining.adapter;

import android.graphics.drawable.Drawable;

/**
 * Plain holder for a drawer row. Fields are stored as given, null included.
 */
public class DrawerItem {
    public Drawable icon;
    public String title;
    public String subtitle;

    public DrawerItem(Drawable icon, String title, String subtitle) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
