package unnamed;

/**
 * Receives the internet and network states that ResultForwarder routes to it.
 */
public interface NetworkStateSink {
    void onInternetState(InternetState state);

    void onNetworkState(NetworkState state);
}
