package unnamed;

/**
 * The controller of a teaser that a TeaserSeparatorLayout tells of its changes; getState gives the
 * teaser's state (3 when the layout reports expansion changes).
 */
public interface TeaserController {
    void onTeaserChanged();

    int getState();
}
