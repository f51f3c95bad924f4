package unnamed;

/** Handles the messages that are sent to it. */
public interface MessageHandler {
}
