/*
 * Exposes two boolean queries, isReady and isActive, for callers to poll.
 */
package unnamed;

public interface BooleanStateSource {
    boolean isReady();

    boolean isActive();
}
