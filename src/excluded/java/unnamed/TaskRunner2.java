/*
 * Groups an executor, a clock, a task helper and two listeners as mutable fields, with one shared
 * logger.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TaskRunner2 {

  public static final Logger logger = Logger.getLogger(TransportRegistry.class.getName());

  public Executor executor;

  public Clock clock;

  public TaskHelper store;

  public TaskListener listenerA;

  public TaskListener listenerB;
}
