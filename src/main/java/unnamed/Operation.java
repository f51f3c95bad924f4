package unnamed;

import java.util.List;

/** An operation that OperationRegistry indexes under each type it reports. */
public interface Operation {
    List types();
}
