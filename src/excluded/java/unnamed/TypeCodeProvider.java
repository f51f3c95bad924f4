package unnamed;

public final class TypeCodeProvider implements PrioritySource {
    public static final TypeCodeProvider INSTANCE = new TypeCodeProvider();

    @Override
    public final int getTypeCode() {
        // Always 12, from the single shared instance.
        return 12;
    }
}
