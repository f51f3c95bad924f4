package unnamed;

/** A command of the player, such as PlayCommand; no member of it is called. */
public interface Command {
}
