/*
 * Calls the visitor as a function on a statement. A LinkedHashMap keeps x before y, and the test
 * checks the bound names in order and their values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MapVisitor binds a flag map to a statement: the aggregate "result" first, then each flag as 1 or 0. */
@RunWith(RobolectricTestRunner.class)
public class MapVisitorTest {
    @Test
    public void flagMapIsBoundWithItsAggregateFirst() {
        MapVisitor visitor = new MapVisitor((byte) 1);
        visitor.entries = new LinkedHashMap();
        visitor.entries.put("x", false);
        visitor.entries.put("y", true);
        BindableStatement statement = new BindableStatement();
        // invoke returns Kotlin's Unit.INSTANCE, as a function with no result does.
        assertSame(Unit.INSTANCE, visitor.invoke(statement));
        assertEquals(Arrays.asList("result", "x", "y"), new ArrayList<>(statement.params.keySet()));
        // One true flag (y) is enough to make "result" 1. The false x binds 0.
        assertEquals(Arrays.asList(1, 0, 1), new ArrayList<>(statement.params.values()));

        visitor.entries.put("y", false);
        BindableStatement none = new BindableStatement();
        visitor.invoke(none);
        // With every flag false the aggregate binds 0, so "result" is 1 only when some flag is
        // set.
        assertEquals(0, none.params.get("result"));
    }
}
