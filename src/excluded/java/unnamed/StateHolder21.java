/*
 * Mutable holder that groups a track state with its serializer, factory, EOF reader and base
 * offset.
 */
package unnamed;

public final class StateHolder21 {
    public TrackState trackState;
    public StateSerializer serializer;
    public TrackStateFactory trackStateFactory;
    public EofReader eofReader;
    public int baseOffset;
}
