/*
 * Mutable holder for a single DivViewState reference, with no logic of its own.
 */
package unnamed;

public final class SessionHolder8 {
  public DivViewState store;
}
