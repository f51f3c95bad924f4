package unnamed;

/**
 * The base class that SetTimezone extends. It has no member, as none is called so far.
 */
public abstract class DeviceCommand {
}
