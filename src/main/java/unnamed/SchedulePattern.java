package unnamed;

/** The pattern that a Schedule gives. It has no member, as none is called. */
public interface SchedulePattern {
}
