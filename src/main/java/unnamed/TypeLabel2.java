package unnamed;

/** The label of a raw contact's account type. */
public final class TypeLabel2 {
    public String label;
}
