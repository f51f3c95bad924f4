/*
 * Holds a cookie string read from the "portal_cookies_cache" preference when the store is built,
 * and serves it through getCookies. The constructor requires the preference to be a String, stores
 * it, then schedules a delayed task. getCookies returns null for an empty value and the whole
 * string when no names are given. Otherwise it splits the string into parts, maps each part, keeps
 * those that pass a predicate built from the names, and joins what remains.
 */
package unnamed;

import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

/**
 * Cookies come from the "portal_cookies_cache" preference. The field is volatile so that a
 * replacement written on another thread is seen by getCookies.
 */
public final class PortalCookieStore implements CookieProvider {
    public final ComponentLambdaFactory dataSource;
    public final ConfigSupplier2 cache;
    public volatile String cookies;

    public PortalCookieStore(final ComponentLambdaFactory dataSource, final PreferencesStore preferencesStore, final Scheduler scheduler, final ComponentLambdaFactory componentLambdaFactory) {
        final ConfigSupplier2 supplier = new ConfigSupplier2((byte)5);
        this.dataSource = dataSource;
        this.cache = supplier;
        // The requested type is String, so a missing preference reads as "" rather than null.
        final TypeToken type = Ref.classOf(String.class);
        Object pref;
        if (type.equals(Ref.classOf(boolean.class))) {
            pref = ApplicationUtils.getBoolPref("portal_cookies_cache", false);
        }
        else if (type.equals(Ref.classOf(String.class))) {
            pref = ApplicationUtils.getStringNonNull("portal_cookies_cache", "");
        }
        else if (type.equals(Ref.classOf(int.class))) {
            pref = ApplicationUtils.getIntPref("portal_cookies_cache", -1);
        }
        else if (type.equals(Ref.classOf(long.class))) {
            pref = ApplicationUtils.getLongPref("portal_cookies_cache", -1L);
        }
        else {
            if (!type.equals(Ref.classOf(double.class))) {
                ErrorReporter3.throwUnsupported("Unsupported data type");
                throw null;
            }
            pref = preferencesStore.getDouble("portal_cookies_cache", 0.0);
        }
        String cookies;
        // A null pref also fails instanceof, so it takes the same error path below.
        if (pref instanceof String) {
            cookies = (String)pref;
        }
        else {
            cookies = null;
        }
        // A value that is not a String fails here instead of reaching the field.
        if (cookies == null) {
            ErrorReporter3.throwNullPointer("Preference value for key 'portal_cookies_cache' is null or has wrong type");
            throw null;
        }
        this.cookies = cookies;
        // The task gets componentLambdaFactory, this store and preferencesStore before it is
        // scheduled.
        final TaskRunnable6 task = new TaskRunnable6((byte)29);
        task.target = componentLambdaFactory;
        task.payload = this;
        task.extra = preferencesStore;
        Logger8.checkpoint();
        // The task runs 30000 ms (30 s) after construction.
        scheduler.schedule(task, 30000L);
    }

    @Override
    public final String getCookies(final String... array) {
        // Reads the volatile field once, so each check below sees the same value even if another
        // thread replaces it meanwhile.
        final String s = this.cookies;
        String s2;
        // An empty stored value means there are no cookies, so callers get null rather than "".
        if (s.length() == 0) {
            s2 = null;
        }
        else {
            s2 = s;
        }
        if (s2 == null) {
            return null;
        }
        // With no names requested, the stored string is returned unchanged.
        if (array.length == 0) {
            return s2;
        }
        // Wraps the requested names; the dispatcher below delegates to it as the filter predicate.
        final SuggestActionHandler2 task = new SuggestActionHandler2((byte)18);
        task.target = array;
        Logger8.checkpoint();
        // Splitting on "; " turns "a=1; b=2" into "a=1" and "b=2", and each part is mapped by
        // TaggedFunction before filtering.
        final MappedSequence parts = new MappedSequence(StringsKt.n0(s2, new String[]{"; "}), new TaggedFunction((byte)21));
        final LambdaDispatcher4 dispatcher = new LambdaDispatcher4((byte)25);
        dispatcher.delegate = task;
        Logger8.checkpoint();
        return TextJoiner.join(SequencesKt.filter(parts, dispatcher));
    }
}
