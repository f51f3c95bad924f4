package unnamed;

/** The "show_tooltip" action: the tooltip's id, and whether it may be shown more than once. */
public final class ShowTooltipParams {
    public final ValueExtractor id;
    /** Null when JSON gives no "multiple". */
    public final ValueExtractor multiple;

    public ShowTooltipParams(ValueExtractor id, ValueExtractor multiple) {
        this.id = id;
        this.multiple = multiple;
    }
}
