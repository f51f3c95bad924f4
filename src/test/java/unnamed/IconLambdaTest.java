/*
 * Renders IconLambda inside a ComposeView on a Robolectric activity, then reads the semantics tree
 * it produced. The colour comes through a Provider3 lambda that counts its reads, so the test
 * shows the colour is really asked for during composition. The content description is compared
 * with the string resource passed as the third argument. Queued main-looper work is run after
 * setContent so that composition has finished before any node is read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IconLambdaTest {

    @Test
    public void showsTheIconDescribedByTheResolvedStringInTheProvidedColour() throws Exception {
        // setup() drives the activity through its lifecycle to the resumed state, so the
        // ComposeView set as its content is attached to a window and can compose.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Java can't name Color's boxing method, so the boxed colour comes by reflection.
        Object red = Color.class.getMethod("box-impl", long.class).invoke(null, ComposeColors.UNSPECIFIED);
        // A one-element array lets the lambda change the counter, because a captured local must
        // stay effectively final.
        int[] colourReads = {0};
        Provider3 colour = () -> {
            colourReads[0]++;
            return red;
        };
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent(new IconLambda(R.drawable.ic_backview, colour, R.string.app_name));
        // Composition runs from work posted to the main looper, so idling it is what makes the
        // semantics tree exist before the read below.
        shadowOf(Looper.getMainLooper()).idle();

        // The first child of the ComposeView is cast to ViewRootForTest to reach its semantics
        // owner; merging is off, so each node's own description is seen separately.
        List<SemanticsNode> nodes = SemanticsOwnerKt.getAllSemanticsNodes(
                ((ViewRootForTest) view.getChildAt(0)).getSemanticsOwner(), false, true);
        List<String> descriptions = new ArrayList<>();
        for (SemanticsNode node : nodes) {
            List<String> description = SemanticsConfigurationKt.getOrNull(node.getConfig(),
                    SemanticsProperties.INSTANCE.getContentDescription());
            if (description != null) {
                descriptions.addAll(description);
            }
        }
        // The list must hold exactly the resolved app_name string: a second described node, or
        // none, would fail here.
        assertEquals(List.of(activity.getString(R.string.app_name)), descriptions);
        assertTrue(colourReads[0] > 0);
    }
}
