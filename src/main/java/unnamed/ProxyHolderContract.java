package unnamed;

/** What a ProxyHolder3 builder is. */
public interface ProxyHolderContract {
}
