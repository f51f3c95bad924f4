/*
 * Holds a list of result observers and reacts to activity results with request code 2. The
 * constructor stores its dependencies and builds one lazy registrar from registrarFactory, passing
 * a dispatcher bound to this object and to the first factory argument.
 * provideLazyActivityResultRegistrars exposes only that registrar. For request code 2, each
 * observer whose store is in mode 9 either shows a message on success or, on any other result
 * code, records a failure event and moves the store to state 2. All other request codes are
 * ignored.
 */
package unnamed;

import android.content.Intent;

import com.yandex.auth.browser.PassportOpenUrlAppHandlerSearchAppImpl;
import com.yandex.auth.browser.api.result.LazyPassportResultLauncherDelegate;
import com.yandex.auth.browser.api.result.PassportOpenUrlAppHandler;
import com.yandex.auth.browser.di.LibPassportResultModule$Companion$provideLazyPassportResultLauncherRegistry$1;

import java.util.Collections;
import java.util.List;

public final class PassportResultRegistrar implements Observable2, ResultRegistrarApi, LazyPassportResultLauncherDelegate {
    public final ItemList6 observers = new ItemList6();
    public final SettingsHost3 activity;
    public final ReferenceHolder resultLauncher;
    public final PendingCallback registrar;
    public final ComponentLambdaFactory passportPrefs;
    public final ComponentLambdaFactory tracker;
    public final LibPassportResultModule$Companion$provideLazyPassportResultLauncherRegistry$1 lazyRegistry;
    public final PassportOpenUrlAppHandler urlHandler;

    @Override
    public final void addObserver(Object item) {
        ResultObserver resultObserver = (ResultObserver) item;
        // Observers are added and removed by the ResultObserver instance that is passed in.
        this.observers.add(resultObserver);
    }

    @Override
    public final void removeObserver(Object item) {
        ResultObserver resultObserver = (ResultObserver) item;
        this.observers.remove(resultObserver);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; any other code, including cancel, counts as not ok.
        boolean isOk = resultCode == -1;

        int requestCode2 = requestCode;

        if (requestCode2 == 2) {
            ItemList6 list = this.observers;
            ItemIterator iterator = StringFormat.iterate(list, list);
            while (iterator.hasNext()) {
                Object item = iterator.next();
                ResultObserver resultObserver = (ResultObserver) item;

                LoginComponent component = resultObserver.component;
                AccountStore3 store = component.store;
                // Only observers whose store is in mode 9 react; the rest are skipped without any
                // effect.
                if (store.mode == 9) {
                    String context = "sys pswd";
                    if (isOk) {
                        if (store.syncEnabled) {
                            // On success the message is "sys pswd", or "dsbl sync" when sync is
                            // enabled on the store.
                            context = "dsbl sync";
                        }
                        component.showMessage(context);
                    } else {
                        AuthStateStore stateStore = component.authStateRef.get();
                        stateStore.getClass();
                        // The failure event is tagged with approve by = "sys pswd" and pushed
                        // before the store moves to state 2.
                        BrowserComponentHub hub = BrowserComponentHub.create(LoggerFactory.getLogger("main"),
                                "passman reset master password proof fail");
                        hub.putStringValue("approve by", "sys pswd");
                        hub.pushMetricaIds();
                        store.updateState(2);
                    }
                }
            }
        }
    }

    @Override
    public final List provideLazyActivityResultRegistrars() {
        return Collections.singletonList(this.registrar);
    }

    /**
     * Argument order matters. The first factory goes only into the dispatcher, the second is
     * stored as passportPrefs, and the third is stored as tracker.
     */
    public PassportResultRegistrar(SettingsHost3 settingsHost3, ReferenceHolder referenceHolder, ComponentLambdaFactory componentLambdaFactory, ComponentLambdaFactory componentLambdaFactory2, RegistrarFactory registrarFactory, LibPassportResultModule$Companion$provideLazyPassportResultLauncherRegistry$1 libPassportResultModule$Companion$provideLazyPassportResultLauncherRegistry$1, ComponentLambdaFactory componentLambdaFactory3, PassportOpenUrlAppHandlerSearchAppImpl passportOpenUrlAppHandlerSearchAppImpl) {
        ComponentLambdaFactory factory = componentLambdaFactory2;


        RegistrarFactory factory2 = registrarFactory;

        this.activity = settingsHost3;
        this.resultLauncher = referenceHolder;
        this.passportPrefs = factory;
        this.lazyRegistry = libPassportResultModule$Companion$provideLazyPassportResultLauncherRegistry$1;

        LambdaDispatcher6 dispatcher = new LambdaDispatcher6((byte) 1);
        dispatcher.firstArg = this;
        dispatcher.secondArg = componentLambdaFactory;
        Logger6.flush();

        // The dispatcher carries this object and the first factory into the registrar. That
        // registrar is the only item returned by provideLazyActivityResultRegistrars.
        this.registrar = factory2.createRegistrar(dispatcher);
        this.tracker = componentLambdaFactory3;
        this.urlHandler = passportOpenUrlAppHandlerSearchAppImpl;
    }
}
