/*
 * Turns a bitmap into a 64-character string of 1s and 0s that stays close for similar pictures.
 * The image is shrunk to 8 by 8 without filtering and drawn through a zero-saturation color matrix
 * to drop its color. Each pixel is marked 1 when it is above the mean of all 64. A null bitmap
 * gives a null hash.
 */
package com.dorvirix.games.onebooster.models.simi_picture;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class BitmapHashGenerator {
    private static final String TAG = "BitmapHashGenerator";

    private final int SIZE = 8;

    public BitmapHashGenerator() {

    }

    public String getBitmapHash(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, SIZE, SIZE, false);
        Bitmap grayscale = toGrayscale(scaledBitmap);
        int[] pixels = new int[SIZE * SIZE];
        grayscale.getPixels(pixels, 0, SIZE, 0, 0, SIZE, SIZE);

        // Sums the packed ARGB ints. With opaque pixels each int is negative and ordered by gray
        // level, and 64 of them sum within int range.
        int avg = 0;
        for (int i = 0; i < pixels.length; i++) {
            avg += pixels[i];
        }
        grayscale.recycle();
        avg = avg / (SIZE * SIZE);

        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < pixels.length; i++) {
            stringBuilder.append((pixels[i] > avg) ? "1" : "0");
        }
        return stringBuilder.toString();
    }

    private Bitmap toGrayscale(Bitmap bmpOriginal) {
        int width, height;
        height = bmpOriginal.getHeight();
        width = bmpOriginal.getWidth();

        Bitmap bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmpGrayscale);
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0.0f);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
        c.drawBitmap(bmpOriginal, 0f, 0f, paint);
        return bmpGrayscale;
    }
}
