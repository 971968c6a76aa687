/*
 * Plays one scratch card passed in the launching intent. onCreate binds the layout, observes the
 * view model and then loads the card; bindCard asks the view model for cell content, which
 * showGameInfo draws into nine cells. When scratching starts, revealListener locks back navigation
 * and updates the guide or play count. The full reveal sends onScratchRevealed down one of four
 * paths by game type: a reward animation, a delayed next card, a web game or a double-reward
 * offer. The end of the animation leads to showSecondScratchReward, which either replays the card
 * or moves on to the next one, with card, gameInfo, rewardPending and backLocked carrying state
 * between these steps.
 */
package com.my.luckyapp.ui.game.scratch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.my.luckyapp.R;
import com.my.luckyapp.base.BaseDialogFragment;
import com.my.luckyapp.databinding.ActivityScratherBinding;
import com.my.luckyapp.databinding.ViewScratchGameBinding;
import com.my.luckyapp.dialog.RewardDialog;
import com.my.luckyapp.dialog.ScratchGameHandleDialog;
import com.my.luckyapp.dialog.ScratchUnlockDialog;
import com.my.luckyapp.ui.game.scratch.bean.HomeScratchCard;
import com.my.luckyapp.ui.game.scratch.view.ScratchView;

import java.util.List;

import app.ads2.RewardFlagCallback;
import ads.AdManager;
import a9.DialogCallback;
import app.common.CheckInStore;
import app.common.RandomUtils;
import app.common.ShareUtils;
import app.common.StatusBarUtils;
import app.core.AnalyticsTracker;
import app.core.AppStore;
import gamedata.GameItem;
import scratchgame.ScratchGameInfo;
import scratchgame.GameCell;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import reveal.RevealListener;

public class ScratherActivity extends AppCompatActivity {

    public static final String EXTRA_SCRATCH_INFO = "scrather_info";

    /**
     * It is read from the intent in loadCardFromIntent, and a missing card finishes the screen
     * before anything else uses it.
     */
    public HomeScratchCard card;

    public ActivityScratherBinding binding;
    /**
     * The nine cell views in row-major order, matched by index to the game's cell list in
     * showGameInfo.
     */
    public List<ImageView> cardViews;
    /**
     * It stays null until the view model delivers content, and onScratchRevealed does nothing
     * while it is null.
     */
    public ScratchGameInfo gameInfo;
    public ScratchViewModel viewModel;
    /**
     * It is set when a web game link opens and is read in onResume when the user comes back.
     */
    public boolean rewardPending;

    public MaxInterstitialAd interstitialAd;

    /**
     * It is set once scratching starts and is not cleared in this class, so back presses are
     * ignored from then on.
     */
    public boolean backLocked = false;

    public final RevealListener revealListener = new RevealListener() {
        @Override
        public void onRevealed() {
            onScratchRevealed();
        }

        @Override
        public void onRevealStarted() {
            backLocked = true;
            binding.closeButton.setVisibility(View.GONE);
            final AppStore appStore = AppStore.getInstance();
            if (appStore.shouldShowGuide()) {
                appStore.incrementGuideScratch();
            } else {
                appStore.onScratchCompleted();
            }
        }

        @Override
        public void onRevealProgress(float percent) {

        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_scrather);
        viewModel = new ViewModelProvider(this).get(ScratchViewModel.class);
        StatusBarUtils.setTransparentStatusBar(this, true);

        // setupClicks and observeViewModel read binding and viewModel, so both are assigned first.
        // loadCardFromIntent comes last because it may finish the screen, and its bindCard
        // requests the content this observer receives.
        setupClicks();
        observeViewModel();
        loadCardFromIntent();
    }

    public static void launchWithCard(Context context, HomeScratchCard homeScratchCard) {
        Intent intent = new Intent(context, ScratherActivity.class);
        // The card travels as a Parcelable extra and is read back with getParcelableExtra under
        // the same key.
        intent.putExtra(EXTRA_SCRATCH_INFO, homeScratchCard);
        context.startActivity(intent);
    }

    public final void setupClicks() {
        binding.closeButton.setOnClickListener(v -> exitScreen(true));
    }

    public final void observeViewModel() {
        viewModel.getScratchInfoLive().observe(this, this::showGameInfo);
    }

    public final void loadCardFromIntent() {
        card = getIntent().getParcelableExtra(EXTRA_SCRATCH_INFO);

        if (card == null) {
            exitScreen(true);
            return;
        }
        final AppStore appStore = AppStore.getInstance();
        final int playTotal = appStore.getScratchCount();
        // Every second play asks for an unlock unless the guide runs or the scratcher is already unlocked
        if (playTotal != 0 && !appStore.shouldShowGuide() && !appStore.isUnlockScratch() &&
                playTotal % 2 == 0) {

            // With playTotal 4, the guide off and no unlock, the dialog appears; a playTotal of 0
            // or 3 skips it. The card is still bound below while the dialog is up, and dismissing
            // the dialog finishes the screen.
            BaseDialogFragment dialog = new ScratchUnlockDialog();
            dialog.dismissListener = new DialogCallback() {
                @Override
                public void onConfirm() {
                    appStore.setUnlockScratch(true);
                }

                @Override
                public void onDismiss() {
                    exitScreen(true);
                }
            };
            dialog.showDialog(getSupportFragmentManager());
        }
        initCardViews();
        bindCard();
        AdManager adManager = AdManager.getInstance(this);
        adManager.loadBanner(this, "YOUR_BANNER_AD_UNIT_ID", binding.bannerContainer,
                "scratch_activity");
    }

    public final void initCardViews() {
        // The order runs row-major from cell 11 to cell 33 and must match the order of the game's
        // cell list.
        cardViews = ArraysKt.asList(new ImageView[]{
                binding.scratchGameView.getBinding().scratchCell11,
                binding.scratchGameView.getBinding().scratchCell12,
                binding.scratchGameView.getBinding().scratchCell13,
                binding.scratchGameView.getBinding().scratchCell21,
                binding.scratchGameView.getBinding().scratchCell22,
                binding.scratchGameView.getBinding().scratchCell23,
                binding.scratchGameView.getBinding().scratchCell31,
                binding.scratchGameView.getBinding().scratchCell32,
                binding.scratchGameView.getBinding().scratchCell33
        });
    }


    public final void bindCard() {
        Context applicationContext = getApplicationContext();
        // Whatever the local variable names say, the title is loaded into the background image,
        // the foreground URL into the foreground image, and the prize text into the win amount
        // label.
        String amount = card.getTitle();
        String background = card.getForegroundUrl();
        String icon = card.getIconUrl();
        String backgroundImageUrl = card.getPrizeText();
        int type = card.getCurrencyType();
        binding.winAmountText.setText(backgroundImageUrl);
        // Type 0 hides the tokens icon, and type 1 leaves it as the layout defines it.
        if (type == 0) {
            binding.tokensIcon.setVisibility(View.GONE);
        }
        com.bumptech.glide.Glide.with(applicationContext)
                .load(amount).into(binding.scratcherBgImage);

        com.bumptech.glide.Glide.with(applicationContext)
                .load(background).into(binding.scratcherFgImage);

        com.bumptech.glide.Glide.with(applicationContext)
                .load(icon).into(binding.winIcon);

        final int guideScratchCount = AppStore.getInstance().getGuideScratchCount();

        // The guide overlay is inflated only when no guide scratch has happened yet and the stub
        // was not inflated before. Tapping the overlay hides it.
        if (guideScratchCount == 0 && !binding.guideStub.isInflated()) {
            ViewStub guideStub = binding.guideStub.getViewStub();
            if (guideStub != null) {
                guideStub
                        .inflate()
                        .setOnClickListener(v -> hideViewStub(guideStub, v));
            }
        }

        // The result arrives through the LiveData observed in observeViewModel and is handled by
        // showGameInfo.
        viewModel.getScratchGameContent(card, guideScratchCount);

        ScratchView scratchView = binding.scratchGameView.getBinding().scratchView;
        scratchView.setStrokeWidth(80);
        scratchView.setRevealListener(revealListener);
    }

    public static void hideViewStub(ViewStub guideStub, View v) {
        // After inflation, ViewStub.setVisibility acts on the inflated view, so this hides the
        // guide overlay.
        guideStub.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This check runs on every resume but acts only after openWebGame has set rewardPending. A
        // type 3 game gets a reward of 2000, 2250 or 2500 and plays the animation; any other type
        // closes the screen.
        if (gameInfo != null && rewardPending) {
            if (gameInfo.getType() == 3) {
                gameInfo.setReward(RandomUtils.pickRandom(2000L, 2250L, 2500L));
                startBonusAnimation(gameInfo, false);
                rewardPending = false;
            } else {
                exitScreen(true);
            }

        }
    }

    private void showGameInfo(ScratchGameInfo info) {
        this.gameInfo = info;
        List<GameCell> urls = info.getItems();
        List<ImageView> views = cardViews;
        // The loop stops at the shorter list. For example, six cells fill views 0 to 5 and leave
        // the rest in their layout state.
        for (int i = 0; i < views.size() && i < urls.size(); i++) {
            ImageView imageView = views.get(i);
            imageView.setVisibility(View.VISIBLE);
            String url = urls.get(i).getImageUrl();
            loadCoverImage(imageView, url);
        }
        // Type 3 leads to the web game path, so its ad is preloaded now for the showAd call in
        // openWebGame.
        if (info.getType() == 3) {
            final AdManager adManager = AdManager.getInstance(this);
            adManager.preloadAd(this, "YOUR_WEB_GAME_AD_UNIT_ID");
        }
    }

    public final void onScratchRevealed() {
        final ScratchGameInfo info = gameInfo;

        if (info == null) return;
        final ViewScratchGameBinding viewBinding = binding.scratchGameView.getBinding();
        // The listener is detached before revealAll, and RewardDialogCallback attaches it again
        // after resetting the surface.
        viewBinding.scratchView.setRevealListener(null);
        viewBinding.scratchView.revealAll();
        int result = info.getType();
        // Type 2 on a currency type 1 card offers a double reward. Confirming plays the doubled
        // animation, and dismissing plays the normal one.
        if (result == 2 && card.getCurrencyType() == 1) {
            RewardDialog dialog = RewardDialog.newInstance(
                    null,
                    getString(R.string.scratch_double_reward_ad_text),
                    null,
                    R.drawable.ic_wallet_request,
                    0.0,
                    false,
                    true,
                    "scratch_activity"
            );
            dialog.setCallback(new DialogCallback() {
                @Override
                public void onConfirm() {
                    startBonusAnimation(info, true);
                }

                @Override
                public void onDismiss() {
                    startBonusAnimation(info, false);
                }
            });
            dialog.showDialog(getSupportFragmentManager());
        } else if (result == -1) {
            // Type -1 plays no animation, and the next card opens after one second.
            new Handler().postDelayed(this::openNextCard, 1000L);
        } else if (result == 3) {
            // Type 3 waits for the handle dialog, whose action opens a web game; the reward is
            // granted later in onResume.
            ScratchGameHandleDialog dialog = new ScratchGameHandleDialog();
            dialog.actionListener = this::onHandleDialogClose;
            dialog.showDialog(getSupportFragmentManager());
        } else {
            // Every other type, including type 2 on a currency type 0 card, plays the normal
            // reward animation.
            startBonusAnimation(info, false);
        }
    }

    /**
     * The link opens before the dialog is dismissed. dismissAllowingStateLoss still works if the
     * activity state has already been saved.
     */
    private void onHandleDialogClose(DialogFragment dialog, View sender) {
        openWebGame();
        dialog.dismissAllowingStateLoss();
    }

    /**
     * Static accessors used by AnimationEndListener and RewardDialogCallback.
     */
    public static void onRevealAnimationEnd(ScratherActivity scratherActivity) {
        scratherActivity.showSecondScratchReward();
    }

    public static ActivityScratherBinding getBinding(ScratherActivity scratherActivity) {
        return scratherActivity.binding;
    }

    private void showSecondScratchReward() {
        // The finished play is counted first, whichever branch follows.
        CheckInStore.addPlayGameTimes();
        AppStore appStore = AppStore.getInstance();

        // The dialog shows only when the guide count is exactly 3 and the repeat-theme flag is not
        // yet set. Any other count, such as 2, goes straight to the next card.
        if (appStore.getGuideScratchCount() == 3 && !appStore.isRepeatScratchTheme()) {
            appStore.markRepeatScratchTheme();
            RewardDialog dialog = RewardDialog.newInstance(
                    getString(R.string.second_scratch_title),
                    getString(R.string.second_scratch_content),
                    null,
                    R.drawable.ic_wallet_request,
                    0.0,
                    false,
                    true,
                    "scratch_activity"
            );
            dialog.setCallback(new RewardDialogCallback(this, appStore));
            dialog.showDialog(getSupportFragmentManager());
        } else {
            openNextCard();
        }
    }

    public final void exitScreen(boolean showInterstitial) {
        // openNextCard passes false, so moving between cards shows no interstitial. The close,
        // dismiss and no-game paths pass true.
        if (showInterstitial) {
            final AdManager adManager = AdManager.getInstance(this);
            adManager.showInterstitial();
        }

        finishAfterTransition();
    }

    public final void loadCoverImage(ImageView imageView, String url) {
        // A null or empty URL leaves the view unchanged. thumbnail(0.5f) shows a half-size load
        // first.
        if (TextUtils.isEmpty(url)) return;
        com.bumptech.glide.Glide.with(getApplicationContext())
                .load(url)
                .thumbnail(0.5f)
                .into(imageView);
    }

    public final void startBonusAnimation(ScratchGameInfo info, boolean doubleReward) {
        binding.nutsBoltsAnimationView.setVisibility(View.VISIBLE);
        // The new AnimationEndListener sends the end of the animation to showSecondScratchReward.
        binding.nutsBoltsAnimationView.playReward(info, card, doubleReward, new AnimationEndListener(this));
    }

    public final void openNextCard() {
        final AppStore appStore = AppStore.getInstance();
        final ScratchCardRepository repository = ScratchCardRepository.getInstance();
        final HomeScratchCard nextCard;
        // During the guide, getNextCard may turn a type 1 card into type 0; otherwise peekNextCard
        // leaves the card as it is.
        if (appStore.shouldShowGuide()) {
            nextCard = repository.getNextCard(card);
        } else {
            nextCard = repository.peekNextCard(card);
        }
        // This screen finishes before the next one starts, and the zoom transition replaces the
        // default one.
        exitScreen(false);
        overridePendingTransition(R.anim.transition_zoom_close_enter, R.anim.transition_zoom_close_exit);
        launchWithCard(this, nextCard);
    }

    public final void openWebGame() {
        ScratchCardRepository instance = ScratchCardRepository.getInstance();

        List<GameItem> games = instance.getGames();
        // With no games there is no web round, so the screen closes with an interstitial.
        if (games == null || games.isEmpty()) {
            exitScreen(true);
            return;
        }

        GameItem game = CollectionsKt.random(games, kotlin.random.Random.Default);
        if (game == null) {
            exitScreen(true);
            return;
        }

        final AdManager adManager = AdManager.getInstance(this);
        // When showAd returns true, the link opens from onLoaded; when it returns false, the link
        // opens right away. Either way rewardPending is set so that onResume can grant the reward.
        if (!adManager.showAd("YOUR_WEB_GAME_AD_UNIT_ID", new RewardFlagCallback() {
            @Override
            public void onLoaded() {
                rewardPending = true;
                ShareUtils.openLink(game.getLink());
            }
        }, "web_game")) {
            rewardPending = true;
            ShareUtils.openLink(game.getLink());
        }
        // The event is logged whether or not the ad was shown.
        final AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        tracker.logEventWithValue("mainClick", "web_game");
    }

    @Override
    public void onBackPressed() {
        // Back does nothing once scratching has started.
        if (backLocked) return;
        if (AppStore.getInstance().shouldShowGuide()) {
            // Leaving during the guide sets the guide count to 3, the same value
            // showSecondScratchReward checks for.
            AppStore.getInstance().setGuideScratchCount(3);
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Any banner views are removed before the activity is torn down.
        if (binding.bannerContainer.getChildCount() > 0) {
            binding.bannerContainer.removeAllViews();
        }
        super.onDestroy();
    }
}
