package unnamed;

/** The label of a raw contact's account type. */
public final class AccountTypeLabel {
    public String label;
}
