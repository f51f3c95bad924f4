package unnamed;

/**
 * One tag entry that a TagSetListener is given.
 */
public class TagEntry {
}
