/*
 * Builds a vertical layout in code: a VideoView, a text showing the chosen range, two SeekBars in
 * milliseconds for the start and end, and a row with Cancel and OK. initVideoByURI must run first.
 * It reads the duration, sets both bars to the full video, attaches the bar listener and hands the
 * uri to the VideoView. Moving a bar keeps the clip at least MIN_CLIP_MS long and seeks the
 * preview to the start. The buttons report to the listener given to setOnTrimVideoListener.
 */
package test.taq.com.cropvideolibrary.widget;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.IOException;
import java.util.Locale;

import test.taq.com.cropvideolibrary.interfaces.IVideoTrimmerView;
import test.taq.com.cropvideolibrary.interfaces.VideoTrimListener;

/**
 * Plays the video above two bars that choose where the clip starts and ends, never less than
 * MIN_CLIP_MS apart. Cancel (android.R.id.button2) reports onCancel; OK (android.R.id.button1)
 * reports onStartTrim with the start and end in seconds.
 */
public class VideoTrimmerView extends LinearLayout implements IVideoTrimmerView, SeekBar.OnSeekBarChangeListener {
    /**
     * Milliseconds, the same unit as the bars' progress.
     */
    private static final int MIN_CLIP_MS = 3000;

    private final VideoView videoView;
    private final TextView rangeTv;
    private final SeekBar startBar;
    private final SeekBar endBar;
    private VideoTrimListener listener;
    /**
     * Set by setRestoreState and cleared the next time the window becomes visible.
     */
    private boolean restoreState;

    public VideoTrimmerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        startBar = new SeekBar(context);
        endBar = new SeekBar(context);
        videoView = new VideoView(context);
        // Once the video is prepared, playback starts at the start bar, not at 0.
        videoView.setOnPreparedListener(mp -> {
            videoView.seekTo(startBar.getProgress());
            videoView.start();
        });
        // A height of 0 with weight 1 gives the video whatever height the other rows leave.
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        rangeTv = new TextView(context);
        rangeTv.setTextColor(Color.WHITE);
        rangeTv.setGravity(Gravity.CENTER);
        addView(rangeTv);
        addView(startBar);
        addView(endBar);
        LinearLayout buttons = new LinearLayout(context);
        // Width 0 with weight 1 on both buttons gives each one half of the row.
        buttons.addView(button(android.R.id.button2, android.R.string.cancel), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(button(android.R.id.button1, android.R.string.ok), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(buttons);
    }

    private Button button(int id, int text) {
        Button button = new Button(getContext());
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(v -> {
            // The id alone decides the action; button2 is Cancel.
            if (id == android.R.id.button2) {
                listener.onCancel();
            } else {
                // Progress is divided by 1000 to give seconds: 4500 ms becomes 4.5.
                listener.onStartTrim(startBar.getProgress() / 1000f, endBar.getProgress() / 1000f);
            }
        });
        return button;
    }

    public void setOnTrimVideoListener(VideoTrimListener listener) {
        this.listener = listener;
    }

    /**
     * The whole video is chosen at first; its length comes from the file's metadata.
     */
    public void initVideoByURI(Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(getContext(), uri);
        // The metadata gives the duration in milliseconds as a string.
        int duration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        try {
            // The duration has already been read, so a failing release is passed over.
            retriever.release();
        } catch (IOException ignored) {
        }
        startBar.setMax(duration);
        endBar.setMax(duration);
        // The start bar stays at 0 and the end bar sits at the end, so the whole video is chosen.
        endBar.setProgress(duration);
        // The listeners are attached only after the bars are set, so setting max and progress
        // above runs no clamping.
        startBar.setOnSeekBarChangeListener(this);
        endBar.setOnSeekBarChangeListener(this);
        showRange();
        videoView.setVideoURI(uri);
    }

    /**
     * A bar moved closer than MIN_CLIP_MS to the other is pushed back; the preview jumps to the
     * start.
     */
    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        int start = startBar.getProgress();
        int end = endBar.getProgress();
        // For example, with a 10000 ms video, end at 5000 and start dragged to 4000, the gap is
        // 1000, so start is pushed back to 2000. With start at 0, dragging end to 1000 puts end at
        // 3000, as long as the end bar's max allows it.
        if (end - start < MIN_CLIP_MS) {
            if (bar == startBar) {
                // setProgress runs this method again. When end is at least MIN_CLIP_MS, the new
                // gap is exactly MIN_CLIP_MS, so that second call corrects nothing.
                startBar.setProgress(Math.max(0, end - MIN_CLIP_MS));
            } else {
                endBar.setProgress(Math.min(endBar.getMax(), start + MIN_CLIP_MS));
            }
        }
        showRange();
        // After either bar moves, the preview shows the start of the clip.
        videoView.seekTo(startBar.getProgress());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    private void showRange() {
        rangeTv.setText(String.format(Locale.US, "%s - %s", time(startBar.getProgress()), time(endBar.getProgress())));
    }

    private static String time(int ms) {
        // Minutes and two-digit seconds: 75000 ms gives "1:15".
        return String.format(Locale.US, "%d:%02d", ms / 60000, ms / 1000 % 60);
    }

    public void onVideoPause() {
        // Pauses only a video that is playing.
        if (videoView.isPlaying()) {
            videoView.pause();
        }
    }

    /**
     * When set, the preview plays again from the start once the view is shown again.
     */
    public void setRestoreState(boolean restoreState) {
        this.restoreState = restoreState;
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Runs once for each setRestoreState(true); clearing the flag stops later visibility
        // changes from restarting playback.
        if (visibility == VISIBLE && restoreState) {
            restoreState = false;
            videoView.seekTo(startBar.getProgress());
            videoView.start();
        }
    }

    @Override
    public void onDestroy() {
        videoView.stopPlayback();
    }
}
