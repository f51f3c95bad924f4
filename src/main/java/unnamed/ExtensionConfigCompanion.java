package unnamed;

/** The companion of ExtensionConfig. */
public final class ExtensionConfigCompanion {
}
