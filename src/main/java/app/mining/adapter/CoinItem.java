/*
 * Mutable value holder for one coin card, with icon, title and subtitle as public fields the
 * adapter reads.
 */
package app.mining.adapter;

import android.graphics.drawable.Drawable;

/**
 * Plain holder for a coin card (icon, title, subtitle). Fields are stored as given, null included.
 */
public class CoinItem {
    public Drawable icon;
    public String title;
    public String subtitle;

    public CoinItem(Drawable icon, String title, String subtitle) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
