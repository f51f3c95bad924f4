/*
 * Abstract base that sets a name string once at construction for its subclasses.
 */
package unnamed;

public abstract class NamedValue {

  public final String name;

  public NamedValue(String str) {
    this.name = str;
  }
}
