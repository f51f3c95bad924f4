package unnamed;

/**
 * The omnibar's title: a title and a subtitle, each empty when absent.
 */
public final class TitleData {
    public String title = "";
    public String subtitle = "";

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
