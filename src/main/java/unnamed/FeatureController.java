/*
 * Contract for a feature controller: init with a host, dispose, and untyped entry points for
 * actions and intents.
 */
package unnamed;

public interface FeatureController {
  public abstract void init(FeatureHost host);

  public abstract void dispose();

  public abstract void executeAction(Object action);

  public abstract void executeIntent(Object intent);
}
