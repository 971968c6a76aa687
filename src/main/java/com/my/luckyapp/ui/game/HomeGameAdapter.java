/*
 * Binds each game item to an item_home_game row: its name and prize amount as text, and its icon
 * URL loaded into the image view by Glide, which shows a placeholder until the image arrives.
 */
package com.my.luckyapp.ui.game;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.my.luckyapp.R;

import gamedata.GameItem;

/**
 * 游玩抽金币的游戏视图适配器
 */
public class HomeGameAdapter extends BaseQuickAdapter<GameItem, BaseViewHolder> {

    public HomeGameAdapter() {
        super(R.layout.item_home_game);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GameItem item) {
        // Glide is given the application context, so its requests follow the app's lifecycle
        // rather than a screen's.
        Context appContext = getContext().getApplicationContext();

        String imageUrl = item.getIconUrl();
        String gameName = item.getName();
        int prizeAmount = item.getPrize();

        // 设置各项数据
        holder.setText(R.id.tv_game_name, gameName);
        // Converted to a String because setText with an int would be read as a string resource id.
        holder.setText(R.id.tv_prize_amount, String.valueOf(prizeAmount));

        // 使用 Glide 加载图片
        ImageView imgGame = holder.getView(R.id.img_game);
        Glide.with(appContext)
                .load(imageUrl)
                .placeholder(R.drawable.img_item_placeholder)
                .into(imgGame);
    }
}
