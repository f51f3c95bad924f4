package unnamed;

/** The property that a ValueSource4 resolves; its resolvers read nothing of it. */
public interface ResolveContext {
}
