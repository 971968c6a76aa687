package com.fenreria.sdk;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

/**
 * Decodes image files and shows the result in an {@link ImageView}.
 */
public interface ImageLoader<T> {
    /**
     * reqWidth and reqHeight give the target size to decode for.
     */
    T decode(Context context, File file, int reqWidth, int reqHeight);

    /**
     * data is a value returned by decode.
     */
    void display(ImageView view, T data);
}
