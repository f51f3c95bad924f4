/*
 * Background job that sends a tracking authorization request and finishes its job with a retry
 * flag. doInBackground skips the request with status 400 when the session has no account;
 * otherwise it runs the request and maps the outcome to a status code. A 400 or an authorized
 * result writes the STARTED_AUTH marker and finishes with false. A 401 notifies the refresher and
 * also finishes with false, and any other outcome finishes with true.
 */
package unnamed;

import android.app.job.JobParameters;
import android.util.Pair;

import androidx.annotation.NonNull;

import java.io.IOException;

import ru.yandex.searchplugin.service.push.TrackAuthInfo;

public final class TrackAuthTask extends JobTask {

    @NonNull
    public final AuthSession session;
    @NonNull
    public final TrackSettings trackParams;
    @NonNull
    public final TrackAuthInfo authInfo;
    @NonNull
    public final AccountObserverRegistry authRefresher;

    public TrackAuthTask(@NonNull MultiHolder multiHolder, @NonNull AuthSession hetuSession,
                         @NonNull TrackSettings trackParams, @NonNull TrackAuthInfo authInfo,
                         @NonNull AccountObserverRegistry authRefresher) {
        super("TrackAuth", multiHolder);
        session = hetuSession;
        this.trackParams = trackParams;
        this.authInfo = authInfo;
        this.authRefresher = authRefresher;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        final AuthSession hetuSession;
        final TrackAuthRequest hetuAuthClient = new TrackAuthRequest(hetuSession = session);
        hetuAuthClient.authInfo = authInfo;

        CodeMarker.mark();

        final boolean atLeastOneRefresherListeningEnabled = hetuSession.accountProvider.getAccount() != null;

        final int statusCode;
        boolean authorized;

        if (atLeastOneRefresherListeningEnabled) {
            Pair result;
            try {
                // A returned result is paired with 200, a CodedIOException supplies its own code,
                // and any other IOException gives 0, which falls to the final branch. If execute
                // returns null, the status is 200 but authorized is false, so the job also
                // finishes with true.
                result = Pair.create(execute(hetuAuthClient), 200);
            } catch (CodedIOException ex) {
                result = Pair.create(null, ex.code);
            } catch (IOException ex) {
                result = Pair.create(null, 0);
            }
            authorized = result.first != null;
            statusCode = (Integer) result.second;
        } else {
            statusCode = 400;
            authorized = false;
        }

        // The holder's second element is cast to the job service and its third to this run's
        // JobParameters.
        final MultiHolder multiHolder = holder;
        // A 400, which includes the no-account case, is handled like success, so neither case is
        // finished with true.
        if (statusCode == 400 || authorized) {
            com.appsflyer.internal.k.k(trackParams.storage, "STARTED_AUTH");
            ((TrackJobService) multiHolder.second).finishJob((JobParameters) multiHolder.third, false);
        } else if (statusCode == 401) {
            authRefresher.onUnauthorized();
            ((TrackJobService) multiHolder.second).finishJob((JobParameters) multiHolder.third, false);
        } else {
            ((TrackJobService) multiHolder.second).finishJob((JobParameters) multiHolder.third, true);
        }

        return null;
    }

    @Override
    public final String toString() {
        return "TrackAuthTask {mAuthInfo: " + authInfo + '}';
    }
}
