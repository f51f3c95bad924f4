/*
 * A two-part list iterator whose index counts positions across both parts, so positions below
 * inner.count belong to inner.
 */
package unnamed;

// Iterates the inner iterator's elements first, then the trailing items array.
public final class CompositeListIterator extends IndexedListIterator {
	public Object[] items;
	public NodeIterator inner;

	@Override
	public final Object next() {
		if (hasNext()) {
			NodeIterator CallbackSource2 = this.inner;
			if (CallbackSource2.hasNext()) {
				index++;
				return CallbackSource2.next();
			}
			// Past the inner part, the items slot is index minus inner.count; for example, count 3
			// and index 4 return items[1] and leave index at 5.
			return items[index++ - CallbackSource2.count];
		}
		Logger3.throwNoSuchElement();
		return null;
	}

	@Override
	public final Object previous() {
		if (hasPrevious()) {
			int VisualNull = this.index;
			NodeIterator ManagedContentPlayer3 = this.inner;
			int BackoffHelper = ManagedContentPlayer3.count;
			// Positions above count step back within items; for example, index 5 with count 3
			// becomes 4 and returns items[1]. Otherwise inner steps back itself.
			if (VisualNull > BackoffHelper) {
				Object[] ExistingStyle = this.items;
				this.index = VisualNull - 1;
				
				VisualNull = this.index;
				return ExistingStyle[VisualNull - BackoffHelper];
			} 
				this.index = VisualNull - 1;
				return ManagedContentPlayer3.previous();
			
		}
		Logger3.throwNoSuchElement();
		return null;
	}

	public CompositeListIterator(int i, int i2) {
		super(i, i2);
	}
}
