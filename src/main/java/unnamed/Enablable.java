/*
 * A single-method contract for anything that can report whether it is currently enabled.
 */
package unnamed;

public abstract interface Enablable
{
  public abstract boolean isEnabled();
}
