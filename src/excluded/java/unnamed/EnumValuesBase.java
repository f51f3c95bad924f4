package unnamed;

public final class EnumValuesBase extends AppUtils2 {
    public EnumValuesBase(byte variant) {
        super();
        // Reading the values array forces the enum's class initialization.
        switch (variant) {
            // Both branches do the same thing, so variant has no effect.
            case 1: {
                ValueKind[] values = ValueKind.$VALUES;
                return;
            }
            default: {
                ValueKind[] values = ValueKind.$VALUES;
                return;
            }
        }
    }
}
