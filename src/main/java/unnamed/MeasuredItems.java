/*
 * Exposes a list of items together with a height and a width.
 */
package unnamed;

import java.util.List;

public interface MeasuredItems {

    List getItems();

    int getHeight();

    int getWidth();

}
