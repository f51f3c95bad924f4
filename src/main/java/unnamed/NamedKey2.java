package unnamed;

/**
 * A key built from a caption; IdentifierKey passes its caption here unchanged.
 */
public abstract class NamedKey2 {
    public final String caption;

    public NamedKey2(String caption) {
        this.caption = caption;
    }
}
