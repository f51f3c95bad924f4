package unnamed;

/**
 * The state that a resumed step carries.
 */
public interface ResumeState {
}
