/*
 * A BaseList whose data source and item list live in public fields that nothing here assigns, so
 * both getters return null until set.
 */
package unnamed;

import java.util.List;

public final class ContentSection extends BaseList implements VideoPlayerObserver {
    public DataSource dataSource;
    public List items;

    @Override
    public final ComposeHelpers2 getDataSource() {
        return dataSource;
    }

    @Override
    public final List getItems() {
        return items;
    }

    public ContentSection(int value) {
        super(value);
    }
}
