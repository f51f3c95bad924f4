/*
 * Routes one sheet event to one of ten handler types, picked by the mode byte fixed at
 * construction. The target is assigned separately through the public field, and it must match the
 * type that the mode casts it to, or handleEvent throws ClassCastException. Only mode 7 forwards
 * the boolean flag, and only modes 0, 2, 6 and 7 read the sheet state.
 */
package unnamed;

import ru.yandex.searchplugin.lib.ntp.bottombar.BottomNavigationToolbar;

public final class ActionDispatcher12 implements ActionTarget {
    public final byte mode;

    public Object target;

    public ActionDispatcher12(byte a) {
        this.mode = a;
    }

    @Override
    public final void handleEvent(SheetState state, boolean flag) {
        switch (this.mode) {
            case 0: {
                ((SheetPresenter) this.target).onSheetState(state);
                return;
            }
            case 1: {
                ((CollapseHandler) this.target).handle();
                return;
            }
            case 2: {
                StateSink sink = (StateSink) this.target;
                sink.accept(state.content.getState());
                return;
            }
            case 3: {
                EventSink sink = (EventSink) this.target;
                // Ignores both arguments and emits a new CardEvent of kind 23 on every call.
                sink.accept(new CardEvent((byte) 23));
                return;
            }
            case 4: {
                ((Dismisser) this.target).dismiss();
                return;
            }
            case 5: {
                ((Refresher) this.target).refresh();
                return;
            }
            case 6: {
                SheetController sheetContainerController = (SheetController) target;
                // The controller is bound to the new state before reset, setExpanded(false, false)
                // and finish are called on it.
                sheetContainerController.bind(state);
                sheetContainerController.reset();
                sheetContainerController.setExpanded(false, false);
                sheetContainerController.finish();
                return;
            }
            case 7: {
                ((BottomNavigationToolbar) target).onSheetStateChanged(state, flag);
                return;
            }
            case 8: {
                ((ExpandHandler) target).execute();
                return;
            }
            // Any mode outside 0 to 8, negative bytes included, lands here and disposes each item
            // in the holder's list in iteration order.
            default: {
                ItemList6 passRegistry = ((ItemHolder) target).items;
                ItemIterator iterator = StringFormat.iterate(passRegistry, passRegistry);
                while (iterator.hasNext()) {
                    ((Disposable2) iterator.next()).dispose();
                }
                return;
            }
        }
    }
}
