package unnamed;

/** A cleaner that AnchorState holds for its sheet. It has no member, as none is called here. */
public interface CacheCleaner {
}
