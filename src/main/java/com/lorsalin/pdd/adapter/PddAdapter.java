/*
 * Feeds a mixed list: type 0 is a content card with a remote image, and types 1 and 2 are slots
 * for Pangle and AppLovin MAX native ads. The ads are taken from AdManager's maps, keyed by the
 * item's url. Binding a content card also asks AdManager to load an interstitial or rewarded ad
 * chosen by the item's data type. onCreateDefViewHolder wraps ad rows in a bare FrameLayout that
 * convert fills. With isTop set, only type 0 is registered. The adapter also supports load-more
 * paging.
 */
package com.lorsalin.pdd.adapter;

import app.adapter.modules.LoadMoreModuleKt;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsalin.pdd.R;
import com.lorsalin.pdd.model.PddBean;

import java.util.HashMap;

import app.ads2.AdManager;
import common.PlayerUtils;
import constant.DataTypes;

public class PddAdapter extends BaseMultiItemQuickAdapter<PddBean, BaseViewHolder> implements LoadMoreModule {
    public final Activity activity;
    public PddAdapter(Activity activity) {
        // Defaults isTop to false, so both ad row types are registered.
        this(activity, false);
    }

    public PddAdapter(Activity activity, boolean isTop) {
        this.activity = activity;
        addItemType(0, R.layout.item_pdd);
        if (!isTop) {
            addItemType(1, R.layout.view_native_tt_list);
            // Layout 0 is given because onCreateDefViewHolder builds this row itself instead of
            // inflating a layout.
            addItemType(2, 0);
        }

    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        // Delegates creation of the load-more module to LoadMoreModuleKt for this adapter.
        return LoadMoreModuleKt.createLoadMoreModule(this, adapter);
    }


    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, PddBean item) {
        Context context = getContext();
        View convertView = baseViewHolder.itemView;
        int itemType = item.getItemType();
        String title = item.getTitle();
        String content = item.getContent();
        String imageUrl = item.getImageUrl();
        String url = item.getUrl();

            if (itemType == 0) {
                // Runs on every bind of a card, not once per item, so a card that scrolls back
                // into view requests its ad again.
                loadAdByType(item);
                baseViewHolder.setText(R.id.item_pdd_title, title);
            baseViewHolder.setText(R.id.item_pdd_content, content);

            // The wait image is shown again on each bind because a recycled row may have hidden
            // it. Only a successful image load hides it, so after a failure it stays visible.
            ImageView view = baseViewHolder.getView(R.id.item_pdd_wait);
            view.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.drawable.ic_pdd_wait).into(view);
            ImageView viewById = baseViewHolder.getView(R.id.item_pdd_image);
            Glide.with(context).load(imageUrl).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable e, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    view.setVisibility(View.GONE);
                    // Returning false lets Glide go on and set the image on the target.
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }
            }).into(viewById);
        } else if (itemType == 1) {//pangle 广告
            ((ViewGroup) convertView).getChildAt(0).setVisibility(View.GONE);
            // Child 0 of the FrameLayout is the inflated Pangle layout, hidden just above. It is
            // shown only after a matching ad is bound, so any early return leaves the row blank.
            HashMap<String, PAGNativeAd> pangleAdMap = AdManager.getInstance(context).nativeAds;
            if (pangleAdMap.size() > 0) {
                PAGNativeAd pangleNative = pangleAdMap.get(url);
                if(pangleNative==null){
                    return;
                }
                // Skips binding once the activity is destroyed.
                if (activity.isDestroyed()) {
                    return;
                }
                AdManager.getInstance(activity).bindPangleNativeAd(pangleNative, convertView);
              ((ViewGroup) convertView).getChildAt(0).setVisibility(View.VISIBLE);
            }
        } else if (itemType == 2) {//max 广告
            ((ViewGroup) convertView).removeAllViews(); // the ad of the task drawn here before
            // The row's children were all removed above, so a recycled row never keeps the ad view
            // it held before.
            HashMap<String, MaxNativeAdView> maxAdMap = AdManager.getInstance(context).maxNativeViews;
            if (maxAdMap.size() > 0) {
                MaxNativeAdView maxNativeAdView = maxAdMap.get(url);
                if (maxNativeAdView!=null){
                    if (activity.isDestroyed()) {
                        return;
                    }
                    // Add the native ad view to the item layout, taking it from the row that
                    // showed it before.
                    PlayerUtils.removeFromParent(maxNativeAdView);
                    // Full width and the ad's own height, so the row grows to fit the ad.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    ((ViewGroup)convertView).addView(maxNativeAdView, params);
                }
            }
        }
    }

    /**
     * Maps the data type to a load call: 103 loads a Pangle interstitial, 105 a Pangle rewarded
     * ad, 203 preloads an interstitial and 204 preloads a rewarded ad, the last one with true. Any
     * other type loads nothing.
     */
    public final void loadAdByType(PddBean item) {
        String url = item.getUrl();
        int dataType = item.getDataType();
        if (dataType == DataTypes.DataType.dataType103.getDataType()) {
            AdManager.getInstance(activity).loadPangleInterstitial(url,false);
        } else if (dataType == DataTypes.DataType.dataType105.getDataType()) {
            AdManager.getInstance(activity).loadPangleRewarded(url,false);
        } else if (dataType == DataTypes.DataType.dataType203.getDataType()) {
            AdManager.getInstance(activity).preloadInterstitial(url,false);
        } else if (dataType == DataTypes.DataType.dataType204.getDataType()) {
            AdManager.getInstance(activity).preloadRewarded(url,true);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Type 0 inflates the registered item_pdd layout through the base class.
        if (viewType == 0) {
            return super.onCreateDefViewHolder(parent, viewType);
        } else {
            // Both ad types get a FrameLayout of parent width and content height. Type 1 also gets
            // the Pangle layout inflated as child 0 and hidden until convert binds an ad, which is
            // why convert reaches it with getChildAt(0).
            FrameLayout frameLayout = new FrameLayout(context);
            ViewGroup.LayoutParams layoutParams;
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            frameLayout.setLayoutParams(layoutParams);
            if (viewType == 1) {
                View view = LayoutInflater.from(context).inflate(R.layout.view_native_tt_list, parent, false);
                frameLayout.addView(view);
                view.setVisibility(View.GONE);

            }
            return createBaseViewHolder(frameLayout);
        }
    }

}
