/*
 * Round-trips options built with a null second argument and checks that the null comes back
 * through getAliceSessionId. It then checks the navigation id that the two-argument constructor
 * fills in.
 */
package com.yandex.music.sdk.mediadata.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ContentAnalyticsOptions goes through a parcel and back; without a navigation id it takes the one for "unknown". */
@RunWith(RobolectricTestRunner.class)
public class ContentAnalyticsOptionsTest {
    @Test
    public void contentAnalyticsOptionsGoThroughAParcel() {
        ContentAnalyticsOptions options = new ContentAnalyticsOptions("from", null, "nav");
        Parcel parcel = Parcel.obtain();
        options.writeToParcel(parcel, 0);
        // Rewinds so that reading starts where writing began.
        parcel.setDataPosition(0);
        ContentAnalyticsOptions read = ContentAnalyticsOptions.CREATOR.createFromParcel(parcel);
        assertEquals(options, read);
        assertNull(read.getAliceSessionId());
        assertEquals("unknown", new ContentAnalyticsOptions("from", null).getNavigationId());
    }
}
