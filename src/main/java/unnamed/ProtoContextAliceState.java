package unnamed;

/** A tab's saved Alice state: the page url, if any, and whether the Alice sheet was open. */
public final class ProtoContextAliceState {
    public String url;
    public boolean isSheetOpen;
}
