package unnamed;

/** The type of the handlers that WebEventBridge keeps and its implementations share. */
public interface EventHandler {
}
