/*
 * Pairs an AppObject with a selection flag. Both fields are public and are also reachable through
 * getters and setters.
 */
package com.dorvirix.games.onebooster.models;

import com.dorvirix.games.onebooster.models.apps.AppObject;

public class AppRamBoostWhiteList {
    public AppObject appObject;
    /**
     * Set at construction and changed through setSelected or by writing the field directly.
     */
    public boolean isSelected;

    public AppRamBoostWhiteList(AppObject appObject, boolean isSelected) {
        this.appObject = appObject;
        this.isSelected = isSelected;
    }

    public AppObject getAppObject() {
        return appObject;
    }

    public void setAppObject(AppObject appObject) {
        this.appObject = appObject;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
