package unnamed;

/** A flow that a TimedTaskRunner keeps across a suspension. */
public class FlowHandle {
}
