package unnamed;

/**
 * Gives the number of items and scales a size by the item size.
 */
public interface ItemMeasure {
    int getCount();

    int scaleSize(int size);
}
