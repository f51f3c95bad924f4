package unnamed;

/**
 * The type that SearchPluginMarker, OcrFeatureToggles name; no member of it is called in the build yet.
 */
public interface Observable2 {
}
