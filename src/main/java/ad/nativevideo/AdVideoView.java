/*
 * Plays a native ad video inside a TextureView and keeps its progress in an AdSession shared
 * through the static videoCache, so a new view for the same key continues from the saved position
 * unless that session had finished. Control runs from the surface becoming available to initPlayer
 * and then prepareFromCache, which either uses a cached file or starts a download whose callback
 * feeds the local file URI back into tryPlay. tryPlay reads playState: from idle it prepares the
 * player, and from prepared or paused it either starts at once or seeks to the saved position and
 * lets the seek-completion listener start playback. While playing, ProgressTimer polls the player
 * every 90 ms, storing the position in the session and driving the progress bar. Completion marks
 * the session finished and shows the completion view. pause, resume and release are the outside
 * controls, and release also runs when the surface is destroyed.
 */
package ad.nativevideo;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenreria.sdk.AdAsset;
import com.fenreria.sdk.AdObject;
import com.fenreria.sdk.AssetCache;
import com.fenreria.sdk.R;
import com.fenreria.sdk.VideoDownloader;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

public class AdVideoView extends AdFrameLayout implements TextureView.SurfaceTextureListener, MediaPlayer.OnPreparedListener {
    /**
     * Sessions keyed by ad key; they outlive any single view, so position and finished state carry
     * over to the next view built with the same key.
     */
    public static final Map<String, AdSession> videoCache = new HashMap<>();
    public final AdAsset.Video adData;
    public final AdAsset.Button linkData;
    public final AdObject.Link downloadData;
    public final String adKey;
    /**
     * Shared session for this view's key: getSessionId holds the remote video URL, getPlacementKey
     * the local file URI, getTimeoutMs the last known position in ms, and isEnabled whether
     * playback finished.
     */
    public final AdSession playbackState;
    public MediaPlayer mediaPlayer;
    public ProgressBar loadingProgress, playProgress;
    public ProgressTimer progressTimer;
    public TextureView textureView;
    public View completionView;
    public Surface surface;
    public ImageView soundSwitch;
    public boolean muted;
    // 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused, 7 completed, -1 error
    public int playState;
    /**
     * Gates the automatic starts after a download finishes, after preparing and when the surface
     * appears; pause clears it and resume sets it.
     */
    public boolean isAutoPlay = true;
    public VideoStateListener stateListener;
    public View.OnClickListener clickListener;
    /**
     * Registered with VideoDownloader under the video URL; release removes it so a late result
     * does not reach a released player.
     */
    public final VideoDownloader.DownloadCallback downloadCallback = new VideoDownloader.DownloadCallback() {
        @Override
        public void onFailure(String url) {
            // The spinner is hidden here on failure only; on success it stays until rendering
            // starts or buffering ends.
            loadingProgress.setVisibility(View.GONE);
            if (stateListener != null) {
                stateListener.onError();
            }
        }

        @Override
        public void onSuccess(String url, String path) {
            // Turns the downloaded path into a file URI, the form tryPlay hands to setDataSource.
            String localPath = Uri.fromFile(new File(path)).toString();
            playbackState.setPlacementKey(localPath);
            if(isAutoPlay){
                tryPlay();
            }
        }
    };

    public AdVideoView(Context context, AdAsset.Video data, AdAsset.Button link, AdObject.Link downloadData, String key) {
        super(context);
        adData = data;
        linkData = link;
        this.downloadData = downloadData;
        adKey = key;
        muted = true;
        // Runs before initViews because initViews writes the link text into the session.
        playbackState = obtainState(getAdKey());
        // A session that finished earlier is reset to unfinished at position 0, so a new view
        // replays the video from the start instead of showing the completion view.
        if(playbackState.isEnabled()){
            playbackState.setEnabled(false);
            playbackState.setTimeoutMs(0);
        }
        playState = 0;
        // The video URL is the session id, which prepareFromCache uses as the cache lookup key.
        playbackState.setSessionId(adData.getUrl());
        initViews();
    }

    /**
     * Creates the session on first use of a key and stores it, so every later call with that key
     * gets the same instance.
     */
    public static AdSession obtainState(final String key) {
        AdSession state = videoCache.get(key);
        if (state == null) {
            state = new AdSession();
            videoCache.put(key, state);
        }
        return state;
    }
    /**
     * Without a session id there is nothing to look up; a cache hit plays the local copy, a miss
     * starts a download.
     */
    public final void prepareFromCache() {
        if (playbackState.getSessionId() == null) {
            return;
        }
        File cached = AssetCache.getInstance(getContext().getApplicationContext()).getFile(playbackState.getSessionId());
        if (cached != null) {
            String path = Uri.fromFile(cached).toString();
            playbackState.setPlacementKey(path);
            tryPlay();
        } else {
            requestVideoDownload();
        }
    }
    /**
     * Returns the view to idle state 0 so a fresh player can be prepared later; errors from stop
     * or release are printed and ignored.
     */
    public void release() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        playState = 0;
        // Detaches the download callback so a download finishing after release does not call
        // tryPlay on this view.
        VideoDownloader.getInstance().removeCallback(adData.getUrl(), downloadCallback);
        if (progressTimer != null) {
            progressTimer.cancelTimer();
            // With the timer nulled, startProgressUpdates does nothing until updateCompletionView
            // creates a new one.
            progressTimer = null;
        }
    }
    public final void startProgressUpdates() {
        // The bar is shown only while the session is unfinished; a max of 10000 gives finer steps
        // than a percentage.
        if (!playbackState.isEnabled()) {
            if (playProgress != null) {
                playProgress.setVisibility(View.VISIBLE);
                playProgress.setMax(10000);
            }
        }
        if (progressTimer != null) {
            progressTimer.start(new ProgressTimer.ProgressListener() {
                public void onProgress(long current, long total) {
                    // Saving the position on every tick lets a later tryPlay or a new view resume
                    // from it.
                    playbackState.setTimeoutMs(current);
                    if (!playbackState.isEnabled() && playProgress != null) {
                        playProgress.setVisibility(View.VISIBLE);
                        // Scales the position to 0..10000; for example 4500 ms of a 30000 ms video
                        // gives 4500 * 10000 / 30000 = 1500.
                        playProgress.setProgress((int) (current * 10000L / total));
                    }
                }

                public long getCurrentPosition() {
                    // Returning -1 once completed, or when the player is missing or throws, makes
                    // the timer skip the tick, since it only reports non-negative positions.
                    if (playState == 7) {
                        return -1;
                    }
                    try {
                        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : -1;
                    } catch (Exception e) {
                        return -1;
                    }
                }

                public long getDuration() {
                    if (playState == 7) {
                        return -1;
                    }
                    try {
                        return mediaPlayer != null ? mediaPlayer.getDuration() : -1;
                    } catch (Exception e) {
                        return -1;
                    }
                }
            });
        }
    }
    public final void stopProgressUpdates() {
        if (progressTimer != null) {
            progressTimer.stop();
        }
    }
    /**
     * Inflates the layout into this view, wires the link label and surface listener, and starts
     * the player at once if the surface already exists.
     */
    public final void initViews() {
        View.inflate(getContext(), R.layout.fenreria_nativead_video_view, this);

        loadingProgress = findViewById(R.id.progress);
        playProgress = findViewById(R.id.play_progress);
        textureView = findViewById(R.id.texture_view);

        completionView = findViewById(R.id.video_completion);
        TextView linkTextView = findViewById(R.id.tv_link);

        //默认静音
        soundSwitch = findViewById(R.id.soundswitch_icon);
        soundSwitch.setVisibility(View.VISIBLE);
        // The link label is shown only for non-empty button text; that text is also copied into
        // the session as its tag.
        if(linkData != null && !TextUtils.isEmpty(linkData.getText())){
            playbackState.setTag(linkData.getText());
            linkTextView.setText(linkData.getText());
            int drawableId = R.mipmap.fenreria_ic_nativead_check_detail;
            // A non-empty market URL switches the icon above the label from the detail icon to the
            // download icon.
            if(downloadData != null && !TextUtils.isEmpty(downloadData.getMarketUrl())){
                drawableId = R.mipmap.fenreria_ic_nativead_video_download;
            }
            linkTextView.setCompoundDrawablesWithIntrinsicBounds(0, drawableId, 0, 0);
            linkTextView.setVisibility(View.VISIBLE);

            // makes the view clickable without handling the click itself
            setOnClickListener(v -> {
            });
        }else{
            linkTextView.setVisibility(View.GONE);
        }

        textureView.setSurfaceTextureListener(this);
        // clickListener is read at click time, so setVideoClickListener works even after
        // construction.
        linkTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(clickListener!=null){
                    clickListener.onClick(view);
                }
            }
        });
        progressTimer = new ProgressTimer();

        // When the surface already exists the player is built here; otherwise
        // onSurfaceTextureAvailable does it later.
        if (textureView.isAvailable()) {
            initPlayer(textureView.getSurfaceTexture());
            prepareFromCache();
        }

    }
    /**
     * The early return keeps one player per view, so a second surface callback does not replace a
     * running player.
     */
    public final void initPlayer(SurfaceTexture texture) {
        if (mediaPlayer != null) {
            return;
        }

        surface = new Surface(texture);
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setSurface(surface);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    // Buffering start and end toggle the spinner; rendering start hides it and
                    // tells the listener playback began.
                    if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                        loadingProgress.setVisibility(View.VISIBLE);
                    } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                        loadingProgress.setVisibility(View.GONE);
                    }

                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        loadingProgress.setVisibility(View.GONE);
                        if (stateListener != null) {
                            stateListener.onStarted();
                        }
                    }
                    return true;
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Log.e("AdVideoView", "onError what = " + what);
                    // -1 takes tryPlay out of every branch, so no further start or seek happens
                    // from it.
                    playState = -1;
                    if (progressTimer != null) {
                        progressTimer.stop();
                    }
                    if (stateListener != null) {
                        stateListener.onError();
                    }
                    // Returning false means MediaPlayer then calls the completion listener as
                    // well.
                    return false;
                }
            });
            mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete(MediaPlayer mp) {
                    // Every completed seek resumes playback; this is how tryPlay's seek branches
                    // start the video.
                    play();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    // State 7 makes the progress callbacks return -1, so the timer stops updating
                    // the bar.
                    playState = 7;
                    // Marking the session finished makes updateCompletionView show the completion
                    // view and makes a new view for this key reset the session.
                    playbackState.setEnabled(true);
                    playbackState.setTimeoutMs(mp.getCurrentPosition());

                    if (progressTimer != null) {
                        progressTimer.stop();
                    }
                    if (stateListener != null) {
                        stateListener.onCompleted();
                    }

                    updateCompletionView();
                }
            });
            soundSwitch.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(muted){
                        soundSwitch.setImageResource(R.mipmap.fenreria_ic_nativead_mute_on);
                    }
                    setMuted(!muted);
                }
            });
            // Applies the initial muted value now that the player exists; setMuted does nothing
            // while the player is null.
            setMuted(muted);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Shows the completion view and hides the progress bar when the session is finished, and
     * recreates the timer if release dropped it.
     */
    public final void updateCompletionView(){
        if(playbackState.isEnabled()){
            completionView.setVisibility(View.VISIBLE);
            playProgress.setVisibility(View.GONE);
        }else{
            completionView.setVisibility(View.GONE);
        }
        if(progressTimer == null){
            progressTimer = new ProgressTimer();
        }
    }
    public final void setMuted(boolean isMuted) {
        // With no player neither the icon nor the muted flag changes.
        if (mediaPlayer == null) return;
        if (isMuted) {
            soundSwitch.setImageResource(R.mipmap.fenreria_ic_nativead_mute_on);
            mediaPlayer.setVolume(0, 0);
        } else {
            soundSwitch.setImageResource(R.mipmap.fenreria_ic_nativead_mute_off);
            mediaPlayer.setVolume(1, 1);
        }
        muted = isMuted;
    }
    /**
     * Shows the spinner until the download callback reports back or rendering starts.
     */
    public final void requestVideoDownload() {
        loadingProgress.setVisibility(View.VISIBLE);
        String url = adData.getUrl();
        VideoDownloader.getInstance().removeCallback(url, downloadCallback);
        VideoDownloader.getInstance().download(getContext(), adData.getUrl(), downloadCallback);
    }
    public String getAdKey() {
        return adKey;
    }

    /**
     * Sizes the TextureView to the video's aspect ratio, centers it, then starts playback if
     * autoplay is on.
     */
    public void onPrepared(MediaPlayer mp) {
        float videoW = mediaPlayer.getVideoWidth();
        float videoH = mediaPlayer.getVideoHeight();
        float videoRatio = videoW / videoH;

        int screenW = getResources().getDisplayMetrics().widthPixels;
        int screenH = getResources().getDisplayMetrics().heightPixels;
        float screenRatio = screenW / (float) screenH;
        FrameLayout.LayoutParams textureParams = (FrameLayout.LayoutParams) textureView.getLayoutParams();
        // For a 1920x1080 video (ratio 1.78) on a 1080x2340 screen (ratio 0.46) this branch
        // applies: width is the view's width, say 1080, and height 1080 / 1.78 = 607.
        if (videoRatio > screenRatio) {  // 视频的宽高比例大于屏幕宽高比
            textureParams.width = getWidth();
            textureParams.height = (int) (textureParams.width / videoRatio);
        } else {
            // For a 1080x2400 video (ratio 0.45) on the same screen, height becomes the screen
            // height 2340 and width 2340 * 0.45 = 1053.
            textureParams.width = (int) (screenH * videoRatio);
            textureParams.height = screenH;
        }
        textureParams.gravity = Gravity.CENTER;
        textureView.setLayoutParams(textureParams);

        // State 2 is what lets the following tryPlay start or seek instead of preparing again.
        playState = 2;
        updateCompletionView();
        if (isAutoPlay) {
            tryPlay();
        }
    }
    /**
     * Checks in order for a player, a video URL and a local file URI; with no file it downloads,
     * and the download callback calls tryPlay again when autoplay is on.
     */
    public final void tryPlay() {
        if(mediaPlayer == null){
            Log.e("AdVideoView", "media player is null");
        }else if (TextUtils.isEmpty(playbackState.getSessionId())) {
            Log.e("AdVideoView", "url can not be null");
        }else if(TextUtils.isEmpty(playbackState.getPlacementKey())){
            requestVideoDownload();
        }else{
            // From idle the player is prepared asynchronously and onPrepared continues; states 1,
            // 3 and -1 fall through and do nothing.
            if (playState == 0) {
                try {
                    playState = 1;
                    mediaPlayer.setDataSource(playbackState.getPlacementKey());
                    mediaPlayer.prepareAsync();
                } catch (Exception e) {
                    e.printStackTrace();
                    playState = -1;
                    if (stateListener != null) {
                        stateListener.onError();
                    }
                }
            } else if (playState == 2 || playState == 4) {
                // If the player is already playing nothing happens; otherwise a position within
                // 1000 ms of the saved one plays directly, for example saved 12000 and current
                // 11500, while saved 12000 and current 0 seeks first.
                if (!playbackState.isEnabled()) {
                    if(mediaPlayer != null && !mediaPlayer.isPlaying()){
                        if(Math.abs(mediaPlayer.getCurrentPosition() - playbackState.getTimeoutMs())<1000){
                            play();
                            return;
                        }
                        mediaPlayer.seekTo((int) playbackState.getTimeoutMs());
                        return;
                    }
                } else {
                    // A finished session seeks to the stored end position, and the seek completion
                    // then calls play.
                    mediaPlayer.seekTo((int) playbackState.getTimeoutMs());
                }
            } else if (playState == 7) {
                // After completion a seek happens only if the session was reset to unfinished; the
                // seek completion then plays.
                if (!playbackState.isEnabled()) {
                    mediaPlayer.seekTo((int) playbackState.getTimeoutMs());
                }
            }

        }

    }
    /**
     * Only sound after the player is prepared; callers reach it from tryPlay or the
     * seek-completion listener.
     */
    public final void play(){
        playState = 3;
        mediaPlayer.start();
        startProgressUpdates();
    }
    /**
     * A paused view builds the player but does not load the video until resume.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        initPlayer(surface);
        if(isAutoPlay){
            prepareFromCache();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        release();
        // Returning true lets the TextureView release the SurfaceTexture itself after release has
        // freed the player and Surface.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // The completion view is given the same layout params as this view.
        completionView.setLayoutParams(params);
    }
    public void pause() {
        // Clearing autoplay stops a finishing download, a prepare or a new surface from restarting
        // playback; the player is paused only if it is playing.
        isAutoPlay = false;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            playState = 4;
            mediaPlayer.pause();
            stopProgressUpdates();
        }
    }

    public void resume() {
        isAutoPlay = true;
        // Refreshing the completion view first also recreates the timer if release had dropped it.
        updateCompletionView();
        tryPlay();
    }

    public interface VideoStateListener {
        void onStarted();

        void onCompleted();

        void onError();
    }

    public void setVideoClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    /**
     * Polls a ProgressListener on an RxJava interval and reports position and duration while both
     * are usable.
     */
    public static class ProgressTimer {
        public Disposable timerSubscription;
        public ProgressListener listener;

        public void start(ProgressListener l) {
            this.listener = l;
            // Cancels any earlier subscription so only one interval is active per timer.
            cancelTimer();
            // First tick after 90 ms, then every 90 ms until cancelled.
            timerSubscription = Observable.interval(90L, 90L, TimeUnit.MILLISECONDS)
                    .subscribe(new io.reactivex.functions.Consumer<Long>() {
                        @Override
                        public void accept(Long progress) {
                            if (listener != null) {
                                long current = listener.getCurrentPosition();
                                long total = listener.getDuration();
                                // Skips ticks with a negative position or a duration of 0 or less,
                                // which also keeps onProgress from dividing by zero.
                                if (current >= 0 && total > 0) {
                                    listener.onProgress(current, total);
                                }
                            }
                        }
                    });
        }

        public void stop() {
            // Dropping the listener first makes a tick still in progress skip its report.
            listener = null;
            cancelTimer();
        }

        public void cancelTimer() {
            if (timerSubscription != null && !timerSubscription.isDisposed()) {
                timerSubscription.dispose();
                timerSubscription = null;
            }
        }

        public interface ProgressListener {
            long getCurrentPosition();

            long getDuration();

            void onProgress(long current, long total);
        }
    }
}
