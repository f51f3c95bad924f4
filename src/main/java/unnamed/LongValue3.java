/*
 * Serializable mutable long holder whose string form is just the decimal value, so 42 prints "42".
 */
package unnamed;

import java.io.Serializable;

public final class LongValue3 implements Serializable {
    public long value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
