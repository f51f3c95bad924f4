/*
 * Maps class names to component instances in insertion order, and registering a class again
 * replaces its entry. getComponent tries an exact name match first, then the first registered
 * value that is an instance of the class. When neither fits, it reports a failure through
 * ErrorReporter3.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ComponentRegistry7 {

    public final LinkedHashMap components = new LinkedHashMap();

    public final void register(Class clazz, Object instance) {
        this.components.put(clazz.getName(), instance);
    }

    public final Object getComponent(Class clazz) {
        Object component = this.components.get(clazz.getName());
        if (component == null) {
            Iterable values = this.components.values();
            component = null;
            for (Object element : values) {
                if (clazz.isInstance(element)) {
                    component = element;
                    break;
                }
            }
        }

        // A name match whose value is not an instance of the class is discarded without scanning
        // the other values.
        if (!clazz.isInstance(component)) {
            component = null;
        }

        if (component != null) {
            return component;
        } else {
            ErrorReporter3.fail(Strings.concat("No component for class \"", clazz.getSimpleName(), "\" was found"));
            return null;
        }
    }
}
