package unnamed;

import java.lang.annotation.Annotation;

/**
 * The proto field number attached to an element of a serial descriptor; kind tells which proto
 * annotation it stands for.
 */
public final class ProtoAnnotation implements Annotation {
    public final byte kind;
    public final int number;

    public ProtoAnnotation(byte kind, int number) {
        this.kind = kind;
        this.number = number;
    }

    @Override
    public final Class<? extends Annotation> annotationType() {
        return ProtoAnnotation.class;
    }
}
