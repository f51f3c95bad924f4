package unnamed;

/** The response that a MessageHandler's handle keeps across a suspension. */
public class HandlerResult {
}
