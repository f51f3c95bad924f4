/*
 * Immutable value holding a generation number together with a playback-eligibility flag and an
 * offline flag; equality, hashing and text output all use these three fields.
 */
package unnamed;

public final class CommandState {
    public final boolean isOffline;
    public final boolean playbackEligible;
    public final long generation;

    public CommandState(long generation, boolean playbackEligible, boolean isOffline) {
        this.generation = generation;
        this.playbackEligible = playbackEligible;
        this.isOffline = isOffline;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommandState)) {
            return false;
        }
        CommandState other = (CommandState) obj;
        return this.generation == other.generation &&
                this.playbackEligible == other.playbackEligible &&
                this.isOffline == other.isOffline;
    }

    public final int hashCode() {
        int result = Long.hashCode(this.generation);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the result
        // matches hashing each field with its wrapper's hashCode. For example, generation 0 with
        // both flags true gives 31*(31*0+1231)+1231 = 39392.
        result = 31 * result + (playbackEligible ? 1231 : 1237);
        return 31 * result + (isOffline ? 1231 : 1237);
    }

    public final String toString() {
        return new StringBuilder("Command(generation=")
                .append(generation)
                .append(", playbackEligible=")
                .append(playbackEligible)
                .append(", isOffline=")
                .append(isOffline)
                .append(')')
                .toString();
    }
}
