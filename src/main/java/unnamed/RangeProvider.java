/*
 * Defers a range lookup: invoke returns source.getRange(offset, length) using the current values
 * of the fields, and both kind branches make that same call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RangeProvider
        implements Function0 {

    public final byte kind;
    public RangeSource source;
    public int offset;
    public int length;

    public RangeProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.source.getRange(this.offset, this.length);
            default:
                return this.source.getRange(this.offset, this.length);
        }
    }
}
