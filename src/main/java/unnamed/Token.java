/*
 * Holds a priority fixed at construction and an active flag that is false until activate sets it.
 */
package unnamed;

public final class Token {
    public final int priority;
    public boolean active;

    public Token(int priority) {
        this.priority = priority;
    }

    public final void activate() {
        this.active = true;
    }

    public final int getPriority() {
        return this.priority;
    }
}
