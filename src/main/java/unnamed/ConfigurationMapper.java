package unnamed;

/**
 * The base of SingletonState; no member of it is called yet.
 */
public abstract class ConfigurationMapper {
}
