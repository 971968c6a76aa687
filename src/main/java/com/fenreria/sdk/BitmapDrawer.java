/*
 * Contract for drawing a bitmap onto a canvas with a given paint, inside bounds set beforehand
 * through setBounds.
 */
package com.fenreria.sdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

@SuppressWarnings("unused")
public interface BitmapDrawer {
  void draw(Canvas paramCanvas, Paint paramPaint, Bitmap paramBitmap);

  void setBounds(Rect paramRect);
}
