package unnamed;

/**
 * A command on a control; action names what is done to it.
 */
public abstract class ControlCommand {
    public String action;
}
