/*
 * Wraps a GifDecoder for one GIF file and gives frame-by-frame access to it. Every method except
 * the constructor and finalize is synchronized on the reader, so decoder calls never interleave.
 * The constructor passes the file stream and its length to the decoder and turns failures into
 * ApiException codes 1 and 2. After release clears and drops the decoder, any call that touches it
 * throws NullPointerException.
 */
package com.fenreria.sdk;

import android.graphics.Bitmap;

import androidx.annotation.IntRange;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public final class GifReader {

    public GifDecoder decoder = new GifDecoder();

    /**
     * 初始化gif文件解析器
     * @param gifPath gif文件地址
     */
    public  GifReader(final String gifPath) throws ApiException{
        File gifFile = new File(gifPath);
        try {
            FileInputStream inputStream = new FileInputStream(gifFile);
            int code = decoder.read(inputStream, (int)gifFile.length());
            // 2: 打开失败
            if(code == 2){
                throw new ApiException(2, "open error");
            }
        } catch (FileNotFoundException e) {
            // A missing or unopenable file maps to code 1 and carries the stream's message.
            throw new ApiException(1, e.getMessage());
        }
    }

    public synchronized int getFrameCount(){
        return decoder.getFrameCount();
    }

    public synchronized long addFrame(Bitmap bitmap){
        // Hands the bitmap to the decoder and advances, then returns the delay the decoder reports
        // for the index it now points at.
        decoder.appendFrame(bitmap);
        decoder.advance();
        return decoder.getDelay(decoder.getCurrentFrameIndex());
    }

    public synchronized void setFrame(@IntRange(from = 0, to = Integer.MAX_VALUE) int index, Bitmap bitmap){
        // Seeks first so that the bitmap is handed over at the requested index rather than the
        // current one.
        decoder.seekFrame(index);
        decoder.appendFrame(bitmap);
    }

    public synchronized void skipFrame(){
    }

    public synchronized int getRepeatCount(){
        return decoder.getNetscapeLoopCount();
    }

    public synchronized int getCurrentIndex(){
        return decoder.getCurrentFrameIndex();
    }

    public synchronized int getDuration(){
        return decoder.totalDuration();
    }

    public synchronized long getMemoryUsage(){
        return 0;
    }

    @Override
    public void finalize() throws Throwable {
        try {
            // Releases the decoder on collection if the owner never called release.
            if (!isReleased()) {
                this.release();
            }
        } finally {
            super.finalize();
        }
    }


    public synchronized int getWidth() {
        return decoder.getWidth();
    }

    public synchronized int getHeight() {
        return decoder.getHeight();
    }

    public synchronized int getFrameDelay() {
        return decoder.getNextDelay();
    }

    public synchronized int getLoopCount() {
        return decoder.getLoopCount();
    }

    public synchronized boolean isOpaque() {
        return decoder.isOpaque();
    }

    public synchronized boolean isReleased() {
        return decoder == null;
    }

    public synchronized void release(){
        decoder.clear();
        // isReleased checks for this null, and calling release a second time would throw.
        decoder = null;
    }

    public synchronized boolean reset(){
        decoder.resetFrameIndex();
        return true;
    }
}
