/*
 * Checks the capture config that mode 2 makes: its MIME type, intent action, and a parcel round
 * trip that keeps it equal and keeps its mode. It also checks that its file lies in the movies
 * directory, and that an unknown mode is refused.
 */
package com.yandex.attachments.chooser.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.os.Parcel;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CaptureConfigTest {

    @Test
    public void videoConfigTravelsThroughParcelAndNamesItsDirectory() {
        CaptureConfig video = CaptureConfig.create(2);
        assertEquals("video/mp4", video.mimeType);
        assertEquals("android.media.action.VIDEO_CAPTURE", video.intentAction);

        Parcel parcel = Parcel.obtain();
        video.writeToParcel(parcel, 0);
        // Rewinding is needed because reading starts from the current position, which sits after
        // the written data.
        parcel.setDataPosition(0);
        CaptureConfig read = CaptureConfig.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(video, read);
        assertEquals(2, read.mode);

        // The config's file resolves to a path ending in the public movies directory name.
        File dir = read.getFile(RuntimeEnvironment.getApplication());
        assertTrue(dir.getPath().endsWith(Environment.DIRECTORY_MOVIES));
    }

    @Test
    public void unknownModeIsRefused() {
        UnsupportedOperationException e = assertThrows(UnsupportedOperationException.class, () -> CaptureConfig.create(3));
        // For mode 3 the message reads "Unknown mode null", so the message names no number.
        assertEquals("Unknown mode null", e.getMessage());
    }
}
