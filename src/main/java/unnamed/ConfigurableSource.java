/*
 * Combines SourceContract and Configurable and exposes the shared ConfigurableSourceDefaults
 * instance as a constant.
 */
package unnamed;

public interface ConfigurableSource extends SourceContract, Configurable {

    ConfigurableSourceDefaults defaultInstance = ConfigurableSourceDefaults.INSTANCE;
}
