package unnamed;

/** The manifest's UTC timing element, carried unchanged by DashManifest. */
public final class BaseUrlHolder {
}
