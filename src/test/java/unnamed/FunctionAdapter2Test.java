/*
 * With kind 3 and a target suffix, apply returns false for names ending in that suffix and true
 * for any other name, and also true for null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FunctionAdapter2Test {
    @Test
    public void kindThreeKeepsNamesThatDoNotEndWithTheFilter() {
        FunctionAdapter2 filter = new FunctionAdapter2((byte) 3);
        filter.target = ".tmp";
        assertEquals(Boolean.FALSE, filter.apply("a.tmp"));
        assertEquals(Boolean.TRUE, filter.apply("a.txt"));
        assertEquals(Boolean.TRUE, filter.apply(null));
    }
}
