/*
 * Creates typed image request builders that share a context and a target size. Each builder is
 * paired with a loader that decodes a cached file and shows the result in an ImageView. Drawable
 * requests detect GIF files by their header and play them as CountdownDrawable; other files are
 * decoded to bitmaps at the requested size.
 */
package com.fenreria.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class RequestBuilder {
    public final Context context;
    public int width;
    public int height;

    public RequestBuilder(Context context) {
        this.context = context;
    }

    public ImageRequestBuilder<Bitmap> asBitmap(){
        ImageRequestBuilder<Bitmap> builder = new ImageRequestBuilder<>(context, new BitmapLoader());
        // width and height are copied at creation, so changing them here later does not affect
        // builders already returned.
        builder.width = width;
        builder.height = height;
        return builder;
    }

    public ImageRequestBuilder<Drawable> load(String url) {
        // Same as asDrawable, with the URL set as the request key.
        return asDrawable().setKey(url);
    }

    public ImageRequestBuilder<Drawable> asDrawable() {
        ImageRequestBuilder<Drawable> builder = new ImageRequestBuilder<>(context, new DrawableLoader());
        builder.width = width;
        builder.height = height;
        return builder;
    }

    public static class BitmapLoader implements ImageLoader<Bitmap> {
        @Override
        public void display(ImageView imageView, Bitmap result) {
            imageView.setImageBitmap(result);
        }

        @Override
        public Bitmap decode(Context context, File file, int width, int height) {
            return BitmapDecoder.decode(context, Uri.fromFile(file), width, height);
        }
    }

    public static class DrawableLoader implements ImageLoader<Drawable> {

        @Override
        public void display(ImageView imageView, Drawable result) {
            imageView.setImageDrawable(result);
            // GIF drawables are started when shown, so animation begins only once the drawable is
            // attached to the view.
            if (result instanceof CountdownDrawable) {
                CountdownDrawable anim = (CountdownDrawable) result;
                anim.start();
            }
        }

        @Override
        public Drawable decode(Context context, File file, int width, int height) {
            // 先判断是否GIF
            if (isGif(file)) {
                try {
                    return new CountdownDrawable(file);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A GIF that fails to load returns null rather than falling back to bitmap
                // decoding.
                return null;
            }
            Bitmap bitmap = BitmapDecoder.decode(context, Uri.fromFile(file), width, height);
            // Null from the decoder means the file could not be decoded, and the request gets
            // null.
            if (bitmap == null) {
                return null;
            }
            return new BitmapDrawable(context.getResources(), bitmap);
        }

        /**
         * 判断一个文件是否是GIF
         */
        public static boolean isGif(File file) {
            byte[] buf = new byte[10];
            int len;
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                len = fis.read(buf);
                fis.close();
            } catch (Exception e) {
                return false;
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // A file counts as GIF only when the first read returns all 10 bytes and they start
            // with the ASCII letters GIF. Shorter files and read errors give false.
            if(len == 10 && buf[0] == 'G' && buf[1] == 'I' && buf[2] == 'F') {
                return true;
            }

            return false;
        }
    }
}
