package unnamed;

/** A connected gamepad in its slot of the GamepadList: the slot's index and the input device's id. */
public final class GamepadEntry {
    public final int index;
    public final int deviceId;

    public GamepadEntry(int index, int deviceId) {
        this.index = index;
        this.deviceId = deviceId;
    }
}
