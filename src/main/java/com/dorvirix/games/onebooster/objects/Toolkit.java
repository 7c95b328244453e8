package com.dorvirix.games.onebooster.objects;

import androidx.annotation.DrawableRes;

/**
 * One tool of the Toolkit tab. The id tells which screen a tap opens; premium tools are marked in
 * the list.
 */
public class Toolkit {
    private final int id;
    private final String title;
    private final String description;
    @DrawableRes
    private final int icon;
    private final boolean premiumFunction;

    public Toolkit(int id, String title, String description, @DrawableRes int icon, boolean premiumFunction) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.premiumFunction = premiumFunction;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }

    public boolean isPremiumFunction() {
        return premiumFunction;
    }
}
