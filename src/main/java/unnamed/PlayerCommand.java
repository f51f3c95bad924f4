package unnamed;

/** A command to the player, as AwaitOriginalPositionCommand is one. It has no member, as none is called. */
public interface PlayerCommand {
}
