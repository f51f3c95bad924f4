/*
 * Shared singleton Kotlin lambda whose super(0) call declares zero parameters.
 */
package unnamed;

public final class NoArgsCallable extends kotlin.jvm.internal.Lambda {
    public static final NoArgsCallable INSTANCE = new NoArgsCallable();

    public NoArgsCallable() {
        super(0);
    }
}
