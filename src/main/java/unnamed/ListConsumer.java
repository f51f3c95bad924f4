/*
 * Single-method contract that receives a list of items.
 */
package unnamed;

import java.util.List;

public interface ListConsumer {
   void consume(List items);
}
