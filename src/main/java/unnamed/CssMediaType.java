package unnamed;

/**
 * Names are lowercase, so name() and valueOf use exactly these strings. Renaming a constant or
 * changing the order alters them and ordinal().
 */
public enum CssMediaType {
    all,
    aural,
    braille,
    embossed,
    handheld,
    print,
    projection,
    screen,
    speech,
    tty,
    tv
}
