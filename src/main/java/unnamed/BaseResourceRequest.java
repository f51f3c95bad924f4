package unnamed;

/**
 * A request for a resource: where it comes from, its name and its id.
 */
public abstract class BaseResourceRequest {
    public final Provider6 provider;
    public final String name;
    public final int id;

    public BaseResourceRequest(Provider6 provider, String name, int id) {
        this.provider = provider;
        this.name = name;
        this.id = id;
    }
}
