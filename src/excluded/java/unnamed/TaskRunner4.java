/*
 * Runs one of three actions chosen by kind, acting on a payload that is set after construction.
 */
package unnamed;

import ru.yandex.chromium.kit.HistoryService;

public final class TaskRunner4 implements Callback7 {
    public final byte kind;
    public Object payload;

    public TaskRunner4(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void dispatch() {
        byte kind = this.kind;
        Object payload = this.payload;

        // Kind 0 sets a new TabState owned by the ListState as the history service's observer.
        // Kind 1 starts a TaskHandle, and any other kind disposes a TaskDisposer. A payload of a
        // type that does not match the kind throws ClassCastException.
        switch (kind) {
            case 0:
                ListState listState = (ListState) payload;
                HistoryService service = (HistoryService) listState.historyServiceProvider.get();
                TabState tabState =  new TabState((byte) 24);
                tabState.owner = listState;
                Logger6.log();
                service.observer = tabState;
                break;

            case 1:
                ((TaskHandle) payload).start();
                break;

            default:
                TaskDisposer disposer = (TaskDisposer) payload;
                disposer.dispose();
                break;
        }
    }
}
