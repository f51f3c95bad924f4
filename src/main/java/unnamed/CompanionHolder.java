/*
 * Serializable class with no fields, exposing only a shared CompanionSerializer companion.
 */
package unnamed;

@kotlinx.serialization.Serializable
public final class CompanionHolder {
   public static final CompanionSerializer Companion = new CompanionSerializer();
}
