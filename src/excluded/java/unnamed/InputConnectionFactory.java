/*
 * Builds a new input connection on each createInputConnection call, using the dependencies held in
 * its public fields, which must be set beforehand. It wires a touch dispatcher and an environment
 * object around those dependencies and applies the editor settings through MiscUtils2.H. It then
 * creates a ZeroInputConnection and finally gives it an event dispatcher that wraps the connection
 * itself, before returning it.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InputConnectionFactory implements InputConnectionFactory2 {

    public Function1 textProvider;
    public Function0 contextSupplier;
    public ImeOptionsHolder imeOptions;
    public Function1 eventHandler;
    public EditorActionHandler actionHandler;
    public ServiceContainer container;
    public KeyEventHandler2 keyHandler;
    public TextFieldProvider fieldProvider;
    public ContextProvider4 contextProvider;

    @Override
    public final InputConnection createInputConnection(final EditorInfo editorInfo) {
        // The fields are read into locals once. Any field left unset reaches the new objects as
        // null, and container must not be null because container.f() is called on it.
        ServiceContainer container = this.container;
        ImeOptionsHolder ime = this.imeOptions;
        EditorActionHandler actionH = this.actionHandler;
        Function1 textProvider = this.textProvider;
        TextFieldProvider fieldProvider = this.fieldProvider;
        KeyEventHandler2 keyHandler = this.keyHandler;
        Function0 keyboardSupplier = this.contextSupplier;
        ContextProvider4 contextProvider = this.contextProvider;
        Function1 extrasHandler = this.eventHandler;

        MultiTouchHandler touchDispatcher = new MultiTouchHandler((byte) 3);
        touchDispatcher.c = container;
        touchDispatcher.e = new NodeList(new Function1[16], 0);
        Logger6.a();

        Environment4 env = new Environment4((byte) 2);
        env.c = touchDispatcher;
        Environment4 configured = env;
        configured.d = container;
        configured.e = actionH;
        configured.f = textProvider;
        configured.g = fieldProvider;
        configured.h = keyHandler;
        configured.i = keyboardSupplier;
        configured.j = contextProvider;
        configured.k = extrasHandler;
        // The environment's b and c fields both point to the same touch dispatcher.
        configured.b = touchDispatcher;
        Logger6.a();

        // The editor info is passed with the container's f(), that object's d and the ime options,
        // before any connection object exists.
        MiscUtils2.H(editorInfo, container.f(), container.f().d, ime);

        ZeroInputConnection zero = new ZeroInputConnection();
        zero.a = configured;
        zero.b = new NodeList(new Function1[16], 0);

        // The wrapper is given the new connection with a false flag, and the dispatcher below
        // receives this wrapper.
        InputConnectionWrapper2 wrapped = new InputConnectionWrapper2(zero, false);

        ItemCollection items = new ItemCollection();
        Logger6.a();

        EventDispatcher5 dispatcher = new EventDispatcher5(wrapped, items);
        // This closes a cycle: the dispatcher reaches zero through the wrapper, and zero holds the
        // dispatcher. Until this line zero.c is null.
        zero.c = dispatcher;
        Logger6.a();

        return zero;
    }
}
