package unnamed;

/** A component that hosts an activity's dependencies (ActivityComponentHostBuilder builds one). It has no member, as none is called. */
public interface ActivityComponentHost {
}
