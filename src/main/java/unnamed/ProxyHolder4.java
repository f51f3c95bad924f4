package unnamed;

/** What an AbstractProxyHolder is; the holder declares no members of its own. */
public interface ProxyHolder4 {
}
