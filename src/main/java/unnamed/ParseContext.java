package unnamed;

/**
 * The environment a JSON parse runs in: its component store and the logger its errors go to.
 */
public interface ParseContext extends LoggingComponent {}
