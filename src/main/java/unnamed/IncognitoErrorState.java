/*
 * Error state that carries only an incognito flag and behaves as a value. equals and hashCode
 * depend on that flag alone, so any two instances with the same flag compare equal.
 */
package unnamed;

public final class IncognitoErrorState implements ErrorState4 {
    public final boolean incognito;

    public IncognitoErrorState(boolean incognito) {
        this.incognito = incognito;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IncognitoErrorState)) {
            return false;
        } else {
            IncognitoErrorState state = (IncognitoErrorState) other;
            return this.incognito == state.incognito;
        }
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false.
        return Boolean.hashCode(this.incognito);
    }

    @Override
    public final boolean isIncognito() {
        return this.incognito;
    }

    @Override
    public final String toString() {
        return CommonUtils5.concatWithBool("Error(isIncognito=", ")", this.incognito);
    }
}
