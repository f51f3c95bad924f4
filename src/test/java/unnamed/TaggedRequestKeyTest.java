/*
 * Builds TaggedRequestKey instances with and without a tag, compares them, and checks the text
 * that describe builds from the request type's toString.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** TaggedRequestKey compares its config by class, and describes its tag after the request's type. */
public class TaggedRequestKeyTest {
    @Test
    public void requestKeysCompareConfigByClassAndDescribeTheirTag() {
        RequestType type = new RequestType() {
            @Override
            public String toString() {
                return "T";
            }
        };
        TaggedRequestKey plain = new TaggedRequestKey("n", new SimpleRequest(), type, new HttpUrlFactory());
        // The four-argument form equals the five-argument form with an empty tag, hash code
        // included.
        TaggedRequestKey same = new TaggedRequestKey("n", new SimpleRequest(), "", type, new HttpUrlFactory());
        TaggedRequestKey tagged = new TaggedRequestKey("n", new SimpleRequest(), "x", type, new HttpUrlFactory());
        assertEquals(plain, same);
        assertEquals(plain.hashCode(), same.hashCode());
        assertNotEquals(plain, tagged);
        // The two separate SimpleRequest objects above match because only their class is compared.
        // Here the config is null and the factory is an anonymous subclass, and the keys differ.
        assertNotEquals(plain, new TaggedRequestKey("n", null, "", type, new HttpUrlFactory() {}));
        assertEquals("T", plain.describe());
        // An empty tag adds nothing, and a non-empty tag is appended in parentheses after the
        // type's text.
        assertEquals("T(x)", tagged.describe());
    }
}
