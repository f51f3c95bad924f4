package unnamed;

/** The app's feature flags, as EmptyConfig3 declares none. It has no member, as none is called. */
public interface AppFeatureFlags {
}
