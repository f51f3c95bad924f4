/*
 * Holds four mutable service references and has no behavior of its own.
 */
package unnamed;

public final class ServiceDependencies
{
    public NetworkClient networkClient;
    public MultiTypeHolder accountStore;
    public TypedHolder4 sessionCache;
    public MediaType eventLog;
}
