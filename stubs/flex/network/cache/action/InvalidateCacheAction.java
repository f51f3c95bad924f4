// Replaces the flex feed framework (flex.*).
package flex.network.cache.action;

public class InvalidateCacheAction {
}
