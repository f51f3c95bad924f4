/*
 * Navigation command that names a screen by its Kotlin class; equality, hash and text are all
 * derived from screenClass alone.
 */
package unnamed;

public final class RemoveScreenAction implements NavigationCommand {
    public kotlin.reflect.KClass screenClass;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o instanceof RemoveScreenAction) {
            RemoveScreenAction other = (RemoveScreenAction) o;
            // Two commands are equal when their screen classes are equal.
            if (screenClass.equals(other.screenClass)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the class reference, so it agrees with equals; the cast needs
        // screenClass to be a ClassReference.
        kotlin.jvm.internal.ClassReference ref = (kotlin.jvm.internal.ClassReference) screenClass;
        return ref.hashCode();
    }

    @Override
    public final String toString() {
        return "Remove(screenClass=" + screenClass + ")";
    }
}
