/*
 * Creates a dictionary for the locale given by dictionaryConfig, choosing its kind by a variant
 * byte fixed at construction. Variant 0 builds a user unigram dictionary, starts a background task
 * that holds the content resolver, and then loads the dictionary. Any other variant builds a
 * contacts dictionary, registers a contacts observer and loads it, but only when READ_CONTACTS is
 * granted. Otherwise it logs and returns null, so callers must handle a null result.
 */
package unnamed;

import android.app.Service;
import android.content.ContentResolver;
import android.provider.ContactsContract;
import android.util.Log;

import java.util.Locale;

public final class DictionaryFactory {
    public final byte variant;

    public DictionaryFactory(byte variant) {
        this.variant = variant;
    }

    public final DictionaryBase create(Service context, AnalyticsSink analyticsSink, EventBuffer appEventBuffer, LocaleSource dictionaryConfig, String dictionaryNamePrefix) {
        DictionaryBase dictionary;
        switch (this.variant) {
            case 0:
                Object config = UserUnigramDictionary.CONFIG;
                Locale locale = dictionaryConfig.getLocale();
                String name = dictionaryNamePrefix.concat("userunigram");
                // The name is the prefix, userunigram, a dot and the locale, e.g. prefix main_
                // with locale en_US gives main_userunigram.en_US; the contacts name below has no
                // locale.
                UserUnigramDictionary userDictionary = new UserUnigramDictionary(context, analyticsSink, appEventBuffer, name + "." + locale, locale, "user");
                userDictionary.localeString = locale.toString();
                userDictionary.enabled = true;
                userDictionary.contentObserver = new ContentChangeObserver(userDictionary, (byte) 5);
                ContentResolver contentResolver = context.getContentResolver();
                DictionaryTask task = new DictionaryTask((byte) 13);
                task.owner = userDictionary;
                task.payload = contentResolver;
                Logger6.trace();
                // The task is created, started and stored on the dictionary before load() is
                // called, so the dictionary already holds its running task when loading begins.
                AsyncTaskHandle loadTask = AsyncTaskHandle.create(task);
                loadTask.start();
                userDictionary.loadTask = loadTask;
                userDictionary.load();
                Logger6.trace();
                dictionary = userDictionary;
                break;
            default:
                String[] projection = ContactsDictionary.PROJECTION;
                dictionary = null;
                if (!MediaUtils.hasPermissions(context, "android.permission.READ_CONTACTS")) {
                    Log.i(ContactsDictionary.TAG, "No permission to read contacts. Not loading the Dictionary.");
                    break;
                } else {
                    Locale locale2 = dictionaryConfig.getLocale();
                    ContactsDictionary contactsDictionary = new ContactsDictionary(context, analyticsSink, appEventBuffer, dictionaryNamePrefix.concat("contacts"), locale2, "contacts");
                    contactsDictionary.contactCount = 0;
                    contactsDictionary.contactsHash = 0;
                    // Only the language code is compared, so en_GB and en_US both count as
                    // English; a null locale counts as not English.
                    contactsDictionary.isEnglishLocale = locale2 != null && locale2.getLanguage().equals(Locale.ENGLISH.getLanguage());
                    // Locking the dictionary and checking contentObserver first keeps one observer
                    // per instance; passing true for descendants also reports changes under child
                    // URIs of the contacts URI.
                    synchronized (contactsDictionary) {
                        if (contactsDictionary.contentObserver == null) {
                            context.getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, contactsDictionary.contentObserver = new ContentChangeObserver(contactsDictionary, (byte) 1));
                        }
                    }
                    contactsDictionary.load();
                    Logger6.trace();
                    dictionary = contactsDictionary;
                    break;
                }
        }
        return dictionary;
    }
}
