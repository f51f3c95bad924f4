/*
 * Implements a player command serialized under the name "rewind" that carries a target position as
 * a double.
 */
package unnamed;

@kotlinx.serialization.Serializable
@kotlinx.serialization.SerialName("rewind")
public final class RewindCommand implements PlayerCommand {
    public static final RewindCommandCompanion Companion = new RewindCommandCompanion();
    public double position;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RewindCommand)) {
            return false;
        }
        RewindCommand cmd = (RewindCommand) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode.
        return Double.compare(position, cmd.position) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(position);
    }

    @Override
    public String toString() {
        return "RewindCommand(position=" + position + ")";
    }
}
