package unnamed;

/** Handles the actions of a shown card; the default one handles none. */
public class ActionHandlerBase {
}
