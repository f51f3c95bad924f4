/*
 * Value wrapper around an ActionHolder, created through the of factory and compared by the
 * identity of its component.
 */
package unnamed;

public final class AliceTabComponentHolder implements ComponentHolder {

    public ActionHolder component;

    public static final AliceTabComponentHolder of(ActionHolder actionHolder) {
        AliceTabComponentHolder aliceTabComponentHolder = new AliceTabComponentHolder();
        aliceTabComponentHolder.component = actionHolder;
        Logger6.trace();
        return aliceTabComponentHolder;
    }

    public final ActionHolder getComponent() {
        return this.component;
    }

    /**
     * Equality uses reference identity of the component, while hashCode uses the component's own
     * hashCode. Identical components always share a hash, so the two methods stay consistent.
     */
    public boolean equals(Object other) {
        if (!(other instanceof AliceTabComponentHolder)) {
            return false;
        }
        return component == ((AliceTabComponentHolder)other).component;
    }

    public int hashCode() {
        return this.component.hashCode();
    }

    public String toString() {
        return "AliceTabComponentHolder(component=" + this.component + ")";
    }
}
