package unnamed;

/**
 * The live latency figures that TimerData shows; compared by equals. No member of it is called
 * yet.
 */
public final class LatencyData {
}
