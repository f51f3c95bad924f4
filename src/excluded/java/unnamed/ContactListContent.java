/*
 * Compose content lambda for ContactListActivity, where kind picks the step. Kind 0 wraps a kind-1
 * instance bound to the same activity and passes it through c9a.L into wau.b. Kind 1 builds the
 * component from the activity's factory and arguments, obtains ContactListViewModel from the
 * current ViewModelStoreOwner and stores it on the activity. It then renders
 * ContactListScreen.Content with the theme and three remembered callbacks. The activity field must
 * be set before invoke runs, because both kinds read it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.yandex.aon.library.search.presentation.contactlist.ContactListActivity;

public final class ContactListContent implements Function2 {
    public ContactListActivity activity;
    public final byte kind;

    public ContactListContent(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContactListActivity caller = this.activity;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int stable = ContactListActivity.$stable;
                // The body is skipped through U() only when the low two flag bits equal 2 and B()
                // is true; otherwise the kind-1 child is rebuilt and composed.
                if ((intValue & 3) != 2 || !((b0n) composer).B()) {
                    ContactListContent lambda = new ContactListContent((byte) 1);
                    lambda.activity = caller;
                    Logger6.log();
                    wau.b(null, null, null, c9a.L(-747400203, lambda, composer), composer, 3072, 7);
                } else {
                    ((b0n) composer).U();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    int stable2 = ContactListActivity.$stable;
                    if (((b0n) composer2).B()) {
                        ((b0n) composer2).U();
                        return Unit.INSTANCE;
                    }
                }
                ContactListViewModelFactory factory = caller.viewModelFactory;
                if (factory == null) {
                    factory = null;
                }
                ContactListArgs arguments = (ContactListArgs) caller.arguments.getValue();
                b0n composerImpl = (b0n) composer2;
                ContactListComponent component = factory.create(arguments);
                // Both the component and the activity are checked with h, so the initializer below
                // is re-created whenever either changes, or when O() yields the hra.a marker
                // because nothing is remembered yet.
                boolean changed = composerImpl.h(component) | composerImpl.h(caller);
                Object remembered = composerImpl.O();
                s9a empty = hra.a;
                if (changed || remembered == empty) {
                    BranchedLambda initializer = new BranchedLambda((byte) 18);
                    remembered = initializer;
                    initializer.state = component;
                    initializer.target = caller;
                    Logger6.log();
                    composerImpl.k0(remembered);
                }
                Function1 function1 = (Function1) remembered;
                j5j0 store = jdt.a(composerImpl);
                // Without a ViewModelStoreOwner the error is reported through ekn0.h and the
                // lambda returns null instead of Unit.
                if (store == null) {
                    ekn0.h("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return null;
                }
                zf9 viewModelClass = dp50.a(ContactListViewModel.class);
                kwp factoryBuilder = new kwp();
                // The remembered initializer is registered as the creator for
                // ContactListViewModel, so the model is built from the component created above.
                factoryBuilder.b(dp50.a(ContactListViewModel.class), function1);
                // Default creation extras come from the store when it is a dxn, else from r5c.b.
                // The resulting model is also written to caller.viewModel.
                ContactListViewModel viewModel = caller.viewModel = (ContactListViewModel) rrw.J(viewModelClass, store, null, factoryBuilder.c(), store instanceof dxn ? ((dxn) store).getDefaultViewModelCreationExtras() : r5c.b, composerImpl);
                ThemeHolder themeHolder = caller.themeHolder;
                if (themeHolder == null) {
                    themeHolder = null;
                }
                ThemeState theme = themeHolder.theme;
                // The three callbacks below depend only on the activity, so each is recreated only
                // when h reports that the activity changed or nothing is remembered yet.
                boolean changed2 = composerImpl.h(caller);
                Object remembered2 = composerImpl.O();
                if (changed2 || remembered2 == empty) {
                    ContactListAction action = new ContactListAction((byte) 1);
                    remembered2 = action;
                    action.activity = caller;
                    Logger6.log();
                    composerImpl.k0(remembered2);
                }
                Function0 function0 = (Function0) remembered2;
                boolean changed3 = composerImpl.h(caller);
                Object remembered3 = composerImpl.O();
                if (changed3 || remembered3 == empty) {
                    ContactListAction action2 = new ContactListAction((byte) 2);
                    remembered3 = action2;
                    action2.activity = caller;
                    Logger6.log();
                    composerImpl.k0(remembered3);
                }
                Function0 function02 = (Function0) remembered3;
                boolean changed4 = composerImpl.h(caller);
                Object remembered4 = composerImpl.O();
                if (changed4 || remembered4 == empty) {
                    LambdaDispatcher4 dispatcher = new LambdaDispatcher4((byte) 19);
                    remembered4 = dispatcher;
                    dispatcher.target = caller;
                    Logger6.log();
                    composerImpl.k0(remembered4);
                }
                ContactListScreen.Content(viewModel, theme, function0, function02, (Function1) remembered4, null, composerImpl, 0);
                return Unit.INSTANCE;
        }
    }
}
