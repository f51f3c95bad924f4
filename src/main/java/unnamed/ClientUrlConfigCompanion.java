package unnamed;

/**
 * The Companion of ClientUrlConfig; no member of it is called yet.
 */
public final class ClientUrlConfigCompanion {
}
