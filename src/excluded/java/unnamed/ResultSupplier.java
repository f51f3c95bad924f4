/*
 * Acts as one Function0 that can do many small jobs; caseId picks the branch, and payload holds
 * the object that branch casts and uses. Most branches return Unit after a side effect, and the
 * rest build or look up a value. The contact branch loads contacts and phone entries, checks them,
 * merges them and wraps the outcome as a success or failure result. The case 19 branch makes
 * another ResultSupplier with case 18, so that cancelling the new job can be run later as a
 * callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;

import com.yandex.music.sdk.authorizer.data.User;
import com.yandex.smartcamera.crop.CropImageView;
import com.yandex.suggest.adapter.BaseSuggestViewHolder;
import com.yandex.suggest.richview.view.ThemeAttrsRetriever;
import com.yandex.suggest.viewholder.CustomSsdkNavigationViewHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.JobKt;

import ru.yandex.music.data.audio.CompositeTrackId;

public final class ResultSupplier implements Function0 {

    /**
     * Fixed when the object is built; payload must then hold the type that this case's branch
     * casts to, or invoke throws ClassCastException.
     */
    public final byte caseId;
    public Object payload;

    public ResultSupplier(byte caseId) {
        this.caseId = caseId;
    }

    /**
     * Shortcut for case 2, which reports the activity as fully drawn.
     */
    public ResultSupplier(ComponentActivity activity) {
        this.caseId = 2;
        this.payload = activity;
    }

    @Override
    public final Object invoke() {
        byte caseId = this.caseId;
        boolean z = true;
        switch (caseId) {
            case (byte) 0:
                BottomBarButtons datePickerView = (BottomBarButtons) this.payload;
                // Clears both fields, so the holder has neither a current state nor a pending job.
                datePickerView.currentState = null;
                datePickerView.pendingJob = null;
                return Unit.INSTANCE;
            case (byte) 1:
                return new ComposeView(((ComposeHost) this.payload).context, null, 0, 6, null);
            case (byte) 2:
                ((ComponentActivity) this.payload).reportFullyDrawn();
                return Unit.INSTANCE;
            case (byte) 3:
                return Collections.singletonList((Pair) this.payload);
            case (byte) 4:
                Activity activity = ((ActivityHolder) this.payload).activity;
                // The view height is converted by DensityUtils before the dimension, read in
                // pixels, is subtracted, and the result is boxed as a Long.
                return Long.valueOf((long) (DensityUtils.convertPixels(activity.findViewById(2131428925).getHeight())
                            - activity.getResources().getDimensionPixelSize(2131165814)));
            case (byte) 5:
                CompositeTrackId ubiDependentTrackId = (CompositeTrackId) this.payload;
                String str = ubiDependentTrackId.b;
                String str2 = ubiDependentTrackId.a;
                // When b is set and a is made only of digits, the result is StringFormat.concat of
                // a, ":" and b; a such as "12a" is returned unchanged, as is a whenever b is null.
                if (str != null) {
                    for (int i = 0; i < str2.length(); i++) {
                        if (!Character.isDigit(str2.charAt(i))) {
                            return str2;
                        }
                    }
                    return StringFormat.concat(str2, ":", str);
                }
                return str2;
            case (byte) 6:
                return (ConnectivityManager) ((ContextProvider) this.payload).context.getApplicationContext().getSystemService("connectivity");
            case (byte) 7:
                // Each call opens a new database at ":memory:", so nothing is shared between
                // calls.
                return ((CompositeHelper) this.payload).openDatabase(":memory:");
            case (byte) 8:
                return (PreparedResult) this.payload;
            case (byte) 9:
                ((ConnectivityListener) this.payload).unregister();
                return Unit.INSTANCE;
            case (byte) 10:
                ConfigSession session = (ConfigSession) this.payload;
                ConfigState state = session.state;
                // The steps run in order: validate, load the state into a new editor, let the
                // session edit it, apply the edits back to the same state object, then commit and
                // return that object.
                StateValidator.validate(state);
                ConfigEditor builder = new ConfigEditor();
                builder.load(state);
                session.edit(builder);
                builder.apply(state);
                session.commit(state);
                return state;
            case (byte) 11:
                ((EventSink) this.payload).send(SinkEvent.INVOKED);
                return Unit.INSTANCE;
            case (byte) 12:
                PlayableMapper phoneContactsMapper = (PlayableMapper) this.payload;
                Context context = (Context) phoneContactsMapper.context;

                try {
                    Iterable<ContactRecord> iterable = (Iterable) phoneContactsMapper.load((MultiTypeHolder2) phoneContactsMapper.contactQuery);
                    // Contacts are deduplicated by key and scope, and the first contact with each
                    // identity is kept.
                    HashSet<IdentityPair> seen = new HashSet<>();
                    List<ContactRecord> list = new ArrayList<>();
                    for (ContactRecord contact : iterable) {
                        if (seen.add(new IdentityPair(contact.key, contact.scope))) list.add(contact);
                    }
                    Iterable<PhoneEntry> iterProfile = (Iterable) phoneContactsMapper.load((ControllerBridge) phoneContactsMapper.phoneQuery);
                    List<PhoneEntry> profiles = new ArrayList<>();
                    for (PhoneEntry p : iterProfile) {
                        // Phone entries whose value StringsKt.a0 accepts are dropped before any
                        // later step.
                        if (!StringsKt.a0(p.record.value)) profiles.add(p);
                    }

                    if (!list.isEmpty()) {
                        for (ContactRecord c : list) {
                            long a = c.primaryId;
                            long b = c.secondaryId;
                            String l = c.key;
                            // A primary or secondary id of zero or less, or an empty key, throws
                            // here; the RuntimeException handler below turns it into a failure
                            // named "IllegalStateException".
                            if (a <= 0 || b <= 0 || l.length() <= 0) throw new IllegalStateException("Invalid contact identity");
                        }
                    }
                    if(!profiles.isEmpty()){
                        for(PhoneEntry p : profiles){
                            long a = p.record.primaryId;
                            long b = p.record.secondaryId;
                            String l = p.record.key;
                            if( a <= 0 || b <= 0 || l.length() <= 0) throw new IllegalStateException("Invalid phone identity");
                        }
                    }

                    // Only phone entries whose key and scope match none of the kept contacts can
                    // become synthetic contacts.
                    HashSet<IdentityPair> contactIdentities = new HashSet<>();
                    for(ContactRecord c : list) contactIdentities.add(new IdentityPair(c.key, c.scope));

                    // Group phone entries by identity, keeping only those without a matching contact
                    LinkedHashMap<IdentityPair, List<PhoneEntry>> groupedProfiles = new LinkedHashMap<>();
                    for(PhoneEntry p : profiles) {
                        IdentityPair key = new IdentityPair(p.record.key, p.record.scope);
                        List<PhoneEntry> group = groupedProfiles.get(key);
                        if(group == null){
                            group = new ArrayList<>();
                            groupedProfiles.put(key, group);
                        }
                        group.add(p);
                    }
                    LinkedHashMap<IdentityPair, List<PhoneEntry>> unmatchedGroups = new LinkedHashMap<>();
                    for(Map.Entry<IdentityPair, List<PhoneEntry>> e : groupedProfiles.entrySet()){
                        if(!contactIdentities.contains(e.getKey())) unmatchedGroups.put(e.getKey(), e.getValue());
                    }

                    Iterable<List<PhoneEntry>> groups = unmatchedGroups.values();
                    List<ContactRecord> syntheticContacts = new ArrayList<>(CollectionsUtil.sizeOrDefault(groups, 10));

                    // Each group contributes the entry with the smallest primary id
                    for(List<PhoneEntry> group : groups){
                        Iterator<PhoneEntry> iterator = group.iterator();
                        // Every group got at least one entry when it was created, so this throw
                        // cannot be reached from the grouping above.
                        if(!iterator.hasNext()) throw new NoSuchElementException();
                        PhoneEntry first = iterator.next();
                        long firstId = first.record.primaryId;

                        while(iterator.hasNext()){
                            PhoneEntry current = iterator.next();
                            long currentId = current.record.primaryId;
                            // The comparison is strict, so on equal ids the earlier entry wins;
                            // ids 7, 3, 3 pick the first entry with 3.
                            if(firstId > currentId){
                                firstId = currentId;
                                first = current;
                            }
                        }
                        syntheticContacts.add(first.toContactRecord());
                    }
                    // The synthetic contacts and the deduplicated contacts are passed to
                    // CollectionsKt.n0, whose list becomes the snapshot's contact list.
                    List<ContactRecord> combinedContacts = CollectionsKt.n0(syntheticContacts, list);
                    // The second list holds the record of every phone entry that passed the
                    // filter, including those that matched a contact.
                    List<PhoneRecord> uniqueIdentities = new ArrayList<>(CollectionsUtil.sizeOrDefault(profiles, 10));
                    for (PhoneEntry p : profiles) uniqueIdentities.add(p.record);

                    ContactsSnapshot snapshot = new ContactsSnapshot(combinedContacts, uniqueIdentities);
                    return new SuccessResult(snapshot);
                } catch (CancellationException cacellationException) {
                    // Cancellation is rethrown so the surrounding coroutine still sees it, instead
                    // of having it turned into a FailureResult.
                    throw cacellationException;
                } catch (SecurityException securityException) {
                    PermissionHandler.onDenied(context);
                    FailureInfo failure = new FailureInfo("phone", "SecurityException");
                    return new FailureResult(failure);
                } catch (RuntimeException runtimeException) {
                    // Any other runtime error is reported by its class name alone, for example
                    // "IllegalStateException" from the checks above.
                    String simpleName = runtimeException.getClass().getSimpleName();
                    FailureInfo failure = new FailureInfo("phone", simpleName);
                    return new FailureResult(failure);
                }
            case (byte) 13:
                SignalChannel persistentContactList = ((ContactsSynchronizer) this.payload).preferences;
                Unit unit = Unit.INSTANCE;
                persistentContactList.emit(unit);
                return unit;
            case (byte) 14:
                // True only while the stored state is not blocked.
                return Boolean.valueOf(!((StateHolder) this.payload).store.getState().isBlocked);
            case (byte) 15:
                IOException iOException = (IOException) this.payload;
                // A null payload still yields an exception, a new one with the message "parse
                // error".
                if (iOException == null) {
                    iOException = new IOException("parse error");
                }
                return iOException;
            case (byte) 16:
                return ((ValueSource) this.payload).read();
            case (byte) 17:
                DurationProvider durationProvider = (DurationProvider) this.payload;
                // The new SlidingPosition always starts at 0.0.
                return new SlidingPosition(durationProvider, 0.0f);
            case (byte) 18:
                ((CoroutineContext2) this.payload).cancel(null);
                return Unit.INSTANCE;
            case (byte) 19:
                ScopedContext scope = (ScopedContext) this.payload;
                CoroutineContext coroutineContext = scope.parentContext;
                LockedCallbackRegistry callbackRegistry = scope.callbacks;
                // A new Job is made for each call, and the case 18 callback registered below is
                // what cancels it later.
                CoroutineContext2 job = JobKt.Job(null);
                ResultSupplier resultSupplier = new ResultSupplier((byte) 18);
                resultSupplier.payload = job;
                Logger6.log();
                callbackRegistry.register(resultSupplier);
                // The scope's current context becomes the parent context plus this job, so
                // cancelling the job affects work started with the current context.
                scope.currentContext = coroutineContext.plus(job);
                return Unit.INSTANCE;
            case (byte) 20:
                FactorySource factorySource = (FactorySource) this.payload;
                SourceWrapper wrapper = new SourceWrapper();
                wrapper.source = factorySource;
                Logger6.log();
                return wrapper;
            case (byte) 21:
                ObservedTarget target = ((ObserverHost) this.payload).config.target;
                TargetObserver observer = new TargetObserver((byte) 0);
                observer.target = target;
                Logger6.log();
                return observer;
            case (byte) 22:
                AppResourceProvider resourceProvider = new AppResourceProvider((byte) 2);
                Logger6.log();
                return resourceProvider;
            case (byte) 23:
                MenuModel menuModel = (MenuModel) this.payload;
                CrossfadeSettings settings = (CrossfadeSettings) menuModel.settings;
                User user = (User) ((ConfigSource) menuModel.userSource).currentUser;
                SharedPreferences preferences = settings.store.preferences;
                // With no user, or a user with no id, the key is "crossfade_enabled_0".
                String str3 = user != null ? user.a : null;
                if (str3 == null) {
                    str3 = "0";
                }
                String concat = "crossfade_enabled_".concat(str3);
                boolean defaultEnabled = settings.defaultEnabled;
                // A stored value takes priority; the settings default applies only when the key
                // has never been written.
                return preferences.contains(concat) ? preferences.getBoolean(concat, false) : defaultEnabled;
            case (byte) 24:
                CropMode cropMode = ((CropImageView) this.payload).k;
                CropMode none = CropMode.NONE;
                // True only when the crop view's mode is exactly NONE.
                if (cropMode != none) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case (byte) 25:
                return DeferredValue.compute((DeferredValue) this.payload);
            case (byte) 26:
                return ((TextFieldProvider) this.payload).getTextField();
            case (byte) 27:
                ViewGroup container = ((ContainerHost) this.payload).binding.getContainer();
                return new ContainerWrapper(container);
            case (byte) 28:
                BaseSuggestViewHolder viewHolder = (CustomSsdkNavigationViewHolder) this.payload;
                return ThemeAttrsRetriever.a(viewHolder.b().getContext(), viewHolder.c.b());
        }
        // Case 29 and every other caseId not handled above end here; payload must then be a
        // ResponderHost, and a null responder makes this a no-op.
        Responder responder = ((ResponderHost) this.payload).session.state.responder;
        if (responder != null) {
            responder.respond();
        }
        return Unit.INSTANCE;
    }
}
