/*
 * Contract with an index readiness query and a seek to an integer position.
 */
package unnamed;

public interface PositionChecker {
    boolean isReady(int index);

    void seek(int i);
}
