/*
 * Immutable select state with an index, two times and a deadline.
 */
package unnamed;

public final class SelectState extends SelectBase {
    public final int index;
    public final long since;
    public final long total;
    public final long deadline;

    public SelectState(int index, long since, long total, long deadline) {
        this.index = index;
        this.since = since;
        this.total = total;
        this.deadline = deadline;
    }

    @Override
    public long getDeadline() {
        return deadline;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Select(at=").append(index)
                .append(", since=").append(since);
        // Prints index and since, then passes total to appendTail with "/" and ")"; the deadline
        // is not printed.
        return StateNames.appendTail(total, "/", ")", sb);
    }
}
