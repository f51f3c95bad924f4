/*
 * Single-method factory that creates a PlayerSession from a BaseAppLogger.
 */
package unnamed;

public interface PlayerSessionFactory {
    PlayerSession createSession(BaseAppLogger sessionEventListener);
}
