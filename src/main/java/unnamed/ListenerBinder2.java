package unnamed;

/** The bindings of a ProgressBinder: its primary and secondary progress sinks. */
public class ListenerBinder2 {
    public Object primaryProgress;
    public Object secondaryProgress;
}
