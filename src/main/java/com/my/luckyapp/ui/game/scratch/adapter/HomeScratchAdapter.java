/*
 * Binds each HomeScratchCard to a row inflated from item_home_scratch. The prize label is
 * formatted as currency and the tokens marker is shown when the card's currency type is 1;
 * otherwise the prize is a plain number and the marker is removed. The background, foreground and
 * icon images are then loaded with Glide from the card's resolved asset paths.
 */
package com.my.luckyapp.ui.game.scratch.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.my.luckyapp.R;
import com.my.luckyapp.ui.game.scratch.bean.HomeScratchCard;

import app.common.NumberFormatter;

public class HomeScratchAdapter extends BaseQuickAdapter<HomeScratchCard, BaseViewHolder> {

  public HomeScratchAdapter() {
    super(R.layout.item_home_scratch);
  }

  @Override
  public void convert(@NonNull BaseViewHolder helper, HomeScratchCard item) {
    // Glide is given the application context, so these loads follow the application's lifecycle
    // rather than the hosting screen's.
    Context context = getContext().getApplicationContext();
    String backgroundUrl = item.getBackgroundUrl();
    String iconUrl = item.getIconUrl();
    String foregroundUrl = item.getForegroundUrl();
    double prize = item.getPrize();
    if (item.getCurrencyType() == 1) {
      helper.setText(R.id.scratcher_win_amount, NumberFormatter.formatCurrencyWithOption(prize, false));
      helper.setVisible(R.id.scratcher_win_tokens, true);
    } else {
      helper.setText(R.id.scratcher_win_amount, NumberFormatter.formatWithOption(prize, false));
      // GONE rather than INVISIBLE, so the hidden tokens marker takes no space in the row.
      helper.setGone(R.id.scratcher_win_tokens, true);
    }
    ImageView bgIcon = helper.getView(R.id.scrather_bg);
    ImageView winIcon = helper.getView(R.id.scratcher_win_icon);
    ImageView fgIcon = helper.getView(R.id.scrather_fg);
    // Only the background has a placeholder while loading, and thumbnail(0.5f) shows a half-size
    // version before the full image arrives.
    Glide.with(context)
        .load(backgroundUrl)
        .placeholder(R.drawable.img_item_placeholder)
        .thumbnail(0.5f)
        .into(bgIcon);
    Glide.with(context).load(foregroundUrl).into(fgIcon);
    Glide.with(context).load(iconUrl).into(winIcon);

  }
}
