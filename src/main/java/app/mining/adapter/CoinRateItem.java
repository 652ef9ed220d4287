/*
 * Mutable value holder for a coin card that adds a description text to the icon, title and
 * subtitle, all kept as public fields.
 */
package app.mining.adapter;

import android.graphics.drawable.Drawable;

/**
 * Same as CoinItem plus a description, and no field is checked for null.
 */
public class CoinRateItem {
    public Drawable icon;
    public String title;
    public String subtitle;
    public String description;

    public CoinRateItem(Drawable icon, String title, String subtitle, String description) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
    }
}
