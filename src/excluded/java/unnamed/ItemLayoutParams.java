package unnamed;

public final class ItemLayoutParams extends BaseLayoutParams {
    public AnchorInfo anchor;
    public int gravity;

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
