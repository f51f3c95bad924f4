package unnamed;

/**
 * The defaults of a bulleted list's markers.
 */
public final class ListBulletDefaults {
    public static final ListBulletDefaults INSTANCE = new ListBulletDefaults();

    private ListBulletDefaults() {
    }
}
