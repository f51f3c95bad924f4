package unnamed;

/** Told when a ValueHolder5 has bound a tab group. */
public interface BindCallback {
}
