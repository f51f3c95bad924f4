/*
 * A game status for an ended game, where equality and hash depend only on won, and toString wraps
 * won in "Ended(won=" and ")".
 */
package unnamed;

public final class EndedResult extends GameStatus {

    public boolean won;

    public final boolean isWon() {
        return this.won;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EndedResult)) return false;
        EndedResult that = (EndedResult) other;
        return this.won == that.won;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.won);
    }

    @Override
    public final String toString() {
        return CommonUtils5.concatWithBool("Ended(won=", ")", this.won);
    }
}
