/*
 * Declares the firstInteraction flag definition, built from two byte-tagged functions, on a
 * FlagBase subclass.
 */
package unnamed;

public final class FirstInteractionFlag extends FlagBase {
  public static final FlagDefinition FIRST_INTERACTION = new FlagDefinition("firstInteraction", new TaggedFunction2((byte) 12), new ByteDispatchFunction2((byte) 27));

  public FirstInteractionFlag(String str, Object obj) {
    super(str, obj);
  }
}
