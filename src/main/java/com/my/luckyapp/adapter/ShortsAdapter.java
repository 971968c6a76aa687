/*
 * Shows short videos in a RecyclerView, one item_shorts row per ShortsContent. Each new holder's
 * ShortsVideoView receives the shared VideoRequestConfig once. Each bind hands the view its
 * content, starts a preload of the video URL keyed by position, and copies the ad fields and
 * position onto the holder. When a holder leaves the window, its remembered position is used to
 * fetch the content again and cancel that URL's preload.
 */
package com.my.luckyapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.my.luckyapp.R;
import com.my.luckyapp.model.ShortsData.ShortsContent;
import com.my.luckyapp.ui.video.view.ShortsVideoView;

import h9.VideoRequestConfig;
import app.player.VideoPreloader;

import java.util.List;

public class ShortsAdapter extends RecyclerView.Adapter<ShortsAdapter.ViewHolder> {
	public final List<ShortsContent>     contents;
	public final Context                 context;
	/**
	 * Shared by every view this adapter creates; it is applied once per holder in
	 * onCreateViewHolder, not on each bind.
	 */
	public final VideoRequestConfig      requestConfig ;
	public ShortsAdapter(Context context, List<ShortsContent> contents ,VideoRequestConfig requestConfig) {
		this.contents = contents;
		this.context = context;
		this.requestConfig = requestConfig;
	}
	@SuppressLint("SetTextI18n")
	@Override
	public void onBindViewHolder(@NonNull ShortsAdapter.ViewHolder holder,@SuppressLint("RecyclerView") int position) {
		Context context      = holder.itemView.getContext();
		ShortsContent shorts = contents.get(position);
		// Preloading on bind starts the fetch when RecyclerView prepares the row, which can be
		// before the row is on screen.
		VideoPreloader.get(context).preload(shorts.getVideoUrl(),position);
		holder.videoView.setShortsInfo(shorts);
		holder.adOpenType = shorts.getAdOpenType();
		holder. adOneUrl = shorts.getAdOneUrl();
        holder. adTwoUrl = shorts.getAdTwoUrl();
        // Kept so onViewDetachedFromWindow, which receives only the holder, can find the same
        // ShortsContent again.
        holder.position = position;
	}
	@NonNull
	@Override
	public ShortsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shorts, parent, false);
		ShortsAdapter.ViewHolder viewHolder = new ShortsAdapter.ViewHolder(view);
		viewHolder.videoView.setPerRequest(requestConfig);
		return viewHolder;
	}
	
	@Override
	public void onViewDetachedFromWindow(@NonNull ShortsAdapter.ViewHolder holder) {
		super.onViewDetachedFromWindow(holder);
        ShortsContent shorts = contents.get(holder.position);
        VideoPreloader.get(context.getApplicationContext()).cancel(shorts.getVideoUrl());
	}
	
	@Override
	public int getItemCount() {
		// A null list counts as zero items.
		return contents != null ?   contents.size():0;
	}
	
	public static class ViewHolder extends  RecyclerView.ViewHolder{
		public ShortsVideoView videoView;
		public FrameLayout container;
		public  int  position;
		public   Integer adOpenType;
		public   String adOneUrl ;
		public   String adTwoUrl;
		public ViewHolder(View itemView) {
			super(itemView);
			videoView = itemView.findViewById(R.id.video_view);
			container = itemView.findViewById(R.id.container);
			// Tagging the item view with its holder lets code that has only the view reach these
			// fields.
			itemView.setTag(this);
		}
	}
	
}
