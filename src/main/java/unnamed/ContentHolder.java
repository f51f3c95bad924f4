/*
 * Plain holder that pairs a Session with a Track and has no behavior.
 */
package unnamed;

public final class ContentHolder {
    public Session session;
    public Track track;
}
