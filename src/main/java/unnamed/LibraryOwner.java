package unnamed;

/**
 * The owner of a library entry, which gives the entry its id.
 */
public class LibraryOwner {
    public int id;
}
