/*
 * Provider that builds a new object on every get, choosing its type by the kind byte. Each object
 * is wired to component.root, Logger6.mark is called, and the object is returned. No instance is
 * cached, so repeated calls return distinct objects. component must be assigned before the first
 * get.
 */
package unnamed;

public final class ServiceFactory6 implements Provider5 {
    /**
     * Only its root is read, once per get call.
     */
    public ServiceComponent component;
    public final byte kind;

    public ServiceFactory6(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.Provider5
    public final Object get() {
        // Mapping: 0 gives a BindingCallbackHolder of variant 13, 1 a DataAdapter, 2 a
        // MultiTypeHolder3 of variant 18, 3 to 6 the four Scoped types in order, and any other
        // value a ScopedRepository.
        switch (this.kind) {
            case 0:
                Object emptyArray = BindingCallbackHolder.EMPTY_ARRAY;
                ServiceComponent root = this.component.root;
                BindingCallbackHolder bindingCallbackHolder2 = new BindingCallbackHolder((byte) 13);
                bindingCallbackHolder2.target = root;
                Logger6.mark();
                return bindingCallbackHolder2;
            case 1:
                ServiceComponent root2 = this.component.root;
                DataAdapter dataAdapter = new DataAdapter();
                dataAdapter.target = root2;
                Logger6.mark();
                return dataAdapter;
            case 2:
                ServiceComponent root3 = this.component.root;
                MultiTypeHolder3 multiTypeHolder3 = new MultiTypeHolder3((byte) 18);
                multiTypeHolder3.delegate = root3;
                Logger6.mark();
                return multiTypeHolder3;
            case 3:
                ServiceComponent root4 = this.component.root;
                ScopedHandler scopedHandler = new ScopedHandler();
                scopedHandler.component = root4;
                Logger6.mark();
                return scopedHandler;
            case 4:
                ServiceComponent root5 = this.component.root;
                ScopedLoader scopedLoader = new ScopedLoader();
                scopedLoader.component = root5;
                Logger6.mark();
                return scopedLoader;
            case 5:
                ServiceComponent root6 = this.component.root;
                ScopedStore scopedStore = new ScopedStore();
                scopedStore.component = root6;
                Logger6.mark();
                return scopedStore;
            case 6:
                ServiceComponent root7 = this.component.root;
                ScopedController scopedController = new ScopedController();
                scopedController.component = root7;
                Logger6.mark();
                return scopedController;
            // Any kind outside 0 to 6, negative bytes included, ends here rather than failing.
            default:
                ServiceComponent root8 = this.component.root;
                ScopedRepository scopedRepository = new ScopedRepository();
                scopedRepository.component = root8;
                Logger6.mark();
                return scopedRepository;
        }
    }
}
