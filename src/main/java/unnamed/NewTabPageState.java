package unnamed;

/** Whether the new tab page is the one on screen (BottomBarTracker reports taps there with source "ntp"). */
public interface NewTabPageState {
    boolean isNewTabPage();
}
