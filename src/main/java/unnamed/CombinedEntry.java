package unnamed;

/** An element that combined flows give (ArrayFactory makes arrays of them, one slot per flow); no member of it is read yet. */
public final class CombinedEntry {
}
