package unnamed;

/**
 * The base of the space key's background models: SpaceKeyGradientColor (serial name
 * SpaceKeyBackgroundGradientColor) extends it. No member of the base is called yet; its companion's
 * lazy serializer (ValueSerializerHolder reads lazySerializer) is built by a factory that no file
 * shows.
 */
public abstract class ValueSerializers {
}
