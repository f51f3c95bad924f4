package unnamed;

/** The request that a MessageHandler's handle keeps across a suspension. */
public class HandlerRequest {
}
