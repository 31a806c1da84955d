package com.zaltavan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * 倒计时文本: shows the time left as HH:mm:ss and counts it down once a second. When it reaches
 * zero it stops and tells the {@link CountdownFinishListener}.
 */
public class TimeTextView extends TextView implements Runnable {

    private long hours;
    private long minutes;
    private long seconds;
    private boolean running;
    private CountdownFinishListener timeEndListener;

    public interface CountdownFinishListener {
        void onFinish();
    }

    public TimeTextView(Context context) {
        super(context);
    }

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Sets the time left as {hours, minutes, seconds}. */
    public void setTimes(long[] times) {
        hours = times[0];
        minutes = times[1];
        seconds = times[2];
        showTime();
    }

    public void setTimeEndListener(CountdownFinishListener listener) {
        timeEndListener = listener;
    }

    public boolean isRunning() {
        return running;
    }

    private void showTime() {
        setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds));
    }

    /** Takes one second off; returns false when nothing was left. */
    private boolean tick() {
        if (seconds > 0) {
            seconds--;
        } else if (minutes > 0) {
            minutes--;
            seconds = 59;
        } else if (hours > 0) {
            hours--;
            minutes = 59;
            seconds = 59;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void run() {
        removeCallbacks(this);
        running = true;
        if (!tick()) {
            running = false;
            showTime();
            if (timeEndListener != null) {
                timeEndListener.onFinish();
            }
            return;
        }
        showTime();
        postDelayed(this, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        running = false;
        super.onDetachedFromWindow();
    }
}
