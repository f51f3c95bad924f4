package unnamed;

public final class DefaultItem extends FilterInput2 {
    /**
     * Shared instance that passes 0 to FilterInput2.
     */
    public static final DefaultItem INSTANCE = new DefaultItem();

    public DefaultItem() {
        super(0);
    }
}
