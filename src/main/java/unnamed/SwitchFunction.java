/*
 * Single-argument function whose behaviour is chosen by kind. Kind 2 returns state's value, and
 * every other kind writes a value derived from the argument into state and returns Unit. state
 * must be set before invoke is called.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction implements Function1 {

    public androidx.compose.runtime.MutableIntState state;
    public final byte kind;

    public SwitchFunction(byte b) {
        kind = b;
    }

    public final Object invoke(Object obj) {
        byte j = kind;
        androidx.compose.runtime.MutableIntState intState = state;
        switch (j) {
            case 0: {
                // Never stores less than one: a layout with 0 lines writes 1.
                int lines = ((TextLayoutSnapshot) obj).layout.lineCount;
                if (lines < 1) {
                    lines = 1;
                }
                intState.setIntValue(lines);
                break;
            }
            case 1: {
                PackedSize size = (PackedSize) obj;
                long j2 = size.packedValue;
                // Kind 1 takes the high 32 bits, while kind 3 and the default take the low 32
                // bits. For packedValue 0x0000006400000032, kind 1 writes 100 and kind 3 writes
                // 50.
                intState.setIntValue((int) (j2 >> 32));
                break;
            }
            case 2: {
                SyncSource syncSource = (SyncSource) obj;
                // The mask reads the int as unsigned, so a state of -1 returns 4294967295.
                return kotlin.coroutines.jvm.internal.Boxing.boxLong(((long) intState.getIntValue()) & 4294967295L);
            }
            case 3: {
                intState.setIntValue((int) (((PackedSize) obj).packedValue & 4294967295L));
                break;
            }
            default: {
                PackedSize size2 = (PackedSize) obj;
                intState.setIntValue((int) (size2.packedValue & 4294967295L));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
