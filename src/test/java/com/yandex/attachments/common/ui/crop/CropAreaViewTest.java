package com.yandex.attachments.common.ui.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.RectF;

import com.yandex.attachments.base.config.ForcedCropAspectRatio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CropAreaViewTest {

    @Test
    public void cropShrinksIntoTheForcedRatioAndKeepsItsCorner() {
        CropAreaView view = new CropAreaView(RuntimeEnvironment.getApplication());
        view.setCropRect(10f, 20f, 210f, 120f, new ForcedCropAspectRatio(0.5f, 1.5f));
        assertEquals(new RectF(10f, 20f, 160f, 120f), view.cropRect);
        // Without bounds there is nothing to draw the crop over yet.
        assertFalse(view.hasCrop);

        // A later call without a ratio takes the rectangle as given; the stored ratio stays.
        view.setCropRect(0f, 0f, 100f, 300f, null);
        assertEquals(new RectF(0f, 0f, 100f, 300f), view.cropRect);
        assertEquals(0.5f, view.fitAspectRatio(100f, 300f), 0f);
    }
}
