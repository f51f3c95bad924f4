package unnamed;

/** The state that FlowContinuation keeps across a suspension. It has no member, as none is called. */
public class FlowState {
}
