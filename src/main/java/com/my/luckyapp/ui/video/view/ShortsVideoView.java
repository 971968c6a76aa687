/*
 * Overlay control for one short video in the doikki player. setShortsInfo fills it with cover,
 * author, title and like and comment counts, and the player's state callbacks swap the cover and
 * play button. Taps are detected in onTouchEvent and sent through performClick to toggle playback
 * via the ControlWrapper given in attach. Like flips the content's flag. Download checks storage
 * permissions through the VideoRequestConfig from setPerRequest, then either shows a reward ad
 * whose DownloadGrantCallback starts the download or downloads at once. Share sends a text with a
 * store link. Like and download do nothing until setShortsInfo has run.
 */
package com.my.luckyapp.ui.video.view;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.my.luckyapp.R;
import com.my.luckyapp.model.ShortsData;

import app.common.AriaDownloader;

import app.core.AnalyticsTracker;
import app.core.MoneyFormat;

import h9.VideoRequestConfig;

import ads.AdManager;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.util.L;

/**
 * 短视频播放的控制组件,处理播放/暂停、点赞、下载与分享
 */
public class ShortsVideoView extends FrameLayout implements IControlComponent {

    public final ImageView thumbView;//视频缩略图
    public final ImageView playButton;//播放按钮
    public TextView titleView;
    public final TextView userNameView;

    public final ImageView avatarView;

    public final ImageView likeIcon;

    public final LinearLayout likeButton;

    public final TextView likeNumView;

    public final TextView commentsNumView;
    public final LinearLayout downloadButton;
    public ControlWrapper controlWrapper;
    /**
     * Example: with touchSlop 24, a press at (100,200) released at (110,205) moves 10 and 5
     * pixels, both under 24, so it counts as a tap.
     */
    public final int touchSlop; //TouchSlop是系统所能识别的最小滑动距离
    /**
     * Position of the last ACTION_DOWN, compared against the ACTION_UP position.
     */
    public int downX, downY;
    public ShortsData.ShortsContent shortsContent;

    /**
     * Stays null until setPerRequest is called; while null, checkPermission returns false, so the
     * download button does nothing.
     */
    public VideoRequestConfig permissionRequester;
    public ShortsVideoView(@NonNull Context context) {
        this(context, null);
    }

    public ShortsVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShortsVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_shorts_controller, this, true);
        thumbView = findViewById(R.id.iv_thumb);
        playButton = findViewById(R.id.play_btn);
        titleView = findViewById(R.id.tv_title);
        userNameView = findViewById(R.id.tv_user_name);
        avatarView = findViewById(R.id.iv_avatar);
        likeIcon = findViewById(R.id.iv_like);
        likeButton = findViewById(R.id.btn_like);
        likeNumView = findViewById(R.id.tv_like_num);
        commentsNumView = findViewById(R.id.tv_talk_num);
        downloadButton = findViewById(R.id.btn_down);
        initClickListeners();
        // The slop comes from ViewConfiguration, scaled for the screen density.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public final void initClickListeners(){
        // This click is fired from onTouchEvent's performClick after a short tap, not by a drag.
        setOnClickListener(this::togglePlay);
        likeButton.setOnClickListener(this::onLikeClick);
        downloadButton.setOnClickListener(this::onDownloadClick);
        findViewById(R.id.btn_share).setOnClickListener(this::onShareClick);
    }

    /** 必须实现这个方法,底层会回调*/
    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        // Until this runs, controlWrapper is null and togglePlay ignores taps.
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    /**
     * 视频播放状态变化时回调,切换封面与播放按钮的显示
     */
    @Override
    public void onPlayStateChanged(int playState) {
        // Any other state value leaves the views as they are. The error case shows a toast without
        // changing the cover or play button.
        switch (playState) {
            case 0: // STATE_IDLE
                L.e("STATE_IDLE " + hashCode());
                thumbView.setVisibility(VISIBLE);
                break;
            case 3: // STATE_PLAYING
                L.e("STATE_PLAYING " + hashCode());
                thumbView.setVisibility(GONE);
                playButton.setVisibility(GONE);
                break;
            case 4: // STATE_PAUSED
                L.e("STATE_PAUSED " + hashCode());
                thumbView.setVisibility(GONE);
                playButton.setVisibility(VISIBLE);
                break;
            case -1: // STATE_ERROR
                L.e("STATE_ERROR " + hashCode());
                ToastUtils.showShort(R.string.player_error_msg);
                break;
            case 2: // STATE_PREPARED
                L.e("STATE_PREPARED " + hashCode());
                break;
        }
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                // Returning true on ACTION_DOWN makes this view receive the rest of the gesture,
                // including ACTION_UP.
                return true;
            case MotionEvent.ACTION_UP:
                int upX = (int) event.getX();
                int upY = (int) event.getY();
                // Both axes must stay under touchSlop. A release at (110,230) after a press at
                // (100,200) moves 30 pixels vertically, so no click fires and the gesture is left
                // as a swipe.
                if (Math.abs(upX - downX) < touchSlop && Math.abs(upY - downY) < touchSlop) {
                    performClick();
                }
                break;
        }
        return false;
    }

    public void setShortsInfo(ShortsData.ShortsContent shortsInfo) {
        shortsContent = shortsInfo;
        Context context = getContext();
        // Black and white placeholders fill the cover and avatar until Glide finishes loading.
        Glide.with(context).load(shortsInfo.getCoverUrl()).placeholder(android.R.color.black).into(thumbView);
        Glide.with(context).load(shortsInfo.getAvatarUrl()).placeholder(android.R.color.white).into(avatarView);
        likeNumView.setText(shortsInfo.getLikeNum());
        commentsNumView.setText(shortsInfo.getCommentsNum());
        titleView.setText(shortsInfo.getDescription());
        // A user name of "demo" is shown as "@demo".
        userNameView.setText(String.format("@%1$s", shortsInfo.getUserName()));
        likeIcon.setImageResource(shortsInfo.isLike() ? R.drawable.ic_shorts_liked : R.drawable.ic_shorts_like);
    }

    private void onLikeClick(View v) {
        if(shortsContent == null)return;
        // The old value is read once, so the icon and the flag are both flipped from the same
        // starting state.
        boolean liked = shortsContent.isLike();
        if(shortsContent.isLike()){
            likeIcon.setImageResource(R.drawable.ic_shorts_like);
        }else {
            likeIcon.setImageResource(R.drawable.ic_shorts_liked);
        }
        shortsContent.setLike(!liked);
        AnalyticsTracker.getInstance().logEventWithValue("video_page", "video_like_click");
    }


    private void onDownloadClick(View v) {
        if(shortsContent == null)return;
        // When permissions are missing, checkPermission has just requested them and returns false,
        // so the user must tap again after granting.
        if(!checkPermission()){
            return;
        }
        AnalyticsTracker.getInstance().logEventWithValue("video_page", "video_download");
        AdManager manager = AdManager.getInstance(getContext());
        // Download directly when no ad is shown
        if (!manager.showRewardAd("YOUR_AD_UNIT_ID", new DownloadGrantCallback(this), "short_video")) {
            AriaDownloader.getInstance(getContext()).startDownload(shortsContent.getVideoUrl(), String.valueOf(shortsContent.getId()));
        }
    }


    private void onShareClick(View v) {
        Context context = getContext();
        // The store link is appended straight after the localized share text with no separator.
        String shareText = context.getString(com.my.luckyapp.R.string.friend_share_content) + "https://play.google.com/store/apps/details?id=com.example.videoapp";
        MoneyFormat.shareText(context, context.getString(com.my.luckyapp.R.string.friend_share_title), shareText);
        AnalyticsTracker.getInstance().logEventWithValue("video_page", "video_share");
    }

    private void togglePlay(View v) {
        if(controlWrapper != null){
            controlWrapper.togglePlay();
        }
    }

    /**
     * Must be called before the download button can work.
     */
    public void setPerRequest(VideoRequestConfig permissionRequester) {
        this.permissionRequester = permissionRequester;
    }

    public final boolean checkPermission() {
        VideoRequestConfig requester = permissionRequester;
        if (requester == null) return false;
        // Checked and requested together; the media permission exists from Android 13 only, and the
        // downloader also needs READ_EXTERNAL_STORAGE.
        String[] permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}
                : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // A single check over the whole array decides the result; on Android 13 and above the
        // video media permission is added to the two storage permissions.
        boolean granted = requester.hasPermissions(permission);
        if (!granted) {
            requester.requestPermissions(R.string.request_per_success_tips, R.string.request_per_denied_tips, permission);
        }
        // Returns the state before any request, so a call that triggers a request always returns
        // false.
        return granted;
    }
}
