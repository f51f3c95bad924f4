package unnamed;

/**
 * An entry shown in a settings toolbar menu: its title, its summary text and whether it shows.
 */
public interface ToolbarHost {
    String getTitle();

    int getSummaryRes();

    boolean isVisible();
}
