package unnamed;

/**
 * Told when the browser's screen mode (or a hint state such as LONGTAP_SHOWN) changes, and when the
 * modes are reset. LongTapInfoBarListener implements it.
 */
public interface ScreenModeListener {
    void onScreenModeChanged(ScreenMode screenMode);

    void onReset();
}
