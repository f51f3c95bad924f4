/*
 * Single-method contract that turns a FeedPresenterWrapper into a FeedController.
 */
package unnamed;

public interface ParamConverter
{
    FeedController convert(final FeedPresenterWrapper presenter);
}
