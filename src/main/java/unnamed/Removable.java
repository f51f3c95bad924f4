package unnamed;

/** A type that files only implement; it has no member because no caller calls one. */
public interface Removable {
}
