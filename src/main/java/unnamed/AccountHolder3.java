/*
 * Wraps one ComponentData as a NodeType node. The account is fixed at construction.
 */
package unnamed;

public final class AccountHolder3 extends NodeType {
    public final ComponentData account;

    public AccountHolder3(ComponentData account) {
        this.account = account;
    }
}
