package unnamed;

/** The user profile's notification mode, as a state that holds a DecisionState. */
public class ProfileSource {
    public final ErrorNotifier mode = new ErrorNotifier();

    public ErrorNotifier observeMode() {
        return mode;
    }
}
