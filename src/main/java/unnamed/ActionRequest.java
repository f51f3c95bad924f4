package unnamed;

/** A request for an action. */
public class ActionRequest {
}
