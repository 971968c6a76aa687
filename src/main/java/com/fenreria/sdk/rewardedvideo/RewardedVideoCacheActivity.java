/*
 * Plays a locally cached ad video full screen and reports its events to the VideoAdSession that
 * VideoAdSession.current() returns when the activity is created. createIntent builds the launch
 * intent; onCreate lays out a black screen with the video and a hidden close label, wires the
 * player callbacks, schedules the close label and starts loading the file, then reports the show.
 * Completion reports the reward at most once per activity instance and reveals the close label. A
 * play error reports an AdError and finishes.
 */
package com.fenreria.sdk.rewardedvideo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.fenreria.sdk.AdData;
import com.fenreria.sdk.R;
import com.fenreria.sdk.core.videoad.VideoAdSession;

import ad.cache.AdError;

/**
 * Full-screen player of a cached rewarded or interstitial video. It reports to the current
 * VideoAdSession: shown, clicked (a tap on the video), reward (the video played to its end) and
 * closed. The close button shows after the countdown interval (seconds) or at the end.
 */
public class RewardedVideoCacheActivity extends Activity {
    public static final String EXTRA_STYLE = "style";
    public static final String EXTRA_VIDEO_URL = "video_url";
    public static final String EXTRA_FILE_URI = "file_uri";
    public static final String EXTRA_COVER = "cover";
    public static final String EXTRA_INTERVAL = "interval";

    public VideoView videoView;
    public TextView closeView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private VideoAdSession session;
    /**
     * Guards onReward, so a second completion callback on the same instance does not report the
     * reward again.
     */
    private boolean rewarded;

    /** Null when there is no ad or no cached file to play. */
    public static Intent createIntent(Context context, String title, String desc, String style, String videoUrl,
                                      String fileUri, String cover, int interval, AdData data) {
        // A launch needs a cached file, so a caller must be ready for a null intent whenever no
        // file URI was given.
        if (data == null || TextUtils.isEmpty(fileUri)) {
            return null;
        }
        return new Intent(context, RewardedVideoCacheActivity.class)
                .putExtra(EXTRA_STYLE, style)
                .putExtra(EXTRA_VIDEO_URL, videoUrl)
                .putExtra(EXTRA_FILE_URI, fileUri)
                .putExtra(EXTRA_COVER, cover)
                .putExtra(EXTRA_INTERVAL, interval);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = VideoAdSession.current();
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0xFF000000);
        videoView = new VideoView(this);
        root.addView(videoView, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
        closeView = new TextView(this);
        closeView.setText(R.string.fenreria_close_mark);
        closeView.setTextColor(0xFFFFFFFF);
        closeView.setTextSize(20);
        closeView.setPadding(32, 24, 32, 24);
        closeView.setVisibility(View.GONE);
        root.addView(closeView, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        setContentView(root);
        // With no session nothing would receive the events, so the activity finishes before any
        // listener is set and nothing is reported.
        if (session == null) {
            finish();
            return;
        }
        // Playback starts only once the player is prepared, because setVideoURI below only begins
        // loading the file.
        videoView.setOnPreparedListener(mp -> videoView.start());
        videoView.setOnCompletionListener(mp -> {
            if (!rewarded) {
                rewarded = true;
                session.onReward();
            }
            closeView.setVisibility(View.VISIBLE);
        });
        // Returning true marks the error as handled, so the player does not go on to call the
        // completion listener and no reward is sent.
        videoView.setOnErrorListener((mp, what, extra) -> {
            session.onError(new AdError(5008, "Video play error: " + what));
            finish();
            return true;
        });
        videoView.setOnClickListener(v -> session.onClick(this));
        closeView.setOnClickListener(v -> {
            session.onClose();
            finish();
        });
        // The interval is in seconds: 5 becomes a 5000 ms delay. With 0 or a missing extra the
        // close label stays hidden until the video completes.
        int interval = getIntent().getIntExtra(EXTRA_INTERVAL, 0);
        if (interval > 0) {
            handler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), interval * 1000L);
        }
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra(EXTRA_FILE_URI)));
        // The show is reported as soon as loading begins, before the prepared callback starts
        // playback.
        session.onShow();
    }

    @Override
    public void onBackPressed() {
        if (session == null) {
            super.onBackPressed();
            return;
        }
        // Back is ignored while the close label is hidden. Once it is visible, back takes the same
        // path as a tap: onClose, then finish.
        if (closeView.getVisibility() == View.VISIBLE) {
            closeView.performClick();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the pending countdown so it cannot change the close label after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
