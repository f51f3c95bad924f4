/*
 * Extends BaseSheetState with one mutable field holding its sheet model.
 */
package unnamed;

public final class SheetState extends BaseSheetState {
    public SheetModel sheet;
}
