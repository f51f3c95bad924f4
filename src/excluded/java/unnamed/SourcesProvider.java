/*
 * Builds the list of playable sources for a chat session and can reopen an existing browser tab by
 * id. create fills in default arguments and calls createSources$default. That method initializes
 * the client component, always adds a music source, and adds a site reader source and a book
 * reader presenter only when their holders currently hold a value. Each source gets a tag made of
 * its kind plus the caller name and its own id from the id factory, and the list is wrapped in a
 * PlayableMapper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.yandex.browser.YandexBrowserMainActivity;

import java.util.ArrayList;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SourcesProvider implements SourceProvider {
    public AccountStore2 accountStore;
    public ActionHolder3 bookReaderHolder;
    public ComponentLambdaFactory componentFactory;
    public FeatureFlags featureFlags;
    public ClientConfig clientConfig;
    public StorageAccess storage;
    public ActionHolder3 siteReaderHolder;
    public ReaderSettings readerSettings;
    public ActionHolder3 pendingHolder;

    @Override
    public final PlayableMapper create(Activity activity, ChatSession chatSession, SourceCallback sourceCallback) {
        // Mask 112 is 0x10 | 0x20 | 0x40, so all three defaults apply: the null id factory and
        // null callback are replaced, and the false passed for enabled becomes true.
        return SourcesProvider.createSources$default(this, activity, chatSession, sourceCallback, "alice", null, null, false, new ActivityCallback(this, activity), 112);
    }

    // Bits of mask pick defaults: 0x10 id factory, 0x20 callback, 0x40 enabled
    public static PlayableMapper createSources$default(SourcesProvider sourcesProvider, Context context, PageInfo pageInfo, SourceCallback sourceCallback, String caller, IdFactory idFactory, ChatLauncher pendingHolder, boolean enabled, Function2 activityCallback, int mask) {
        if ((mask & 0x10) != 0) {
            idFactory = new UuidFactory((byte) 20);
        }
        // Without bit 0x20 the pendingHolder argument becomes the callback as passed, including
        // when it is null.
        Function0 callback = (mask & 0x20) != 0 ? new DefaultCallback2((byte) 2) : pendingHolder;
        if ((mask & 0x40) != 0) {
            enabled = true;
        }

        ((ClientComponent) sourcesProvider.clientConfig.get()).initialize();
        ArrayList arrayList = new ArrayList<>();

        // The music source is added unconditionally and first, so the mapper always holds at least
        // one source; the order of the adds fixes the order in the mapper.
        MusicSource musicSource = new MusicSource(context, sourcesProvider.accountStore, pageInfo, sourceCallback, enabled, new SourceTag2("music", caller), sourcesProvider.storage, idFactory.create(), callback);
        arrayList.add(musicSource);

        // Holder values are read once per call, so a reader that appears later is only included in
        // sources built after that.
        Object siteReader = sourcesProvider.siteReaderHolder.value;
        if (siteReader != null) {
            SiteReaderHandle siteReaderHandle = (SiteReaderHandle) siteReader;
            // Only the site reader receives the activity callback, the SITE_READER flag value and
            // the reader settings.
            SiteReaderSource siteReaderSource = new SiteReaderSource(context, siteReaderHandle, pageInfo, sourceCallback, sourcesProvider.componentFactory, sourcesProvider.featureFlags.getValue(FeatureSet.SITE_READER), enabled, activityCallback, new SourceTag2("site_reader", caller), idFactory.create(), sourcesProvider.readerSettings);
            arrayList.add(siteReaderSource);
        }
        Object bookReader = sourcesProvider.bookReaderHolder.value;
        if (bookReader != null) {
            BookReaderHandle bookReaderHandle = (BookReaderHandle) bookReader;
            FullscreenPlayerPresenter fullscreenPlayerPresenter = new FullscreenPlayerPresenter(context, pageInfo, bookReaderHandle, sourceCallback, sourcesProvider.componentFactory, new SourceTag2("book_reader", caller), sourcesProvider.storage, idFactory.create(), enabled);
            arrayList.add(fullscreenPlayerPresenter);
        }

        return new PlayableMapper(arrayList);
    }

    /**
     * Sends the uri and the tab uuid, as a string extra, to the browser main activity under a
     * custom action.
     */
    public static void openExistingTab(Context context, UUID uuid, Uri uri) {
        Intent intent = new Intent(context, YandexBrowserMainActivity.class);
        intent.setData(uri);
        intent.setAction("ACTION_OPEN_EXISTING_TAB");
        intent.putExtra("uuid", uuid.toString());
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an
        // activity from a context that is not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        context.startActivity(intent);
    }
}
