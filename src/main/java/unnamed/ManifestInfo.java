package unnamed;

/** The manifest's program information (title, source, copyright), carried unchanged by DashManifest. */
public final class ManifestInfo {
}
