/*
 * Holder pairing a player callback holder with a state object; callers fill both public fields.
 */
package unnamed;

public final class PlaybackSessionHolder {
    public CallbackHolder player;
    public SwitchLambda4 state;
}
