// A small working replacement of com.trustlook.sdk.data.Region: the cloud region a scan client is
// set to. The local replacement scans on the device, so the region changes nothing.
package com.trustlook.sdk.data;

public enum Region {
    INTL
}
