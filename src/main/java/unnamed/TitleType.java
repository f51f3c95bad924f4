package unnamed;

/** The kind of a tab title that a TabTitleAnimation animates. */
public interface TitleType {
}
