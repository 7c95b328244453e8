/*
 * Empty marker type: it holds no data, so its class alone is the message.
 */
package com.dorvirix.games.onebooster.event;

public class CpuTempUpdateEvent {

    public CpuTempUpdateEvent() {
    }

}
