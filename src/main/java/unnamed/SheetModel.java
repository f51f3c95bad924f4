package unnamed;

/**
 * The model of a bottom sheet that a sheet state shows.
 */
public interface SheetModel {
}
