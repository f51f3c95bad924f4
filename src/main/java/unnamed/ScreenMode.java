package unnamed;

/**
 * A screen mode or hint state that ScreenModeListener reports. LONGTAP_SHOWN: the long-tap hint is
 * showing, so info bars and the offline snackbar give way to it.
 */
public enum ScreenMode {
    LONGTAP_SHOWN
}
