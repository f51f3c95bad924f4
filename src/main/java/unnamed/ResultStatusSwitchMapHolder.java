package unnamed;

public abstract class ResultStatusSwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$ResultStatus;

    static {
        // The array is sized by the number of enum constants, so every ordinal has a slot. A slot
        // left at 0 matches no case.
        int[] ordinals = new int[ResultStatus.values().length];
        try {
            // Fails with NoSuchFieldError if the constant is missing at runtime.
            ResultStatus status = ResultStatus.SUCCESS;
            // If SUCCESS is missing at runtime, slot 1 stays 0.
            ordinals[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ResultStatus = ordinals;
    }
}
