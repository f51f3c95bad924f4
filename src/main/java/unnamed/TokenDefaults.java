package unnamed;

/** The default token sets a TokenFactory makes TokenValues from. */
public enum TokenDefaults {
    LIGHT,
    DARK
}
