/*
 * StatusException subtype that passes an int status and the cause through unchanged.
 */
package unnamed;

public final class StatusException2 extends StatusException {
    public StatusException2(int i, Exception exc) {
        super(i, exc);
    }
}
