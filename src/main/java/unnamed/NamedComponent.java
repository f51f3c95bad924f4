/*
 * Abstract RequestType whose subclasses must supply a name string.
 */
package unnamed;

public abstract class NamedComponent extends RequestType {
    public abstract String getName();
}
