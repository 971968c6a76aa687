/*
 * Hosts a vertical short-video feed: the view model loads pages of ShortsContent that are appended
 * to a shared list, the ViewPager2 adapter renders them, and one VideoView is detached and
 * re-attached to whichever attached page is selected. Page selection drives playback and
 * preloading and, for non-organic users on some forward moves, shows a rewarded ad before playing.
 * A progress component credits each video watched to near its end once, advancing the view model's
 * retry counter that drives the reward box progress and tips. The fragment also listens for
 * download tasks and reports their progress and results in a text view.
 */
package com.my.luckyapp.ui.video;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.my.luckyapp.R;
import com.my.luckyapp.activity.WebViewActivity;
import com.my.luckyapp.adapter.ShortsAdapter;
import com.my.luckyapp.databinding.FragmentShortsVideoBinding;
import com.my.luckyapp.model.ShortsData;
import com.my.luckyapp.ui.BaseFragment;
import com.my.luckyapp.ui.video.data.ShortVideoViewModel;

import java.util.ArrayList;
import java.util.List;

import app.player.ProgressComponent;
import app.player.VideoPreloader;

import render.ShortsRenderViewFactory;

import app.core.AnalyticsTracker;

import app.common.AriaDownloader;
import app.common.CheckInStore;
import common.PlayerUtils;
import app.common.ShareUtils;

import app.ads2.RewardFlagCallback;

import ads.AdManager;

import xyz.doikki.videoplayer.player.VideoView;

public class ShortsVideoFragment extends BaseFragment implements DownloadTaskListener {
    public static final String TAG = "ShortsVideoFragment";
    /**
     * Formatted by onRewardBoxClick with the stored guid as its only argument.
     */
    public static final String REWARD_URL_FORMAT = "https://s.gamifyspace.com/tml?pid=YOUR_PID&appk=YOUR_APP_KEY&did=%1$s";

    public ShortVideoViewModel viewModel;

    /**
     * Backing list passed to the adapter; it is only appended to in appendContents and is indexed
     * by page position in startPlayAt and by viewModel.totalCount in the progress listener.
     */
    public final List<ShortsData.ShortsContent> contents = new ArrayList<>();

    public FragmentShortsVideoBinding binding;
    public ShortsAdapter adapter;
    /**
     * A single player is reused for every page; startPlayAt moves it into the selected item's
     * container.
     */
    public VideoView player;
    public ShortsVideoController controller;
    public RecyclerView recyclerView;//ViewPager2的内置RecyclerView
    public VideoPreloader preloader;


    /**
     * Copied from the played item's adOpenType; openRewardUrl opens the URL externally when it is
     * 0 and in WebViewActivity otherwise, including the initial -1.
     */
    public int rewardType = -1;  //  当前播放条目的打开方式
    public String currentVideoId = "";

    /**
     * Highest page selected so far by a non-organic user, so moving back and forth over a page
     * does not repeat the ad check.
     */
    public int lastSelectedPosition = -1;  //  上次选中的页面位置
    /**
     * Limits the first-run guide tip in onResume to one showing per fragment instance.
     */
    public boolean tipsShown;  //  是否显示过tips
    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void loadData() {
        viewModel.loadVideoList();
    }

    @Override
    public void initData() {
        viewModel.videoList.observe(this, dataList -> {
            appendContents(dataList);
        });
    }

    @Override
    public void initViews() {
        // initViewPager creates the adapter and captures the recyclerView that appendContents and
        // startPlayAt depend on.
        initRewardViews();
        loadRewardAd();
        initViewPager();
        initPlayer();

        preloader = VideoPreloader.getInstance(activity);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShortsVideoBinding.inflate(inflater, container, false);
        // Scoped to the hosting activity's ViewModelStore, so its counters and paging state
        // outlive this fragment's view.
        viewModel = new ViewModelProvider((ViewModelStoreOwner) activity).get(ShortVideoViewModel.class);
        // Routes this fragment's DownloadTaskListener callbacks here; onDestroyView unregisters
        // it.
        Aria.download(this).register();

        initAndLoad();
        return binding.getRoot();
    }

    /****** 奖励  ********/
    public final void initRewardViews() {
        Glide.with(this)
                .load(R.drawable.shaort_video_anim_box)
                .into(binding.closeBoxImage);

        binding.closeBoxImage.setOnClickListener(this::onRewardBoxClick);
        binding.shortsBoxImage.setOnClickListener(this::onHideHintsClick);
        binding.boxProgressView.setOnClickListener(this::onTipsClick);
    }

    private void onRewardBoxClick(View v) {
        String guid = CheckInStore.getGuid();
        // Without a guid no reward URL can be built, so the click does nothing.
        if (TextUtils.isEmpty(guid)) {
            return;
        }
        String rewardUrl = String.format(REWARD_URL_FORMAT, guid);
        openRewardUrl(rewardUrl);
    }

    private void onHideHintsClick(View v) {
        // Both box images are hidden only until the next page selection, which makes them visible
        // again.
        binding.closeBoxImage.setVisibility(View.INVISIBLE);
        binding.shortsBoxImage.setVisibility(View.INVISIBLE);
    }

    private void onTipsClick(View v) {
        // The tip is formatted with 2 while fewer than two videos have been credited and with 6
        // afterwards, matching the 2-step and 6-step progress in the progress listener.
        if (viewModel.retryCount < 2) {
            binding.boxProgressView.showTipText(getString(R.string.box_no_rewarded_tips, 2), true);
        } else {
            binding.boxProgressView.showTipText(getString(R.string.box_no_rewarded_tips, 6), true);
        }
    }


    /****** 加载视频数据 ********/

    private void appendContents(List<ShortsData.ShortsContent> dataList) {
        binding.progressBar.setVisibility(View.GONE);

        // Items are appended, never replaced, so the inserted range starts at the old size: 10
        // existing plus 10 new notifies positions 10 to 19.
        int oldSize = contents.size();
        contents.addAll(dataList);

        adapter.notifyItemRangeInserted(oldSize, dataList.size());

        // Only the first batch auto-plays; posting delays startPlayAt(0) until the pager has laid
        // out the new items, because startPlayAt finds pages only among attached children.
        if (oldSize == 0) {
            binding.viewPager.post(this::playFirstPosition);
        }

        if (player != null) player.setMute(false);
    }


    private void playFirstPosition() {
        startPlayAt(0);
    }

    public final void releasePlayerAt(int position) {
        // Only attached children are searched, so nothing is released when the page is not
        // attached.
        int count = recyclerView.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = recyclerView.getChildAt(i);
            ShortsAdapter.ViewHolder viewHolder = (ShortsAdapter.ViewHolder) itemView.getTag();
            if (viewHolder.position == position) {
                if (player != null) {
                    player.release();
                }
                PlayerUtils.removeFromParent(player);
                break;
            }
        }
    }

    public final void checkRewardAndPlay(int position) {
        // Organic users play immediately; for others the shared player is released first so
        // nothing plays under the ad.
        if (CheckInStore.isOrganic()) {
            startPlayAt(position);
        } else {
            //  释放当前播放器
            releasePlayerAt(position);
            // The return value decides who starts playback: true leaves it to onLoaded, false
            // starts it right below.
            boolean isCached = AdManager.getInstance(activity).showAd("YOUR_AD_UNIT_ID", new RewardFlagCallback() {
                @Override
                public void onLoaded() {
                    startPlayAt(position);
                }
            }, "shorts_video");

            if (!isCached) {
                startPlayAt(position);
            }
        }
    }

    public final void startPlayAt(int position) {
        // Pages are matched by the position stored in each child's ViewHolder tag; a position that
        // is not attached plays nothing.
        int count = recyclerView.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = recyclerView.getChildAt(i);
            ShortsAdapter.ViewHolder viewHolder = (ShortsAdapter.ViewHolder) itemView.getTag();
            if (viewHolder.position == position) {
                rewardType = viewHolder.adOpenType;
                currentVideoId = viewHolder.adOneUrl;

                //  释放播放器并从父布局移除
                player.release();
                // A View can have only one parent, so the player must be detached before addView
                // below, or Android throws.
                PlayerUtils.removeFromParent(player);

                ShortsData.ShortsContent content = contents.get(position);
                // The preloader turns the content URL into the URL actually played.
                String url = preloader.getPlayUrl(content.getVideoUrl());

                Log.e(TAG,"startPlay: position: "+position+"  url: "+ url);
                player.setUrl(url);

                //  添加控制器
                controller.addControlComponent(viewHolder.videoView, true);
                //  添加到当前条目的容器
                viewHolder.container.addView(player, 0);
                // Index 0 puts the player beneath the container's other children.
                player.start();

                // totalCount records the playing position: onPageSelected uses it to skip the
                // current page, the scroll callback passes it to the preloader, and the progress
                // listener credits that content.
                viewModel.totalCount = position;
                break;
            }
        }
    }



    public final void loadRewardAd() {
        // Organic users never see the rewarded ad, so none is loaded.
        if(CheckInStore.isOrganic()){
            return;
        }
        AdManager.getInstance(activity).loadAd(activity,"YOUR_AD_UNIT_ID");
    }




    /*****   播放器与列表    *********/

    public final void initPlayer() {
        player = new VideoView(activity);
        // With looping on, playback nears the end on every loop, so the played flag below is what
        // keeps each video credited once.
        player.setLooping(true);
        //使用自定义的RenderViewFactory
        player.setRenderViewFactory(new ShortsRenderViewFactory());

        controller = new ShortsVideoController(activity);
        player.setVideoController(controller);

        //  观看监听
        controller.addControlComponent(new ProgressComponent() {
            @Override
            public void setProgress(int duration, int position) {
                // The video counts once 1.5 s remain: for a 10000 ms video it counts from position
                // 8500; videos of 1500 ms or less never count.
                int leaveTime = duration - 1500;
                if (leaveTime > 0 && position>= leaveTime) {
                    int totalCount = viewModel.totalCount;
                    // Guards against totalCount pointing past the list.
                    if (totalCount >= contents.size()) return;

                    ShortsData.ShortsContent content = contents.get(totalCount);
                    if (content == null) return;

                    if (!content.isPlayed()) {
                        content.setPlayed(true);

                        viewModel.incrementRetryCount();
                        int retryCount = viewModel.retryCount;
                        // After the first two videos, progress cycles 1 to 6: retryCount 3 gives
                        // 1, 8 gives 6, 9 gives 7 % 6 = 1, and 14 gives 12 % 6 = 0, which becomes
                        // 6.
                        if (retryCount > 2) {
                            int newCount = retryCount - 2;
                            if (newCount > 6) {
                                newCount = newCount % 6;
                                if(newCount == 0){
                                    newCount = 6;
                                }
                            }
                            // Tips appear at step 4 and at the full step 6 of each cycle.
                            if(newCount == 4){
                                binding.boxProgressView.showTip(R.string.watch_video_tips1);
                            }else if(newCount == 6){
                                binding.boxProgressView.showTip(R.string.watch_video_tips4);
                            }

                            binding.boxProgressView.updateProgress(newCount, 6,0.3f);
                        } else {
                            // The second video fills the first bar; on first use it shows the
                            // reward tips and clears the guide flag so this happens once.
                            if (retryCount == 2 && CheckInStore.isFirstShowVideoGuide()) {
                                binding.boxProgressView.showRewardTips(retryCount, 2,0.1f);
                                CheckInStore.clearFirstShowVideoGuide();
                            } else {
                                binding.boxProgressView.updateProgress(retryCount, 2,0.1f);
                            }
                        }
                    }
                }
            }
        });
    }

    public final void initViewPager() {
        ViewPager2 viewPager2 = binding.viewPager;
        // Keeps pages on both sides of the current one attached, so startPlayAt's child search can
        // find neighbours.
        viewPager2.setOffscreenPageLimit(4);
        adapter = new ShortsAdapter(activity,contents, this);
        viewPager2.setAdapter(adapter);
        viewPager2.setOverScrollMode(View.OVER_SCROLL_NEVER);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            // previousPosition is captured at drag start; scrollingBack records whether the drag
            // went towards lower positions.
            public int previousPosition;
            public boolean scrollingBack;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);

                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    this.previousPosition = viewPager2.getCurrentItem();
                }

                // The preloader is given the playing position, not the page being dragged to.
                int position = viewModel.totalCount;
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    preloader.onScrollIdle(position, scrollingBack);
                } else {
                    preloader.onScrolling(position, scrollingBack);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // While dragging forward the reported position equals previousPosition and is
                // skipped; dragging back from 5 reports 4, setting scrollingBack.
                if (position == previousPosition) return;
                scrollingBack = position < previousPosition;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                binding.closeBoxImage.setVisibility(View.VISIBLE);
                binding.boxProgressView.setVisibility(View.VISIBLE);
                binding.shortsBoxImage.setVisibility(View.VISIBLE);

                // 1 when the last page has been reached, otherwise the next page number (currentPage
                // was already advanced past the page fetched last).
                int status;
                // The stored value is the page to resume from when shorts are next loaded.
                if (viewModel.lastPage) {
                     status = 1;
                } else {
                    status = viewModel.currentPage;
                }
                CheckInStore.setLastShortsPage(status);
                // With 10 items, more are loaded when page 7 is selected; only this exact position
                // triggers it.
                if (position == contents.size() - 3) {
                    //  当前位置接近结尾加载更多
                    viewModel.loadVideoList();
                }

                // Reselecting the playing page does not restart it.
                if (position == viewModel.totalCount)  return;

                if (position > lastSelectedPosition && !CheckInStore.isOrganic()) {
                    lastSelectedPosition = position;
                    Log.e(TAG, "onPageSelected position: "+position+", position % 5 = " +position % 5);
                    // On first forward visits this sends positions 1, 4, 7, 10 and so on through
                    // the ad check.
                    if (position == 1 || position % 3 == 1) {
                        checkRewardAndPlay(position);
                        return;
                    }
                }
               startPlayAt(position);
            }
        });

        // ViewPager2's internal RecyclerView is its first child.
        recyclerView = (RecyclerView) viewPager2.getChildAt(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the shared player along with the view.
        if (player != null) {
            player.release();
        }

        Aria.download(this).unRegister();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
        // Seconds since onResume, by integer division: 30999 ms gives 30 and logs "0~30s", 45 s
        // logs "30~1min", 200 s logs "more than 3min".
        long detalTime = (SystemClock.elapsedRealtime() - viewModel.lastLoadTime) / 1000;
        String s;
        if (detalTime <= 30) {
            s = "0~30s";
        }else if(detalTime <= 60){
            s = "30~1min";
        }else if(detalTime <= 180){
            s = "1~3min";
        }else {
            s = "more than 3min";
        }
        AnalyticsTracker.getInstance()
                .logEventWithValue(
                        "video_time",
                        s
                );

    }

    @Override
    public void onResume() {
        super.onResume();
        BarUtils.transparentStatusBar(activity);
        BarUtils.setStatusBarLightMode(activity, false);
        if (player != null) {
            player.resume();
        }
        // Restarts the timer that onPause reports, so each visible session is measured on its own.
        viewModel.lastLoadTime = SystemClock.elapsedRealtime();

        if(CheckInStore.isFirstShowVideoGuide() && !tipsShown) {
            binding.boxProgressView.showTip(R.string.watch_video_tips2);
            tipsShown = true;
        }
    }

    /******  奖励弹窗，下载信息   ********/

    public final void openRewardUrl(String rewardUrl) {
        AnalyticsTracker.getInstance()
                .logEventWithValue(
                        "video_page",
                        "video_okspin_click"
                );

        // rewardType comes from the last item startPlayAt played.
        if (rewardType == 0) {
            ShareUtils.openUrl(rewardUrl);
        } else {
            WebViewActivity.start2(activity, rewardUrl);
        }
    }


    @Override
    public void onWait(DownloadTask task) {

    }

    @Override
    public void onPre(DownloadTask task) {
        // The download status text is shown at onPre and updated through start and running.
        binding.downText.setVisibility(View.VISIBLE);
        binding.downText.setText(getString(R.string.video_download_ready));
    }

    @Override
    public void onTaskPre(DownloadTask task) {

    }

    @Override
    public void onTaskStart(DownloadTask task) {
        binding.downText.setText(getString(R.string.video_download_start));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTaskRunning(DownloadTask task) {
        // The percent is appended with a literal "%" before formatting into the string.
        binding.downText.setText(getString(R.string.downloading_percent, task.getPercent() + "%"));
    }

    @Override
    public void onTaskResume(DownloadTask task) {

    }

    @Override
    public void onTaskStop(DownloadTask task) {

    }

    @Override
    public void onTaskCancel(DownloadTask task) {

    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        // A failed task cancels the downloader's download and hides the status text before the
        // toast.
        AriaDownloader.getInstance(activity).cancelDownload();
        binding.downText.setVisibility(View.GONE);
        ToastUtils.showShort(R.string.video_download_fail_tips);
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        // On completion the status text is hidden and the toast reports the saved file path.
        binding.downText.setVisibility(View.GONE);
        ToastUtils.showShort(getString(R.string.download_complete_tips, task.getFilePath()));

    }

    @Override
    public void onNoSupportBreakPoint(DownloadTask task) {

    }
}
