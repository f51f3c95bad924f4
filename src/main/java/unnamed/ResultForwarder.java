/*
 * Chromium callback that forwards its result to the target. Kind 0 casts the result to
 * InternetState and calls onInternetState; any other kind casts it to NetworkState and calls
 * onNetworkState.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ResultForwarder implements Callback {
    public final byte kind;
    public NetworkStateReceiver target;

    public ResultForwarder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        byte kind = this.kind;
        NetworkStateSink target = this.target;

        switch (kind) {
            case 0:
                target.onInternetState((InternetState) result);
                break;
            default:
                target.onNetworkState((NetworkState) result);
        }
    }
}
