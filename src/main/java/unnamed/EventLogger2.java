package unnamed;

/**
 * The analytics event tracker that reporters and widget updates are handed. Its holders only keep
 * it (and check it is present); none of them calls a member of it.
 */
public class EventLogger2 {
}
