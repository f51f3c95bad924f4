package unnamed;

/** The template of a regex value element ("type": "regex"): its one field, "pattern". */
public final class RegexPatternValue implements JsonContext {
    public JsonField2 pattern;
}
