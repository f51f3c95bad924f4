package unnamed;

public final class DefaultItem extends FilterInput {
    /**
     * Shared instance that passes 0 to FilterInput.
     */
    public static final DefaultItem INSTANCE = new DefaultItem();

    public DefaultItem() {
        super(0);
    }
}
