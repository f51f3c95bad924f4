/*
 * Sheet controller whose show and hide callbacks each build a SheetAction owned by this
 * controller, log, and then dispatch that action through CommonUtils2.
 */
package unnamed;

public final class ExpandableSheetController extends BaseSheet implements SharedMarker, Expandable {
    public EventDispatcher dispatcher;
    public boolean isExpanded;
    public float progress;
    public SheetState state;
    public SheetModel model;

    @Override
    public void onShow() {
        SheetAction sheetAction = new SheetAction((byte) 0);
        sheetAction.owner = this;
        Logger8.log();
        CommonUtils2.dispatch(this, sheetAction);
    }

    @Override
    public void onHide() {
        // The action built here is the same as in onShow, so show and hide reach the dispatcher
        // the same way.
        SheetAction sheetAction = new SheetAction((byte) 0);
        sheetAction.owner = this;
        Logger8.log();
        CommonUtils2.dispatch(this, sheetAction);
    }
}
