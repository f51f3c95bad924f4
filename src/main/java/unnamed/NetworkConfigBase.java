package unnamed;

/**
 * The base of the network settings holders (NetworkConfig3); it holds no settings of its own.
 */
public abstract class NetworkConfigBase {
}
