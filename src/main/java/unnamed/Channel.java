package unnamed;

/** A content channel that a toolbar state or a select-channel event names. */
public interface Channel {
}
