/*
 * Contact event carrying a login string and compared by value. Two instances are equal when their
 * logins are equal, and the hash and text form come from the login.
 */
package unnamed;

public final class UpdateContactLogin implements ContactEvent {
    public String login;

    /**
     * The login must be non-null: otherwise equals throws, except when an object is compared with
     * itself, and so does hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UpdateContactLogin) {
                UpdateContactLogin updateContactLogin = (UpdateContactLogin) obj;
                if (this.login.equals(updateContactLogin.login)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.login.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.concat("UpdateContactLogin(login=", this.login, ")");
    }
}
