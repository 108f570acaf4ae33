package com.gardera.bbcenglish;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resource table that aapt builds keeps the ids written in R. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    @Test
    public void stringIdsResolveThroughR() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("SubFM", context.getString(R.string.app_name));
    }
}
