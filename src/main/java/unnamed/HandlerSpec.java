package unnamed;

/** The handler part of a config entry (ConfigSource5). */
public final class HandlerSpec {
}
