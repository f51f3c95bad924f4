package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules of the files brought in by r9b-h3: edge padding from packed insets, the quark dispatch. */
@RunWith(RobolectricTestRunner.class)
public class R9bH3CausesTest {
    @Test
    public void edgePaddingUnpacksInsetsFromTheFarEdges() {
        Map<Object, Integer> provided = new HashMap<>();
        EdgeRulers rulers = new EdgeRulers("l", "t", "r", "b");
        PaddingUtils.setEdgePadding(provided::put, rulers, 0x0010002000300040L, 1080, 1920);
        assertEquals(Integer.valueOf(16), provided.get("l"));
        assertEquals(Integer.valueOf(32), provided.get("t"));
        assertEquals(Integer.valueOf(1032), provided.get("r"));
        assertEquals(Integer.valueOf(1856), provided.get("b"));

        provided.clear();
        PaddingUtils.setEdgePadding(provided::put, rulers, -1L, 1080, 1920);
        assertTrue(provided.isEmpty());
        assertSame(InsetsTypes.ime, PaddingUtils.flagMap.get(8));
    }

    @Test
    public void quarkDispatcherDelegatesOrFailsWhenNoQuark() {
        ActionRequest request = new ActionRequest();
        TokenSubscription done = new TokenSuccess("done");
        QuarkAction quark = (r, o) -> r == request ? done : null;
        QuarkActionDispatcher dispatcher = new QuarkActionDispatcher();
        dispatcher.quarkHolder = new QuarkHolder();
        dispatcher.quarkHolder.quark = new QuarkReference(quark);
        assertSame(done, dispatcher.execute(request, new ActionOptions()));

        dispatcher.quarkHolder.quark = null;
        TokenSubscription failed = dispatcher.execute(request, new ActionOptions());
        assertTrue(failed instanceof TokenFailure);
        assertTrue(String.valueOf(((TokenFailure) failed).error).contains("NOT_INITIALIZED"));
    }
}
