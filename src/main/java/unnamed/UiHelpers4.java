package unnamed;

/**
 * What OverlayRenderer.drawItem is handed; no member of it is called yet.
 */
public class UiHelpers4 {
}
