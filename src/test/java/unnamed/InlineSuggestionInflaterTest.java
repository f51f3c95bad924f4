package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.inline.InlineContentView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The inline suggestion inflater: it keeps the views that were inflated and calls back once, after the last suggestion. */
@RunWith(RobolectricTestRunner.class)
public class InlineSuggestionInflaterTest {

    @Test
    public void inflaterKeepsTheViewsThatCameAndCallsBackOnceAfterTheLastSuggestion() {
        InlineSuggestionInflater inflater = new InlineSuggestionInflater();
        inflater.views = new ArrayList();
        // The second suggestion can't be inflated (inflate throws), which counts as a failed view.
        inflater.suggestions = Arrays.asList(null, null);
        inflater.count = 2;
        List<Object> calls = new ArrayList<>();
        inflater.callback = views -> {
            calls.add(views);
            return Unit.INSTANCE;
        };

        InlineContentView view = new InlineContentView(RuntimeEnvironment.getApplication());
        inflater.onViewInflated(view);

        assertEquals(1, calls.size());
        assertEquals(1, ((List) calls.get(0)).size());
        assertSame(view, ((List) calls.get(0)).get(0));
        // A late result after the last one is ignored.
        inflater.onViewInflated(view);
        assertEquals(1, calls.size());
        assertEquals(1, inflater.views.size());
    }
}
