package unnamed;

/**
 * Padding of a layout on its four sides, in dp (AbsolutePaddingValues is one): the start and end
 * sides are given for a layout direction.
 */
public interface AlphaProvider {
    float getTop();

    float getLeft(Direction direction);

    float getBottom();

    float getRight(Direction direction);
}
