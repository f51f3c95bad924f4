package unnamed;

/**
 * The unit type packed into a TextUnits long.
 */
public enum TextUnitKind {
    UNSPECIFIED,
    SP,
    EM
}
