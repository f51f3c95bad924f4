package unnamed;

import java.lang.reflect.Method;

/**
 * A member of a class found by reflection from its name; prepare looks it up once, getValue reads it.
 */
public abstract class ReflectedMember {
    public final Class type;
    public final String name;
    public final String descriptor;
    public Method method;

    public ReflectedMember(Class type, String name, String descriptor) {
        this.type = type;
        this.name = name;
        this.descriptor = descriptor;
    }

    public final void prepare() {
        if (this.method != null) {
            return;
        }
        for (Method candidate : this.type.getDeclaredMethods()) {
            if (candidate.getName().equals(this.name)) {
                candidate.setAccessible(true);
                this.method = candidate;
                return;
            }
        }
        throw new IllegalStateException("No member " + this.name + this.descriptor + " in " + this.type.getName());
    }

    public abstract Object getValue();
}
