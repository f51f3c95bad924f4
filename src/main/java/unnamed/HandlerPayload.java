package unnamed;

/** The payload that a MessageHandler's handle keeps across a suspension. */
public class HandlerPayload {
}
