/*
 * Supplies a configured title and, on populate, reports the configured address to the listener as
 * a one-entry resolved address list with empty attributes and no extras.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class TitleDataSource extends HandlerUtils {
    public TitleConfig config;

    @Override
    public final String getTitle() {
        return this.config.title;
    }

    @Override
    public final void populate(ResolutionListener listener) {
        ResolverAttributes attributes = ResolverAttributes.EMPTY;
        List list = Collections.singletonList(new AddressEntry(this.config.address));
        ResolvedAddresses resolvedAddresses = new ResolvedAddresses();
        // Copied into an unmodifiable list, so the listener can't change it.
        resolvedAddresses.addresses = Collections.unmodifiableList(new ArrayList(list));

        Objects.requireNonNull(attributes, "attributes");
        resolvedAddresses.attributes = attributes;
        resolvedAddresses.extras = null;
        Logger6.trace();
        listener.onResult(resolvedAddresses);
    }
}
