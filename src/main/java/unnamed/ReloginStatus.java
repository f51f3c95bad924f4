/*
 * Declares a single boolean query, isReloginInProgress, for implementers to answer.
 */
package unnamed;

public interface ReloginStatus {

    boolean isReloginInProgress();
}
