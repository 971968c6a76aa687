package com.fenreria.sdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;

/**
 * The GIF decoder that {@link GifReader} drives: Glide's decoder, plus the few steps the reader
 * names that Glide lacks.
 */
public class GifDecoder extends StandardGifDecoder {
    public GifDecoder() {
        super(new GifBitmapProvider(new BitmapPoolAdapter()));
    }

    /** Draws the current frame (the first one before any advance) into bitmap. */
    public void appendFrame(Bitmap bitmap) {
        if (getCurrentFrameIndex() < 0) {
            advance();
        }
        Bitmap frame = getNextFrame();
        if (frame != null) {
            new Canvas(bitmap).drawBitmap(frame, 0, 0, null);
        }
    }

    public void seekFrame(int index) {
        resetFrameIndex();
        for (int i = 0; i <= index; i++) {
            advance();
        }
    }

    public int totalDuration() {
        int total = 0;
        for (int i = 0; i < getFrameCount(); i++) {
            total += getDelay(i);
        }
        return total;
    }

    /** Glide does not tell whether a frame has transparent pixels, so none is taken as opaque. */
    public boolean isOpaque() {
        return false;
    }
}
