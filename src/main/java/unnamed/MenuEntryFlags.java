package unnamed;

/**
 * Which menu entries are enabled, as TypedBooleanFlag reads them.
 */
public final class MenuEntryFlags {
    public boolean firstEnabled;
    public boolean thirdEnabled;
    public boolean fourthEnabled;
}
