/*
 * Checks how RelationCheck.check compares a configured TypedKey with the current one that a
 * TypedValueSource gives for the same name. The int argument picks the relation. With current
 * version 5: 0 passes only 5; 1 passes 5 and 6 but not 4; 2 passes 4 but not 6. 3 passes when the
 * current string is among the comma-separated configured ones. readValue builds a TypedKey from
 * JSON, either a long of type 1 or a string of type 0 depending on the constructor's last
 * argument. That long kind refuses relation 3 as soon as it is built.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;

/** RelationCheck compares a parameter's current value with a configured one: equal, at most, at least, one of a list. */
public class RelationCheckTest {
    /**
     * Maps keys by name, so a later key with the same name replaces an earlier one, and an unknown
     * name reads as null through HashMap.get.
     */
    private static TypedValueSource source(TypedKey... keys) {
        Map<String, TypedKey> map = new HashMap<>();
        for (TypedKey key : keys) {
            map.put(key.name, key);
        }
        return map::get;
    }

    @Test
    public void relationsCompareTheCurrentValueWithTheConfiguredOne() throws Exception {
        TypedValueSource current = source(new TypedKey("version", 1, 5L), new TypedKey("lang", 0, "ru"));
        TypedKey five = new TypedKey("version", 1, 5L);
        TypedKey six = new TypedKey("version", 1, 6L);
        TypedKey four = new TypedKey("version", 1, 4L);

        assertTrue(new RelationCheck('\0', 0, "version").check(five, current));
        assertFalse(new RelationCheck('\0', 0, "version").check(six, current));
        assertTrue(new RelationCheck('\0', 1, "version").check(six, current));
        assertTrue(new RelationCheck('\0', 1, "version").check(five, current));
        assertFalse(new RelationCheck('\0', 1, "version").check(four, current));
        assertTrue(new RelationCheck('\0', 2, "version").check(four, current));
        assertFalse(new RelationCheck('\0', 2, "version").check(six, current));
        // Splitting "en, ru ,uk" at commas gives " ru " with spaces, and it still matches ru, so
        // list items are compared trimmed.
        assertTrue(new RelationCheck('\0', 3, "lang").check(new TypedKey("lang", 0, "en, ru ,uk"), current));
        assertFalse(new RelationCheck('\0', 3, "lang").check(new TypedKey("lang", 0, "en,uk"), current));
        // Mismatched types never pass an ordering or list check.
        assertFalse(new RelationCheck('\0', 1, "lang").check(new TypedKey("lang", 0, "ru"), current));
        // The string "5" against the current long 5 fails the list relation.
        assertFalse(new RelationCheck('\0', 3, "version").check(new TypedKey("version", 0, "5"), current));

        JSONObject json = new JSONObject("{\"version\": 7, \"lang\": \"kk\"}");
        // Byte 0 reads version as a long: JSON 7 comes back as type 1 with value 7L.
        TypedKey longValue = new RelationCheck("version", 2, (byte) 0).readValue("version", json);
        assertEquals(1, longValue.type);
        assertEquals(7L, longValue.value);
        // Byte 1 reads lang as a string: kk comes back as type 0.
        TypedKey stringValue = new RelationCheck("lang", 3, (byte) 1).readValue("lang", json);
        assertEquals(0, stringValue.type);
        assertEquals("kk", stringValue.value);
    }

    @Test
    public void longParametersRejectTheListRelation() {
        try {
            // Byte 0 is the long kind, and relation 3, the list check, is refused for it by the
            // constructor.
            new RelationCheck("version", 3, (byte) 0);
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("Long parameters don't support"));
        }
    }
}
