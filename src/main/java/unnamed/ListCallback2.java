/*
 * Single-method callback that hands a List to its implementer.
 */
package unnamed;

import java.util.List;

public interface ListCallback2
{
    void onResult(List list);
}
