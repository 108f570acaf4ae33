/*
 * Implements BitmapCallback with both methods left empty, so calling either has no effect.
 */
package com.dorvinia.bitmap.callback;

import android.graphics.Bitmap;

public final class EmptyBitmapCallback implements BitmapCallback {

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {

    }
}
