package unnamed;

/**
 * The type that CallbackDispatcher8, ComponentFactory10, ComponentHolder3, ComposableContent2,
 * ConfigFactory, ConfigHolder30, ConfigHolder31, ConfigHolder34, ConfigHolder39,
 * ConversationController, ConverterLambda, CoroutineViewModel name: ConverterLambda holds one;
 * ComponentFactory10 holds one; ConversationController holds one; ConfigHolder39 holds one;
 * ComponentHolder3 holds one; ConfigHolder30 holds one; ComposableContent2 holds one;
 * CallbackDispatcher8 holds one; CoroutineViewModel holds one; ConfigFactory holds one;
 * ConfigHolder34 holds one; ConfigHolder31 holds one. It has no member, as none is called so far.
 */
public interface ConfigSource {
}
