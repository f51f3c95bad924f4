/*
 * Holds the data for one grid item and works out how many of the row's span units the item takes.
 * createSpanLayout divides the units by the column count in proportion to the item's size and
 * returns the result in an IntValueHolder. Bad configurations are only printed, never rejected.
 */
package unnamed;

public final class GridSpanModel extends BaseItemModel implements HasModel {
    public TitleHolder titleHolder;
    public AdapterHolder adapterHolder;
    public Padding leftPadding;
    public Padding rightPadding;
    public FooterHolder footerHolder;
    public EmptyHolder emptyHolder;
    public GridState state;
    public GridItem model;
    public String subtitle;
    public String label;
    public String sourceId;
    public ItemSpec itemSpec;
    public GridListener listener;
    public SizeProvider sizeProvider;
    public boolean hasHeader;
    public SpanConfig spanConfig;
    public ColumnConfig columnConfig;

    // Spans are measured on a grid of 60 units per row.
    public final IntValueHolder createSpanLayout() {
        int spanSize = 60;

        SpanConfig spanConfig = this.spanConfig;

        ColumnConfig columnConfig = this.columnConfig;

        int size = spanConfig.size;
        // A size of 0 means the item fills the row: size becomes columnCount, which gives a span
        // of 60.
        if(size == 0) {
            size = columnConfig.columnCount;
        }

        int columnCount = columnConfig.columnCount;
        // A columnCount of 0 throws ArithmeticException here.
        int remainder = 60 * size % columnCount;
        // A non-zero remainder is only printed, and the span below is still rounded down; for
        // example, size 1 with 7 columns gives 60 / 7 = 8.
        if(remainder != 0) {
            System.out.println(MessageFormats.format(columnCount, "columnCount=", " should be divider of (60 * size=", ")", size));
        }

        int computed = 60 * size / columnCount;
        // A span over 60, such as size 5 of 4 columns giving 75, is printed and left at the
        // default of 60.
        if(computed > 60) {
            System.out.println(HashUtils.formatPair(size, columnCount, "spanSize=60 should not be greater than totalSpans=60. size=", ", columnCount="));
        }
        else {
            spanSize = computed;
        }

        IntValueHolder holder = new IntValueHolder();
        holder.value = spanSize;
        Logger6.store();
        return holder;
    }

    @Override
    public final Object getModel() {
        return this.model;
    }
}
