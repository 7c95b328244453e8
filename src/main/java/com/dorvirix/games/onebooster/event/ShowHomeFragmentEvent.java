/*
 * Empty marker type that AntivirusFragment posts on the default EventBus when the user confirms
 * leaving a scan.
 */
package com.dorvirix.games.onebooster.event;

public class ShowHomeFragmentEvent {

    public ShowHomeFragmentEvent() {
    }

}
