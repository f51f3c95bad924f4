/*
 * Wraps one content entry as an item container and returns it from getItem; currentIndex starts at
 * 1.
 */
package unnamed;

public final class ItemHolder3 implements ItemContainer {
	public final ContentEntry source;
	public int currentIndex;

	public ItemHolder3(ContentEntry contentEntry) {
		this.source = contentEntry;
		this.currentIndex = 1;
	}

	@Override
	public final ContentItem getItem() {
		return this.source;
	}
}
