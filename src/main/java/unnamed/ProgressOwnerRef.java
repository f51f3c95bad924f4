package unnamed;

/** Points at the progress holder that owns the shown values. */
public final class ProgressOwnerRef {
    public ProgressHolder holder;
}
