/*
 * Declares two callbacks, one receiving a Bitmap and one with no arguments.
 */
package com.dorvinia.bitmap.callback;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onComplete();

    void onBitmapReady(Bitmap bitmap);
}
