package unnamed;

/**
 * This single setter is how a host receives the listener for fit-system-windows events.
 */
public interface FitSystemWindowsHost {
    void setOnFitSystemWindowsListener(OnFitSystemWindowsListener listener);
}
