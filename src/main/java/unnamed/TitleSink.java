package unnamed;

/**
 * A view that shows the page title of the omnibar, and its colour.
 */
public interface TitleSink {
    void setTitle(TitleData titleData);

    void setColor(int color);
}
