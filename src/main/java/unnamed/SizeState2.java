/*
 * Size state holding a controller, a change callback, a progress value and a packed size that
 * starts as SizeUtils.pack of four zeros and 15.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SizeState2 {
    public SizeController controller;
    public final Function2 onChange;
    public float progress;
    public long packedSize;

    public SizeState2(Function2 onChange) {
        this.onChange = onChange;
        this.packedSize = SizeUtils.pack(0, 0, 0, 0, 15);
    }
}
