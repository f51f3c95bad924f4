/*
 * Base for actions with a fixed name and enabled flag; subclasses define apply.
 */
package unnamed;

public abstract class NamedAction {
    public final String name;
    public final boolean enabled;

    public NamedAction(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    public abstract void apply(ActionTarget target);
}
