package unnamed;

/** Options that go with an action request. */
public class ActionOptions {
}
