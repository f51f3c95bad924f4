/*
 * Shared singleton SpecialToken whose string form is the fixed text "!:".
 */
package unnamed;

public final class Sentinel implements SpecialToken {
  public static final Sentinel INSTANCE = new Sentinel();

  @Override
  public final String toString() {
    return "!:";
  }
}
