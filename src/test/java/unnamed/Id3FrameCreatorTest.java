/*
 * Round-trips a VisionImageMetadataParcel through an Android Parcel, reading it back with an
 * Id3FrameCreator and checking the fields one by one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.mlkit.vision.common.internal.VisionImageMetadataParcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Id3FrameCreator: the image metadata read from a parcel in field order. */
@RunWith(RobolectricTestRunner.class)
public class Id3FrameCreatorTest {
    @Test
    public void parcelCreatorReadsTheImageMetadataInFieldOrder() {
        Parcel parcel = Parcel.obtain();
        new VisionImageMetadataParcel(640, 480, 17, 1234L, 3).writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is rewound to 0 or the read would start
        // past the data.
        parcel.setDataPosition(0);
        VisionImageMetadataParcel read = (VisionImageMetadataParcel) new Id3FrameCreator((byte) 99).createFromParcel(parcel);
        // The fields are plain values already read into the new object, so the parcel can be
        // recycled before the asserts.
        parcel.recycle();
        assertEquals(640, read.width);
        assertEquals(480, read.height);
        assertEquals(1234L, read.timestampMillis);
        assertEquals(3, read.rotation);
    }
}
