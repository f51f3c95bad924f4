/*
 * Holds a connection controller's state as plain public fields: connection and session state,
 * active and paused flags, two callbacks, two timers, three action sources, a listener and a
 * source filter.
 */
package unnamed;

public final class ConnectionController extends BaseController {

    public ConnectionState connectionState;

    public CreditCardAdapter sessionState;

    public boolean isActive;

    public boolean isPaused;

    public Callback firstCallback;

    public Callback secondCallback;

    public Timer firstTimer;

    public Timer secondTimer;

    public ActionHolder3 firstSource;

    public ActionHolder3 secondSource;

    public ActionHolder3 thirdSource;

    public ConnectionListener listener;

    public ContextHost sourceFilter;

}
