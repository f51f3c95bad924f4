package unnamed;

/** The components of a tab, the owner of its touch intercepting layout. */
public interface TabComponentSet {
}
