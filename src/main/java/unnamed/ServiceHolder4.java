/*
 * A mutable holder for an EncodedResult config and two PlayableMapper instances.
 */
package unnamed;

final public class ServiceHolder4 {
    public EncodedResult config;
    public PlayableMapper primary;
    public PlayableMapper secondary;
}
