/*
 * A concrete BaseResourceRequest that passes its provider, name and id straight to the base
 * constructor.
 */
package unnamed;

public final class ResourceRequest extends BaseResourceRequest {
    public ResourceRequest(Provider6 provider6, String name, int id) {
        super(provider6, name, id);
    }
}
