/*
 * Passes its JSON source and serializer registry unchanged to AbstractJsonSerializer.
 */
package unnamed;

public final class DelegatingLoader extends AbstractJsonSerializer {
    public DelegatingLoader(JsonSource source, SerializerRegistry registry) {
        super(source, registry);
    }
}
