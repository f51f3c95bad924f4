package unnamed;

/**
 * The type that CommandState names: CommandState holds one. It has no member, as none is called so
 * far.
 */
public interface Command {
}
