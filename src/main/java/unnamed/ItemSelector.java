package unnamed;

/** Picks an item (ById picks it by its id); its callers call no member of it. */
public interface ItemSelector {
}
