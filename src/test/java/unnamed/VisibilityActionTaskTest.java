/*
 * Runs VisibilityActionTask with kinds 1 and 2 over the same two actions. on is enabled only for
 * the test's resolver and off is never enabled. The test reads what each task passed to a Div2View
 * through its visibilityActions and handledActions lists.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.yandex.div.core.view2.Div2View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The visibility action task: it runs only the enabled actions but hands on every external one. */
@RunWith(RobolectricTestRunner.class)
public class VisibilityActionTaskTest {
    @Test
    public void visibilityTasksRunOnlyEnabledActionsButHandOnEveryExternalOne() {
        Div2View view = new Div2View(RuntimeEnvironment.getApplication());
        ImageKeys resolver = expression -> null;
        ActionData on = new ActionData();
        // on is enabled only when handed this exact resolver, so the result also shows that the
        // task passes its own resolver through.
        on.enabled = keys -> keys == resolver;
        ActionData off = new ActionData();
        off.enabled = keys -> Boolean.FALSE;

        VisibilityActionTask visible = new VisibilityActionTask((byte) 1);
        visible.items = List.of(off, on);
        visible.view = view;
        visible.resolver = resolver;
        visible.invoke();
        // Kind 1 keeps only on, the enabled action.
        assertEquals(List.of(on), view.visibilityActions);

        VisibilityActionTask external = new VisibilityActionTask((byte) 2);
        external.items = List.of(off, on);
        external.view = view;
        external.resolver = resolver;
        external.invoke();
        // Kind 2 passes both actions on in order, the disabled one included, and its second record
        // carries "external" at index 1.
        assertEquals(2, view.handledActions.size());
        assertEquals(off, view.handledActions.get(0)[0]);
        assertEquals("external", view.handledActions.get(1)[1]);
    }
}
