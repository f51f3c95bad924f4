/*
 * Serializable holder of one mutable text field, with its companion kept statically.
 */
package unnamed;

@kotlinx.serialization.Serializable
public final class StringHolder {
    public static final StringHolderCompanion Companion = new StringHolderCompanion();
    public String text;
}
