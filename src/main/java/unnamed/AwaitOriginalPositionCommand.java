/*
 * Value-style command that carries a mutable int position: two commands are equal exactly when
 * their positions match, hashCode follows the same int, and toString shows the position through
 * PositionFormatter.
 */
package unnamed;

public final class AwaitOriginalPositionCommand implements PlayerCommand {

    public int position;

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        else if (!(other instanceof AwaitOriginalPositionCommand))
            return false;
        else {
            final AwaitOriginalPositionCommand command = (AwaitOriginalPositionCommand)other;
            return this.position == command.position;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.position);
    }

    @Override
    public final String toString() {
        return "AwaitOriginalPositionCommand(position=" + PositionFormatter.format(this.position) + ")";
    }
}
