package unnamed;

/** Hands out the tab that is current now, or null when there is none. */
public interface CurrentTabSupplier {
    BrowserTab getCurrentTab();
}
