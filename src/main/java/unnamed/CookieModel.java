package unnamed;

/** The input element's values that TextViewBinder reads, each resolved in a context. */
public final class CookieModel {
    public Expression inputKind;
    public Expression capitalization;
    public Expression hintColor;
    public Expression selectAllOnFocus;
}
