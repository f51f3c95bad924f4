/*
 * Mutable holder for the parts of one screen and its arguments. It contains no logic, and ready
 * starts out false.
 */
package unnamed;

import android.os.Bundle;

public final class ScreenHolder {
    public ScreenCoordinator coordinator;
    public ScreenNavigator navigator;
    public boolean ready;
    public ScreenConfig screenConfig;
    public ScreenInteractor interactor;
    public Bundle arguments;
    public ScreenState state;
}
