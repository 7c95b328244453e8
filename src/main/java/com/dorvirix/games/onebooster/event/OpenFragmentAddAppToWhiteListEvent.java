/*
 * Wraps the AppObject that a receiver should open in the add-to-white-list screen.
 */
package com.dorvirix.games.onebooster.event;

import com.dorvirix.games.onebooster.models.apps.AppObject;

public class OpenFragmentAddAppToWhiteListEvent {

    public AppObject appObject;

    public OpenFragmentAddAppToWhiteListEvent(AppObject appObject) {
        this.appObject = appObject;
    }

}
