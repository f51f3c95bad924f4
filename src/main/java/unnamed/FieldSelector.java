/*
 * Maps its argument, cast to ServiceScope, to one field of the source's state value chosen by
 * kind: 0 to 3 pick first through fourth, and any other kind picks fifth. Source is read once per
 * call and must be set before invoke().
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FieldSelector implements Function1 {
    public MultiHolder2 source;
    public final byte kind;

    public FieldSelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        byte b = this.kind;
        MultiHolder2 source = this.source;
        ServiceScope serviceScope = (ServiceScope) o;
        Object obj;
        switch (b) {
            case 0:
                obj = source.getStateValue().first;
                break;
            case 1:
                obj = source.getStateValue().second;
                break;
            case 2:
                obj = source.getStateValue().third;
                break;
            case 3:
                obj = source.getStateValue().fourth;
                break;
            // Kind values above 3, and negative ones, all select fifth.
            default:
                obj = source.getStateValue().fifth;
                break;
        }
        return obj;
    }
}
