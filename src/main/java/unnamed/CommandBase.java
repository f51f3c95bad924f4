package unnamed;

/**
 * A serializable command; each subclass is serialized under the name that its annotation gives.
 */
public abstract class CommandBase {
}
