// A small working replacement of com.warkiz.widget.IndicatorSeekBar: a SeekBar whose range comes from
// android:max (positions 0..max). Every move by a drag, and every setProgress, even to the position
// the bar already holds, is reported through onSeeking; a drag also reports its start and stop.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {
    private OnSeekChangeListener seekChangeListener;

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (seekChangeListener != null) seekChangeListener.onSeeking(new SeekParams(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (seekChangeListener != null) seekChangeListener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekChangeListener != null) seekChangeListener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }

    @Override
    public synchronized void setProgress(int progress) {
        boolean unchanged = progress == getProgress();
        super.setProgress(progress);
        if (unchanged && seekChangeListener != null) seekChangeListener.onSeeking(new SeekParams(progress));
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.seekChangeListener = listener;
    }
}
