package app.mining.adapter;

import android.graphics.drawable.Drawable;

/**
 * Same as DrawerItem plus a description, and no field is checked for null.
 */
public class DrawerItemExtended {
    public Drawable icon;
    public String title;
    public String subtitle;
    public String description;

    public DrawerItemExtended(Drawable icon, String title, String subtitle, String description) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
    }
}
