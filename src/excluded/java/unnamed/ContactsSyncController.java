/*
 * Connects a contact-sync engine to its host. Session results, events, permission updates and stop
 * calls go to the ContactsSynchronizer delegate, commands go to contactsSource, and engine
 * messages go to stateHolder. Before a session result is passed on, its endpoint parameter becomes
 * the base URL in stateHolder, and the stored endpoint snapshot is rebuilt to match.
 * registerContactSources ties the primary and secondary sources to a registry and keeps each
 * returned subscription in one holder, which is cleared at the start of every call.
 * overrideReadContactsPermission can force read-contacts to denied in the device state and keeps a
 * disposable that restores it.
 */
package unnamed;

import com.yandex.quark.utils.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

public final class ContactsSyncController implements ContactEngineComponent, CommandReceiver, EventReceiver, Builder2,
        SourceRegistrar, Stoppable, ResultCallback8, SessionStateOwner, SupportMarker, NativePtrOwner {

    public ContactsSource contactsSource;
    public AddressBookSource primaryContactsSource;
    public DirectiveSnapshot secondaryContactsSource;
    public ArrayList listeners;
    /**
     * Subscriptions from the latest registerContactSources call; they are disposed at the start of
     * the next one.
     */
    public DisposableHolder subscriptions;
    public ContactsSynchronizer delegate;
    public DeviceStateOverrides deviceState;
    public EndpointState stateHolder;
    public ContactEngineLogger logger;
    public SessionStateHolder sessionState;
    /**
     * Handle that restores the read-contacts permission; while it is non-null,
     * overrideReadContactsPermission does nothing.
     */
    public Disposable readContactsOverride;
    public boolean permissionRequested;

    @Override
    public final void checkNoPendingItems(ActionEvent event) {
        // Returns quietly when listeners is empty; otherwise the first element found is reported
        // through an unexpected-element exception.
        Iterator iterator = listeners.iterator();
        if (iterator.hasNext()) {
            throw RuntimeHelpers.unexpectedElement(iterator);
        }
    }

    @Override
    public final void onResult(ContactSession session) {
        EndpointState stateHolder = this.stateHolder;
        String deviceId = (String) session.parameters.get(SessionKeys.ENDPOINT);
        synchronized (stateHolder) {
            String baseUrl;
            // A missing or blank endpoint clears the base URL. Otherwise all trailing slashes are
            // trimmed and exactly one is added, so "host/api//" and "host/api" both become
            // "host/api/".
            if (deviceId != null) {
                if (StringsKt.isBlank(deviceId)) {
                    deviceId = null;
                }
                if (deviceId != null) {
                    baseUrl = StringsKt.trimEnd(deviceId, '/') + "/";
                } else {
                    baseUrl = null;
                }
            } else {
                baseUrl = null;
            }

            stateHolder.baseUrl = baseUrl;
            ErrorNotifier state = stateHolder.state;
            Object prevState;
            Object nextState;

            // Rebuilds the current snapshot with the new base URL and swaps it in only if no other
            // writer changed it since the read. A failed compareAndSet repeats the rebuild on the
            // fresh value, and a null snapshot stays null.
            do {
                prevState = state.getValue();
                EndpointSnapshot snapshot = (EndpointSnapshot) prevState;
                nextState = snapshot != null ? stateHolder.rebuild(snapshot) : null;
            } while (!state.compareAndSet(prevState, nextState));
        }

        // Called outside the lock, after the base URL is in place, so the delegate sees the
        // updated endpoint state.
        delegate.onResult(session);
    }

    @Override
    public final void onEvent(ContactEvent event) {
        delegate.handleMessage(event);
    }

    @Override
    public final synchronized void registerContactSources(SourceRegistry session) {
        // Drops subscriptions from any earlier registration so that repeated calls do not keep
        // duplicates.
        subscriptions.dispose();
        Iterable allSources = (Iterable) kotlin.collections.CollectionsKt.listOf(
                new ContactSource[]{
                        primaryContactsSource,
                        secondaryContactsSource});

        // Sources are registered in order, primary then secondary; a failure on one is logged and
        // does not stop the other.
        Iterator walker = allSources.iterator();
        while (walker.hasNext()) {
            IdentifiedSource source = (ContactSource) walker.next();
            TokenSubscription result = session.register(source);
            // A success with a non-null value is kept as a disposable, and a failure with a
            // non-null error is logged with its message; any other result is ignored.
            TokenSuccess success = (TokenSuccess) (result instanceof TokenSuccess ? result : null);
            if (success != null) {
                Object value = success.value;
                if (value != null) {
                    subscriptions.add((Disposable) value);
                    this.logger.info("ContactEngine", source.getId_BChDJ4A() + " registered");
                }
            }

            TokenFailure failure = (TokenFailure) (result instanceof TokenFailure ? result : null);
            if (failure != null) {
                Object error = failure.error;
                if (error != null) {
                    ErrorInfo info = (ErrorInfo) error;
                    this.logger.warn("ContactEngine", "Failed to register " + source.getId_BChDJ4A() + ": " + info.message());
                }
            }
        }
    }

    @Override
    public final void updatePermission(PermissionState permission) {
        delegate.updatePermission(permission);
    }

    @Override
    public final void setReporter(Reporter reporter) {
        this.logger.reporter = reporter;
    }

    public final void overrideReadContactsPermission() {
        // Only one override is held at a time, so a second call after a success is a no-op; a null
        // deviceState also means nothing happens.
        if (this.readContactsOverride == null) {
            DeviceStateOverrides deviceState = this.deviceState;
            if (deviceState != null) {
                PermissionType permission = PermissionType.READ_CONTACTS;
                TokenSubscription result;

                // The lookup, the checks and the override map update all run under the device
                // state's lock, so two callers cannot both record the override.
                synchronized (deviceState) {
                    NativePermission.Companion.getClass();
                    NativePermission nativePermission = (NativePermission) NativePermission.BY_TYPE.get(permission);
                    // Fails without touching native state when READ_CONTACTS has no native mapping
                    // or an override is already recorded.
                    if (nativePermission == null) {
                        TextHolder3 message = new TextHolder3("Permission 'android.permission.READ_CONTACTS' is not present in device state");
                        result = new TokenFailure(message);

                    } else if (deviceState.overrides.containsKey(permission)) {
                        TextHolder3 message = new TextHolder3("Permission 'android.permission.READ_CONTACTS' is already overridden");
                        result = new TokenFailure(message);
                    } else {
                        // Asks native device state to deny the permission. A native failure
                        // becomes a text failure carrying its message, and a result that is
                        // neither success nor failure throws ParseFailure.
                        result = deviceState.nativeState.setPermission(nativePermission, false);
                        if (!(result instanceof TokenSuccess)) {
                            if (!(result instanceof TokenFailure)) {
                                throw new ParseFailure(0);
                            }
                            NativeError exception = (NativeError) ((TokenFailure) result).error;
                            TextHolder3 message = new TextHolder3("Failed to override permission " +
                                    "'android.permission.READ_CONTACTS' in native device state: "
                                    + exception.message);
                            result = new TokenFailure(message);
                        }

                        // On success the override is recorded as FALSE, and the result wraps a
                        // restore action bound to this device state and permission; that result
                        // becomes readContactsOverride below.
                        if (result instanceof TokenSuccess) {
                            deviceState.overrides.put(permission, Boolean.FALSE);
                            RestorePermissionAction restore = new RestorePermissionAction((byte) 10);
                            restore.deviceState = deviceState;
                            restore.permission = permission;
                            Logger6.log();
                            DisposableHolder holder = new DisposableHolder(restore);
                            result = new TokenSuccess(holder);
                        } else if (!(result instanceof TokenFailure)) {
                            throw new ParseFailure(0);
                        }
                    }
                }

                // Outside the lock, success stores the restore handle and failure only logs a
                // warning, which leaves readContactsOverride null so a later call can try again.
                TokenSuccess success = (TokenSuccess) (result instanceof TokenSuccess ? result : null);
                if (success != null) {
                    Object value = success.value;
                    if (value != null) {
                        this.readContactsOverride = (Disposable) value;
                    }
                }
                TokenFailure failure = (TokenFailure) (result instanceof TokenFailure ? result : null);
                if (failure != null) {
                    Object error = failure.error;
                    if (error != null) {
                        TextHolder3 message = (TextHolder3) error;
                        this.logger.warn("ContactEngine", "Failed to override ReadContacts permission: ".concat(message.text));
                    }
                }
            }
        }
    }

    @Override
    public final void forwardEvent(EngineMessage message) {
        stateHolder.handle(message);
    }

    @Override
    public final void dispatchCommand(ContactCommand command) {
        contactsSource.send(command);
    }

    @Override
    public final StateSource getSessionState() {
        return sessionState;
    }

    @Override
    public final void onStop() {
        delegate.reset();
    }

    /**
     * Three default source keys, in this fixed order.
     */
    public static final List DEFAULT_ITEMS = kotlin.collections.CollectionsKt.listOf(new ContactSourceKey[]{
            new ContactSourceKey("open_address_book"),
            new ContactSourceKey("phone_address_book"),
            new ContactSourceKey("outgoing_phone_calls")});

}
