package unnamed;

/**
 * The type that CompositeHandler hands to each handler: an action of a card. enabled is the
 * expression that tells, for a resolver's variables, whether the action may run (a Boolean).
 */
public class ActionData {
    public ValueExtractor enabled;
}
