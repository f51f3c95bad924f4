/*
 * Tab-group value holder whose default getValue reads the source's current value and casts it to
 * TabGroupId.
 */
package unnamed;

public interface ValueHolder5 {
    ChannelEvent getSource();

    void reset();

    default TabGroupId getValue() {
        return (TabGroupId) getSource().getCurrent();
    }

    Iterable getChildren();

    void bind(TabGroupId tabGroupId, BindCallback callback);
}
