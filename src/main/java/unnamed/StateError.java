/*
 * Pairs an int code with an optional cause. Instances are built through of, and equality, hash and
 * text use both fields.
 */
package unnamed;

public final class StateError {

    public int code;

    public Throwable cause;

    /**
     * Both fields are set before Logger6.a() is called, and then the new object is returned.
     */
    public static StateError of(int code, Throwable throwable) {
        StateError state = new StateError();
        state.code = code;
        state.cause = throwable;
        Logger6.a();
        return state;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StateError) {
            StateError other = (StateError) o;
            if (code == other.code) {
                Throwable a = cause;
                Throwable b = other.cause;
                // Two null causes count as equal. Otherwise the causes are compared with the first
                // one's equals method.
                if (a == null ? b == null : a.equals(b)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The int multiplication wraps on overflow. For example, code 0 and a null cause give (0 ^
        // 1000003) * 1000003, which wraps to -721379959.
        int h2 = (code ^ 1000003) * 1000003;
        int h3 = h2 ^ (cause == null ? 0 : cause.hashCode());
        return h3;
    }

    @Override
    public String toString() {
        int code = this.code;
        Throwable throwable = cause;
        // The text reads, for example, StateError{code=3, cause=null}.
        StringBuilder sb = new StringBuilder("StateError{code=");
        sb.append(code);
        sb.append(", cause=");
        sb.append(throwable);
        sb.append("}");
        return sb.toString();
    }
}
