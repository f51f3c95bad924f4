/*
 * Contract for a type that exposes two Class objects through getFirstClass and getSecondClass.
 */
package unnamed;

public interface ClassPair {

    public abstract Class<?> getFirstClass();

    public abstract Class<?> getSecondClass();
}
