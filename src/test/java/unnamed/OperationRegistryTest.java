/*
 * Checks that the registry files each operation under every type its lambda lists, keeping
 * registration order, and that adding fails with an AssertionError once the map has been cleared
 * to null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;

public class OperationRegistryTest {
    @Test
    public void indexesEachOperationUnderEveryTypeUntilRegistrationEnds() {
        // Operation's single method returns the list of types it applies to, so a lambda is
        // enough.
        Operation text = () -> Arrays.asList(String.class);
        Operation both = () -> Arrays.asList(String.class, Integer.class);
        OperationRegistry registry = new OperationRegistry();
        registry.operationsByType = new HashMap();
        registry.addOperations(Arrays.asList(text, both));
        // text was added before both, so it comes first under String.
        assertEquals(List.of(text, both), registry.operationsByType.get(String.class));
        assertEquals(List.of(both), registry.operationsByType.get(Integer.class));

        // A null map stands for registration having ended, and any further add then fails.
        registry.operationsByType = null;
        assertThrows(AssertionError.class, () -> registry.addOperations(List.of(text)));
    }
}
