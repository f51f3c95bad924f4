/*
 * AuthState holding one account, with equality, hash and text all taken from it, so two instances
 * with equal accounts are equal. account must be set before equals or hashCode is called.
 */
package unnamed;

public final class Authorized implements AuthState {
    public Account account;

    @Override
    public final boolean equals(Object object0) {
        if(this != object0) {
            return object0 instanceof Authorized ? this.account.equals(((Authorized)object0).account) : false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.account.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder0 = new StringBuilder("Authorized(account=");
        stringBuilder0.append(this.account);
        stringBuilder0.append(")");
        return stringBuilder0.toString();
    }
}
