package unnamed;

/**
 * Listens to the touches of a swipe-intercepting layout: the drag along each axis, and its end.
 */
public interface TouchListener {
    void onEnd();

    void onVerticalDrag(float distanceY);

    void onHorizontalDrag(float distanceX);
}
