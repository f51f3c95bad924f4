package unnamed;

/** The controller that a SizeState2 is attached to. */
public class SizeController {
}
