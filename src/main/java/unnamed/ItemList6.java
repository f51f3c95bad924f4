package unnamed;

/**
 * The observers of one source, each kept once and in the order added: the ResumableList that the
 * other files name, under the name that 84 files use, so that an observer may add or remove observers
 * while they are notified and an ItemIterator walks either.
 */
public class ItemList6 extends ResumableList {
}
