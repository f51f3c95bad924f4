/*
 * Turns the inherited value into an ItemsResponse, and the cast requires that value to be a List.
 */
package unnamed;

import java.util.List;

public final class ListResponseWrapper extends MultiStateHolder {
    public ListResponseWrapper(byte type, Object payload) {
        super(type, payload);
    }

    @Override
    public final ItemsResponse createResponse() {
        return new ItemsResponse((List) value);
    }
}
