/*
 * Builds Custom Tabs intents carrying an exit animation bundle and checks how
 * SnippetRange.fromExitAnimation maps that bundle. The package name becomes text, the enter
 * resource becomes start and the exit resource becomes end. Two cases yield null: an empty package
 * name, and an intent with no bundle at all.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SnippetRange.fromExitAnimation reads a Custom Tabs exit animation bundle: package, enter and exit resources. */
@RunWith(RobolectricTestRunner.class)
public class SnippetRangeTest {
    @Test
    public void exitAnimationBundleIsRead() {
        Bundle animation = new Bundle();
        animation.putString("android:activity.packageName", "com.example.host");
        animation.putInt("android:activity.animEnterRes", 11);
        animation.putInt("android:activity.animExitRes", 22);
        CustomTabIntentHolder helper = new CustomTabIntentHolder();
        // The bundle reaches the helper only through this intent extra, so each case below builds
        // a fresh intent.
        helper.intent = new Intent().putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", animation);

        SnippetRange range = SnippetRange.fromExitAnimation(helper);
        assertEquals("com.example.host", range.text);
        assertEquals(11, range.start);
        assertEquals(22, range.end);

        // The same bundle, now with an empty package name, is put into a new intent; an empty name
        // must give null even though both resources are still present.
        animation.putString("android:activity.packageName", "");
        helper.intent = new Intent().putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", animation);
        assertNull(SnippetRange.fromExitAnimation(helper));
        // With no extra at all there is nothing to read, and the result is again null rather than
        // an exception.
        helper.intent = new Intent();
        assertNull(SnippetRange.fromExitAnimation(helper));
    }
}
