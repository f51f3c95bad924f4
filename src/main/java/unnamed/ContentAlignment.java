package unnamed;

/**
 * Where content sits along its line: start, centre or end (the order by which UiHelpers3 maps it
 * to an edge alignment).
 */
public enum ContentAlignment {
    START,
    CENTER,
    END
}
