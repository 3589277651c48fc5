/*
 * Keeps a label showing the elapsed recording time and whether release sends or cancels.
 * showRecording starts a once-a-second tick only when no recording is running. showCancel only
 * switches the hint. release stops the tick and resets the start time. update redraws the text and
 * background from startTime and cancel.
 */
package com.garrivik.cam.weidget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.garrivik.cam.R;

/**
 * The hint shown while a voice message is recorded: seconds recorded and whether releasing the
 * finger sends or cancels it. The clock starts at the first showRecording() after release().
 */
@SuppressLint("AppCompatCustomView")
public class VoiceSendingView extends TextView {
    /**
     * -1 means no recording is running.
     */
    private long startTime = -1;
    private boolean cancel;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            update();
            // The tick reposts itself, so the text refreshes every second until release removes
            // it.
            postDelayed(this, 1000);
        }
    };

    public VoiceSendingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void showRecording() {
        cancel = false;
        // Later calls in the same recording, such as coming back from cancel, keep the original
        // clock.
        if (startTime < 0) {
            startTime = SystemClock.elapsedRealtime();
            postDelayed(tick, 1000);
        }
        update();
    }

    public void showCancel() {
        cancel = true;
        update();
    }

    public void release() {
        removeCallbacks(tick);
        startTime = -1;
    }

    private void update() {
        // Whole seconds only: 2500 ms shows as 2.
        long seconds = (SystemClock.elapsedRealtime() - startTime) / 1000;
        setText(getResources().getString(cancel ? android.R.string.cancel : R.string.chat_release_send) + "  " + seconds + "\"");
        setBackgroundResource(cancel ? R.drawable.btn_voice_normal : R.drawable.btn_voice_pressed);
    }
}
