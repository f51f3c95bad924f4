package unnamed;

/** The id of a tab group; WebTabGroupId is one, written as bytes by toByteArray. */
public abstract class TabGroupId {
    public abstract byte[] toByteArray();
}
