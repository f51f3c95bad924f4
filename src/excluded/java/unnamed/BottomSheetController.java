/*
 * Creates, configures and displays a bottom sheet on behalf of a host. The constructor links
 * callback and listener objects back to this controller. show() then builds a sheet from the
 * factory, attaches bind and dismiss delegates that also point back here, stores the sheet and
 * displays it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BottomSheetController {
    public final BottomSheetFactory sheetFactory;
    /**
     * Stays null until show() runs; each later call replaces it with a new sheet from the factory.
     */
    public BottomSheet sheet;
    public final SheetCallbacks callbacks;
    public final SheetListener listener;
    public SheetState2 state;
    public List items;
    public final Host host;
    public final Environment4 environment;

    /**
     * Each helper gets its back-reference to this controller before it is stored. State starts as
     * DefaultSheetState and items as an empty list.
     */
    public BottomSheetController(Host host, Environment4 environment, BottomSheetFactory sheetFactory) {
        SheetCallbacks sheetCallbacks = new SheetCallbacks();
        sheetCallbacks.controller = this;
        Logger6.mark();
        this.callbacks = sheetCallbacks;
        SheetListener sheetListener = new SheetListener((byte) 8);
        sheetListener.owner = this;
        Logger6.mark();
        this.listener = sheetListener;
        this.host = host;
        this.environment = environment;
        this.sheetFactory = sheetFactory;
        this.state = new DefaultSheetState();
        this.items = new ArrayList();
    }

    public final void show() {
        BottomSheet sheet = this.sheetFactory.create();
        sheet.cancelable = false;
        sheet.fullScreen = true;
        sheet.dimAmount = 0.5f;
        sheet.theme = 2131624441;
        sheet.width = -1;
        sheet.height = -2;
        TypedDelegate2 delegate = new TypedDelegate2((byte) 13);
        delegate.target = this;
        Logger6.mark();
        sheet.bindCallback = delegate;
        CallbackAdapter callbackAdapter = new CallbackAdapter((byte) 8);
        callbackAdapter.delegate = this;
        Logger6.mark();
        sheet.dismissCallback = callbackAdapter;
        // The sheet is stored and both delegates are attached before showAt, so they are in place
        // when it is displayed.
        this.sheet = sheet;
        // Gravity.BOTTOM
        sheet.showAt(0x50, 0, 0);
    }
}
