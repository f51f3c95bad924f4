package unnamed;

/** An observer of recognition that an ObserverChain keeps or hands to its parent. */
public interface RecognitionObserver {
}
