package unnamed;

/**
 * Controls a settings screen's preview; the screen keeps one and restyles it through
 * updatePreviewStyle. No member of it is called yet by the files in the build.
 */
public class PreviewController {
}
