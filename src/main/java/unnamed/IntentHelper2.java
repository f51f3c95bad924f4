package unnamed;

/**
 * The static helpers of IntentHelper that files outside its group call, with IntentHelper's
 * bodies.
 */
public final class IntentHelper2 {
    private IntentHelper2() {
    }

    public static void assertNotNull(Object value, String message) {
        if (value != null) {
            return;
        }
        Failures.assertionFailed(message);
    }
}
