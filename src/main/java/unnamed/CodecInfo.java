package unnamed;

/**
 * A decoder as ranked by PriorityProvider: its codec name.
 */
public final class CodecInfo {
    public final String codecName;

    public CodecInfo(String codecName) {
        this.codecName = codecName;
    }
}
