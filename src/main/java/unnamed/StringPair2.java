/*
 * A serializable pair of two mutable strings, with a companion object kept in a static field.
 */
package unnamed;

@kotlinx.serialization.Serializable
public final class StringPair2 {
    public static final StringPairCompanion Companion = new StringPairCompanion();
    public String first;
    public String second;
}
