/*
 * Decides how to confirm a QR login: through an in-app task, through a built https authenticator
 * link, or by handing the request to the wrapped delegate. It acts itself only when a feature flag
 * and its boolean parameter are both on, the URI carries machine_readable_login, and the looked-up
 * account has two-factor auth; every other case ends in the delegate call at the end. In that
 * branch it runs QrLoginTask, returns if that reports true, and otherwise copies selected query
 * parameters into a new URI and starts it as an Intent. A malformed URI or an unstartable activity
 * falls back to the delegate.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.yandex.auth.browser.api.PassportAccountsProvider;
import com.yandex.auth.browser.api.account.PassportAccountInfo;

import java.net.URISyntaxException;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

public final class QrAuthLauncher implements AuthByQrLauncher
{
    public AuthDelegate delegate;
    public PassportAccountsProvider accountsProvider;
    public DataSourceBase dispatchers;
    public AuthenticatorLauncher authenticatorLauncher;
    public WebAuthStarter webAuthStarter;
    public Lifecycle lifecycle;

    @Override
    public final void launchAuthByQrConfirm(final Uri uri, final FragmentActivity fragmentActivity) {
        // Both checks must pass; the parameter defaults to false when unset.
        if (SmartCameraFlags.isEnabled() && AppUtils2.getBooleanWithDefault(SmartCameraFlags.feature, "use_smart_camera_login", false)) {
            final String queryParameter = uri.getQueryParameter("machine_readable_login");
            if (queryParameter != null) {
                final AccountLookupTask lookupTask = new AccountLookupTask(this, queryParameter, null, (byte) 23);
                // The result is used directly as the account; a null account or one without
                // two-factor auth skips to the delegate call at the end.
                final PassportAccountInfo passportAccountInfo = (PassportAccountInfo) SharedUtils2.runBlockingInternal(kotlin.coroutines.h.a, lookupTask);
                if (passportAccountInfo != null && passportAccountInfo.is2faEnabled()) {
                    if (this.lifecycle == null) {
                        AudioLogger.logFailure();
                    }
                    final Lifecycle lifecycle = this.lifecycle;
                    boolean b = false;
                    // With no lifecycle there is no scope for QrLoginTask, so b stays false and
                    // the link path runs.
                    if (lifecycle != null) {
                        try {
                            // Runs the task in the dispatchers' context combined with the
                            // lifecycle scope's context; dispatchers must be a DataSource or the
                            // cast throws.
                            b = (Boolean) SharedUtils2.runBlockingInternal(
                                    ((DataSource) this.dispatchers).context().plus(Checks.scopeOf(lifecycle).context),
                                    new QrLoginTask(this, fragmentActivity, queryParameter, lifecycle, uri, null, (byte) 18));
                        } catch (Exception e) {
                            // the blocking call may throw InterruptedException without declaring it
                            if (!(e instanceof InterruptedException)) {
                                throw e;
                            }
                            // An interruption restores the thread's interrupt flag and leaves b
                            // false, so the link path runs rather than aborting.
                            Thread.currentThread().interrupt();
                        }
                    }
                    if (b) {
                        return;
                    }
                    // Keeps only the query parameter names accepted by the TaggedFunction1
                    // predicate.
                    final ResolvedAppSource paramSequence = SequencesKt.filter(CollectionsKt.H((Iterable) uri.getQueryParameterNames()), new TaggedFunction1((byte) 26));
                    final ParamHolder holder = new ParamHolder((byte) 1);
                    holder.uri = uri;
                    Logger6.mark();
                    final FilteredIterable iterable = new FilteredIterable(paramSequence, holder);
                    final Uri.Builder builder = new Uri.Builder().scheme("https").authority("auth.example").path("am/key/authenticator");
                    final Iterator iterator = iterable.iterator();
                    while (true) {
                        final MappingIterator mappingIterator = (MappingIterator) iterator;
                        if (!mappingIterator.source.hasNext()) {
                            break;
                        }
                        // Each pair's first and second become one name and value on the new URI,
                        // in the order the filtered sequence yields them.
                        final Pair pair = (Pair) mappingIterator.next();
                        builder.appendQueryParameter((String) pair.getFirst(), (String) pair.getSecond());
                    }
                    Intent w;
                    try {
                        w = BlendModeMapper.parseIntent(builder.build());
                    }
                    catch (Exception exception) {
                        // the parser may throw URISyntaxException without declaring it
                        if (!(exception instanceof URISyntaxException)) {
                            throw exception;
                        }
                        AudioLogger.logFailure();
                        this.delegate.launchAuthByQrConfirm(uri, fragmentActivity);
                        return;
                    }
                    try {
                        fragmentActivity.startActivity(w);
                        return;
                    }
                    catch (SecurityException | ActivityNotFoundException ex) {
                        this.delegate.launchAuthByQrConfirm(uri, fragmentActivity);
                        return;
                    }
                }
            }
        }
        this.delegate.launchAuthByQrConfirm(uri, fragmentActivity);
    }
}
