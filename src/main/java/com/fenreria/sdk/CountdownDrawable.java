/*
 * Draws a GIF read from a file by decoding each frame into one reused bitmap and scaling it to the
 * bounds. The constructor decodes the first frame, so draw() has content before start(). start()
 * posts nextFrame, which decodes a frame, sends the handler two messages (-1, then the frame
 * index) and reposts itself after the frame's delay. stop() clears running and removes the pending
 * run.
 */
package com.fenreria.sdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An animated GIF: each frame is drawn into one bitmap by a {@link GifReader}, and the next one is
 * scheduled after the frame's delay through a {@link MainThreadHandler}.
 */
public class CountdownDrawable extends Drawable implements Animatable {
    public final GifReader reader;
    public final Bitmap frame;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public final MainThreadHandler handler = new MainThreadHandler(this);
    public final List<ProgressListener> listeners = new CopyOnWriteArrayList<>();
    public boolean running;

    public final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            // A run that was already queued when stop() was called, or that comes after the reader
            // is released, ends the chain here.
            if (!running || reader.isReleased()) {
                return;
            }
            long delay = reader.addFrame(frame);
            handler.sendEmptyMessage(-1);
            handler.sendEmptyMessage(reader.getCurrentIndex());
            // The delay has a floor of 10 ms, e.g. a frame delay of 0 is rescheduled after 10 ms,
            // so frames never repost without a pause.
            handler.postDelayed(this, Math.max(delay, 10));
        }
    };

    public CountdownDrawable(File file) throws ApiException {
        reader = new GifReader(file.getPath());
        // createBitmap rejects zero sizes, so a reader reporting 0×0 gets a 1×1 bitmap.
        frame = Bitmap.createBitmap(Math.max(1, reader.getWidth()), Math.max(1, reader.getHeight()),
                Bitmap.Config.ARGB_8888);
        reader.addFrame(frame);
    }

    @Override
    public void start() {
        // Without this guard a second start() would post a second chain, and the frames would
        // advance twice per delay.
        if (!running) {
            running = true;
            handler.post(nextFrame);
        }
    }

    @Override
    public void stop() {
        running = false;
        handler.removeCallbacks(nextFrame);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void draw(Canvas canvas) {
        // A null source rectangle draws the whole frame stretched to the drawable's bounds.
        canvas.drawBitmap(frame, null, getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return frame.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return frame.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
