package unnamed;

/**
 * The colour shape of ViewBinder that BindingAction styles its views with: the colour and
 * background resource ids a themed view takes. (ViewBinder itself is a conflated name: a class
 * built from views in some files, a font resolver or a view-bound interface in others.)
 */
public interface ViewBinder7 {
    int getPrimaryColorRes();

    int getSecondaryColorRes();

    int getTertiaryColorRes();

    int getBackgroundRes();
}
