package unnamed;

/**
 * A named command that runs once its host reaches the required state, while it is enabled.
 */
public interface CommandHandler2 {
    String getName();

    InitState getRequiredState();

    boolean isEnabled();
}
