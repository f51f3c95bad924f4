/*
 * Holds a one-byte kind and a one-byte level, and plays different roles depending on kind. The
 * constructors set kind 0, 2 or 4 together with a level, or a given kind alone. As a logger it
 * gates android.util.Log calls by comparing level against Android's priority numbers. getInstance
 * lazily creates a shared level-3 instance under a lock, and createTag builds short prefixed tags.
 * toString names a shift state for kind 1 or a press state for kind 2. sanitize keeps only digits
 * and passes them with the level to DigitFormatter.
 */
package unnamed;

import android.util.Log;

public class WorkLogger implements Sanitizer {
    public static volatile WorkLogger instance;
    public static final Object lock = new Object();
    public final byte kind;
    public byte level;

    public WorkLogger(int level, Boolean flag) {
        this.kind = (byte) 4;
        this.level = (byte) level;
    }

    /**
     * This constructor leaves level at its default of 0.
     */
    public WorkLogger(byte kind) {
        this.kind = kind;
    }

    public WorkLogger(int level) {
        this.kind = (byte) 0;
        this.level = (byte) level;
    }

    public WorkLogger() {
        this.kind = (byte) 2;
        this.level = (byte) 0;
    }

    public static WorkLogger getInstance() {
        synchronized (lock) {
            if (instance == null) {
                // Level 3 lets debug, info and error output all through.
                instance = new WorkLogger(3);
            }

            return instance;
        }
    }

    // Log tags are capped at 23 characters: the prefix plus at most 20 of the name.
    public static String createTag(String name) {
        int length = name.length();
        StringBuilder builder = new StringBuilder(23);
        builder.append("WM-");
        // For example, a 25-character name keeps its first 20 characters, giving a 23-character
        // tag, while a 5-character name gives an 8-character tag.
        if (length >= 20) {
            builder.append(name.substring(0, 20));
        } else {
            builder.append(name);
        }

        return builder.toString();
    }

    public void debug(String tag, String message) {
        // A lower level means more output. At level 3 debug logs; at 4 only info and error log; at
        // 7 or above nothing logs.
        if (this.level <= 3) {
            Log.d(tag, message);
        }

    }

    public void error(String tag, String message) {
        if (this.level <= 6) {
            Log.e(tag, message);
        }

    }

    public void errorWithThrowable(String tag, String message, Throwable throwable) {
        if (this.level <= 6) {
            Log.e(tag, message, throwable);
        }

    }

    public void info(String tag, String message) {
        if (this.level <= 4) {
            Log.i(tag, message);
        }

    }

    public boolean isDebugEnabled() {
        // True only for exactly 3. Levels 0 to 2 also let debug through but still report false
        // here.
        return this.level == 3;
    }

    public void setVerbose(boolean verbose) {

        if (verbose) {
            byte current = this.level;
            // Turning verbose on raises only levels 0 to 2 up to 3; any higher level is left
            // unchanged. Turning it off always sets 0, which lets every message through.
            if (current != 0 && current != 1 && current != 2) {
                return;
            }

            this.level = (byte) 3;
        } else {
            this.level = (byte) 0;
        }

    }

    public String describeState(int state) {
        String switchResult;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    switchResult = "UNKNOWN";
                } else {
                    switchResult = "CHORDING";
                }
            } else {
                switchResult = "PRESSING";
            }
        } else {
            switchResult = "RELEASING";
        }

        return switchResult;
    }

    @Override
    public String sanitize(String input) {
        try {
            StringBuilder builder = new StringBuilder();
            int length = input.length();

            for (int index = 0; index < length; ++index) {
                char ch = input.charAt(index);
                // For example, "+1 (23) 4" becomes "1234".
                if (Character.isDigit(ch)) {
                    builder.append(ch);
                }
            }

            String digits = builder.toString();
            return DigitFormatter.format(this.level, digits);
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, is rethrown unchanged rather than wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                {
                    byte level = this.level;
                    return level != 0
                            ? level != 1 ? level != 2 ? level != 3 ? "UNKNOWN" : "SHIFT_LOCKED" : "AUTOMATIC_SHIFTED"
                            : "MANUAL_SHIFTED" : "UNSHIFTED";
                }
            case 2:
                return describeState(this.level);
            default:
                return super.toString();
        }
    }


    /**
     * The unchecked generic cast lets a checked Throwable escape without being declared. The
     * caller's own throw is never actually reached.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
