/*
 * Logged-in login state identified by a raw account uid string; equality and hash code both depend
 * only on rawValue.
 */
package unnamed;

public final class LoggedIn implements LoginState {
    public String rawValue;

    @Override
    public final boolean equals(Object other) {
        // rawValue must be non-null on this object, or equals and hashCode throw
        // NullPointerException.
        if (this == other) {
            return true;
        } else {
            if (other instanceof LoggedIn) {
                LoggedIn loggedIn = (LoggedIn) other;
                if (this.rawValue.equals(loggedIn.rawValue)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.rawValue.hashCode();
    }

    @Override
    public final String toString() {
        // The uid is nested inside the state name, for example
        // LoggedIn(accountUid=AccountUid(rawValue=42)).
        return Strings.concat("LoggedIn(accountUid=", Strings.concat("AccountUid(rawValue=", this.rawValue, ")"), ")");
    }
}
