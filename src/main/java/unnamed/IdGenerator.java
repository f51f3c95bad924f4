/*
 * Produces sequential string ids of the form prefix plus number. A generator starts with nothing
 * generated, marked by currentId equal to Integer.MIN_VALUE. The first generate call moves to
 * startValue, and each later call adds step. The check methods report an error if nothing has been
 * generated yet.
 */
package unnamed;

public final class IdGenerator {
    /**
     * The shared source of load ids, counting up from 0.
     */
    public static final java.util.concurrent.atomic.AtomicLong nextId = new java.util.concurrent.atomic.AtomicLong();
    public final String prefix;
    public final int startValue;
    public final short step;
    public int currentId;
    public String currentIdText;

    public IdGenerator(int startValue, int step) {
        // Passing Integer.MIN_VALUE as prefixNumber leaves the prefix empty, so the ids are bare
        // numbers.
        this(Integer.MIN_VALUE, startValue, step, (byte) 0);
    }

    public IdGenerator(int prefixNumber, int startValue, int step, byte variant) {
        // Both branches set the same fields the same way, so variant does not change the result.
        switch (variant) {
            case 1:
                StringBuilder prefix = new StringBuilder();
                // For example, prefixNumber 3 gives the prefix "3/"; with start 10 and step 2, the
                // ids run 3/10, then 3/12.
                prefix.append(prefixNumber == Integer.MIN_VALUE ? "" : prefixNumber + "/");
                this.prefix = prefix.toString();
                this.startValue = startValue;
                // step is narrowed to short, so 70000 becomes 4464.
                this.step = (short) step;
                this.currentId = Integer.MIN_VALUE;
                this.currentIdText = "";
                break;
            default:
                StringBuilder prefix2 = new StringBuilder();
                prefix2.append(prefixNumber == Integer.MIN_VALUE ? "" : prefixNumber + "/");
                this.prefix = prefix2.toString();
                this.startValue = startValue;
                this.step = (short) step;
                this.currentId = Integer.MIN_VALUE;
                this.currentIdText = "";
                break;
        }
    }

    public void generateNewId2() {
        int current = this.currentId;
        // Integer addition wraps on overflow. A sum that lands exactly on Integer.MIN_VALUE makes
        // the next call restart at startValue.
        this.currentId = current == Integer.MIN_VALUE ? startValue : current + step;
        StringBuilder text = new StringBuilder(prefix);
        text.append(this.currentId);
        this.currentIdText = text.toString();
    }

    public void assertGenerated() {
        if (currentId != Integer.MIN_VALUE) return;
        Logger3.reportError("generateNewId() must be called before retrieving ids.");
    }

    public void generateNextId() {
        int current = this.currentId;
        this.currentId = current == Integer.MIN_VALUE ? startValue : current + step;
        // Same stepping as generateNewId2; only the way the text is built differs.
        this.currentIdText = prefix + this.currentId;
    }

    public void verifyGenerated() {
        if (currentId != Integer.MIN_VALUE) return;
        Logger3.reportError("generateNewId() must be called before retrieving ids.");
    }
}
