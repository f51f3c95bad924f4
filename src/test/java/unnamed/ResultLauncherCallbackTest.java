/*
 * Checks that invoking ResultLauncherCallback with a key group stores that group as the owner's
 * selected element and launches one photo picker request for images and videos. A fake launcher
 * records its inputs in place of starting an activity, so the test can inspect the request it was
 * given.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityOptionsCompat;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A click on a key group in the theme editor selects that group and opens the photo picker. */
@RunWith(RobolectricTestRunner.class)
public class ResultLauncherCallbackTest {
    @Test
    public void clickSelectsTheGroupAndOpensThePicker() {
        List<Object> launched = new ArrayList<>();
        // The byte argument is passed as it stands; the test only relies on the behaviour checked
        // below.
        ResultLauncherCallback callback = new ResultLauncherCallback((byte) 2);
        callback.owner = new ThemeEditorViewModel();
        // The launcher records each launch input instead of opening a picker, so the request
        // object can be checked directly.
        callback.launcher = new ActivityResultLauncher<Object>() {
            @Override
            public void launch(Object input, ActivityOptionsCompat options) {
                launched.add(input);
            }

            @Override
            public void unregister() {
            }

            @Override
            public ActivityResultContract<Object, ?> getContract() {
                return null;
            }
        };
        callback.invoke(KeyAppearanceGroup.SPACEBAR);
        // invoke writes the clicked group into the view model before launching.
        assertSame(KeyAppearanceGroup.SPACEBAR, callback.owner.selectedElement);
        assertEquals(1, launched.size());
        // Exactly one request is launched, and its media type is the shared image-and-video
        // instance.
        assertSame(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE, ((PickVisualMediaRequest) launched.get(0)).getMediaType());
    }
}
