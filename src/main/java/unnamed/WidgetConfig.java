package unnamed;

/**
 * The configuration of one home-screen widget.
 */
public class WidgetConfig {}
