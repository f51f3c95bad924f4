package unnamed;

/** The argument that a SuspendController's call keeps across a suspension. */
public class ControllerCallArgument {
}
