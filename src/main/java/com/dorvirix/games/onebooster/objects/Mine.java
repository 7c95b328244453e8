package com.dorvirix.games.onebooster.objects;

import androidx.annotation.DrawableRes;

/**
 * One row of the Mine tab's menu. The id, not the position, tells which screen a tap opens.
 */
public class Mine {
    private final int id;
    private final String title;
    @DrawableRes
    private final int icon;

    public Mine(int id, String title, @DrawableRes int icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }
}
