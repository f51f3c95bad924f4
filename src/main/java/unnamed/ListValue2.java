package unnamed;

import java.util.List;

/**
 * A constant list value: the list it was made with, as given.
 */
public final class ListValue2 {
    public final List values;

    public ListValue2(List values) {
        this.values = values;
    }
}
