// A small working replacement of com.warkiz.widget.SeekParams: what IndicatorSeekBar reports.
package com.warkiz.widget;

public class SeekParams {
    /** The position the bar moved to. */
    public int progress;

    SeekParams(int progress) {
        this.progress = progress;
    }
}
