/*
 * Checked exception carrying no extra data, with only the default no-argument constructor.
 */
package unnamed;

public final class ProcessingException2 extends Exception {

    private static final long serialVersionUID = 727641099L;
}
