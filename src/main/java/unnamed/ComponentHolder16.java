/*
 * Mutable holder of a label and the query, resolver, provider, endpoint and session objects; only
 * label has an accessor.
 */
package unnamed;

public final class ComponentHolder16 {
    public DocumentQuery listener;
    public PathResolver resolver;
    public ResourceProvider provider;
    public ServiceEndpoint service;
    public String label;
    public SessionInfo session;

    public final String getLabel() {
        return this.label;
    }
}
