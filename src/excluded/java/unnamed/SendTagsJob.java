/*
 * Builds a JSON set of device tags and sends it only when it differs from the last set that was
 * sent, or when 12 hours have passed. Region, location, locale, country, clid, experiment ids,
 * content language and OS version are collected into one array and serialised once. That string is
 * both the request body and the value saved to preferences. The job ends through finishJob: false
 * after a successful send or a skip, true when there is no auth data or the send fails.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;

public final class SendTagsJob extends BaseJob {

  public final ContactsAutoLoginController job;

  public SendTagsJob(MultiHolder multiHolder, ContactsAutoLoginController contactsAutoLoginController) {
    super("SendTags", multiHolder);
    this.job = contactsAutoLoginController;
  }

  @Override
  public final Object doInBackground(Object[] objArr) {
    Object companion = TagsRequest.Companion;
    ContactsAutoLoginController contactsAutoLoginController = this.job;
    UuidProvider uuidProvider = (UuidProvider) contactsAutoLoginController.uuidProvider;
    Scope scope = (Scope) contactsAutoLoginController.scope;
    TagsRequest tagsRequest = new TagsRequest(uuidProvider);
    tagsRequest.owner = contactsAutoLoginController;
    CardStore pendingCards = (CardStore) contactsAutoLoginController.pendingCards;
    ProcessEnvironment accountSource = (ProcessEnvironment) contactsAutoLoginController.accountSource;
    pendingCards.getClass();
    // The region is looked up from the account source, and null means none was found.
    Integer regionInt = CardStore.resolveRegion(accountSource);
    String userRegionId;
    if (regionInt != null) {
      userRegionId = String.valueOf(regionInt);
    } else {
      userRegionId = null;
    }
    ConnectionManager tags = new ConnectionManager((byte) 8);
    JSONArray root = new JSONArray();
    tags.root = root;
    Logger6.ensureInitialized();
    // regionId gets the sink value only when no user region was found, so at most one of the two
    // keys gets a non-null value.
    tags.putString("regionId", userRegionId == null ? (String) contactsAutoLoginController.sink : null);
    tags.putString("userRegionId", userRegionId);
    // AutoTag kind 0 (gpauto) and kind 1 (clid) share the same request. LocaleTag kinds 0 and 1
    // give locale and country from the same provider.
    AutoTag autoTagA = new AutoTag((byte) 0);
    autoTagA.request = tagsRequest;
    Logger6.ensureInitialized();
    tags.putObject("gpauto", autoTagA);
    Objects.requireNonNull(uuidProvider);
    LocaleTag localeTagA = new LocaleTag((byte) 0);
    localeTagA.provider = uuidProvider;
    Logger6.ensureInitialized();
    tags.putObject("locale", localeTagA);
    LocaleTag localeTagB = new LocaleTag((byte) 1);
    localeTagB.provider = uuidProvider;
    Logger6.ensureInitialized();
    tags.putObject("country", localeTagB);
    AutoTag autoTagB = new AutoTag((byte) 1);
    autoTagB.request = tagsRequest;
    Logger6.ensureInitialized();
    tags.putObject("clid", autoTagB);
    ExperimentIds experimentIds = (ExperimentIds) contactsAutoLoginController.job;
    Objects.requireNonNull(experimentIds);
    BackgroundTask backgroundTask = new BackgroundTask((byte) 18);
    backgroundTask.payload = experimentIds;
    Logger6.ensureInitialized();
    tags.putObject("expid", backgroundTask);
    // Content language falls back to the provider's default locale when none is set.
    String userLocale = (String) contactsAutoLoginController.cardOrder;
    if (userLocale == null) {
      userLocale = uuidProvider.getDefaultLocale();
    }
    tags.putString("content_lang", userLocale);
    tags.putString("os_version", Build.VERSION.RELEASE);
    tags.putString("android_os_level", String.valueOf(Build.VERSION.SDK_INT));
    String tagsJson = root.toString();
    tagsRequest.body = tagsJson;
    Logger6.ensureInitialized();
    // Without auth data the job finishes with true and returns before any comparison or network
    // call.
    AccountInfo authData = (AccountInfo) uuidProvider.store.get();
    MultiHolder multiHolder = this.holder;
    if (authData == null) {
      ((PushSyncJobService) multiHolder.first).finishJob((JobParameters) multiHolder.second, true);
      return null;
    }
    SharedPreferences readPrefs = scope.prefs;
    SharedPreferences writePrefs = scope.prefs;
    String lastTagsInfo = readPrefs.getString("LAST_TAGS_INFO", "");
    if (lastTagsInfo != null) {
      Map currentTags = JsonMaps.parse(tagsJson);
      Map lastTags = JsonMaps.parse(lastTagsInfo);
      // Any break leads on to the send. Getting through every key without a break means nothing
      // changed, and only the age check remains.
      Iterator iterator = currentTags.entrySet().iterator();
      while (true) {
        if (!iterator.hasNext()) {
          // Unchanged tags are resent only after 12 hours
          long lastTagsInfoTimestamp = writePrefs.getLong("LAST_TAGS_INFO_TIMESTAMP", 0L);
          if (System.currentTimeMillis() - lastTagsInfoTimestamp >= 43200000L) {
            break;
          }
          ((PushSyncJobService) multiHolder.first).finishJob((JobParameters) multiHolder.second, false);
          return null;
        }
        String key = (String) ((Map.Entry) iterator.next()).getKey();
        String lastValue = (String) lastTags.get(key);
        String currentValue = (String) currentTags.get(key);
        // A key that was not in the last sent set counts as a change. Keys found only in the last
        // set are never visited, because the loop walks the current set.
        if (lastValue == null && currentValue != null) {
          break;
        }
        // Location is compared by distance, not by text. If either value fails to parse into a
        // location, the key counts as unchanged. A move of 1500 m does not trigger a send, but
        // 2000 m does.
        if ("gpauto".equals(key)) {
          GeoParser lastParser = new GeoParser(lastValue, 0);
          lastParser.parse();
          GeoLocation lastLocation = lastParser.location;
          GeoParser currentParser = new GeoParser(currentValue, 0);
          currentParser.parse();
          GeoLocation currentLocation = currentParser.location;
          if (lastLocation != null && currentLocation != null) {
            GeoPoint lastPoint = lastLocation.point;
            GeoPoint currentPoint = currentLocation.point;
            float[] distance = new float[1];
            Location.distanceBetween(lastPoint.latitude, lastPoint.longitude, currentPoint.latitude, currentPoint.longitude, distance);
            // A move of at least 2 km counts as a change
            if (distance[0] >= 2000.0F) {
              break;
            }
          }
        } else if (!TextUtils.equals(lastValue, currentValue)) {
          break;
        }
      }
    }
    TagsResponse tagsResponse = null;
    // An IOException is dropped and leaves the response null, which leads to finishing with true
    // and leaves the saved tags as they were.
    try {
      tagsResponse = (TagsResponse) sendRequest(tagsRequest);
    } catch (IOException ignored) {
    }
    if (tagsResponse != null) {
      // Tags and timestamp are saved only after a non-null response, so a failed send is compared
      // against the older set next time.
      writePrefs.edit().putString("LAST_TAGS_INFO", tagsJson).putLong("LAST_TAGS_INFO_TIMESTAMP", System.currentTimeMillis()).apply();
      ((PushSyncJobService) multiHolder.first).finishJob((JobParameters) multiHolder.second, false);
    } else {
      ((PushSyncJobService) multiHolder.first).finishJob((JobParameters) multiHolder.second, true);
    }
    return null;
  }
}
