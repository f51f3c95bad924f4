/*
 * An abstract timeline node that joins TimelineNodeBase with ServiceInterface.
 */
package unnamed;

public abstract class AbstractTimelineNode extends TimelineNodeBase implements ServiceInterface {
    public static final int INITIAL_VALUE = 0;
}
