/*
 * Drives data refreshes for the 4x4 search widget on top of SearchBarController's request flow.
 * Requests are marked deferred or forced and tagged with widget keys. The controller then calls
 * back with an outcome. Each outcome records a widget state in preferences and sets when the next
 * refresh runs through stateStore. A successful load also schedules data-expiry alarms, caches the
 * serialized cards with expiry times, records unsupported card classes, and queues image loads for
 * the cards. Database writes to widgetDb are made while holding its monitor.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

import ru.yandex.searchplugin.BigWidget;
import ru.yandex.searchplugin.BigWidgetJobService;
import ru.yandex.searchplugin.viewport.Forecast;
import ru.yandex.searchplugin.viewport.ImageBlock;
import ru.yandex.searchplugin.viewport.WeatherCardModel;

public final class WidgetUpdateTask extends SearchBarController {
    /**
     * The card cache for this context. Inserts are made while holding this object's monitor.
     */
    public final ViewportWrapper widgetDb;
    /**
     * Sets the next refresh interval or falls back to card-TTL scheduling.
     */
    public final WidgetDataController stateStore;
    /**
     * Maps card classes to the handlers that produce image-load jobs.
     */
    public final ViewportHandlerRegistry viewportRegistry;

    @Override
    public final PendingRequest buildRequestUrl(Object params, RequestContext context) {
        // params must be a Boolean. A null value throws NullPointerException when it is unboxed
        // below.
        Boolean isForce = (Boolean) params;
        // A forced request is marked not deferred and is also counted in the widget stats. A plain
        // refresh is marked deferred.
        AppContext2.getInstance().setDeferred(!isForce.booleanValue());
        if (isForce.booleanValue()) {
            WidgetStats.report("4x4");
        }
        return super.buildRequestUrl(isForce, context);
    }

    public WidgetUpdateTask(Context context, UrlProvider urlProvider, RequestContext urls, RequestExecutor httpClient, ViewportHandlerRegistry viewportRegistry, EventLogger2 eventLogger) {
        super(context, urlProvider, urls, httpClient, eventLogger);
        this.viewportRegistry = viewportRegistry;
        this.widgetDb = ViewportWrapper.getInstance(context);
        this.stateStore = WidgetDataController.getInstance(context);
    }

    @Override
    public final ScreenFactory configureRequest(ScreenFactory requestBuilder) {
        requestBuilder.primaryKey = "widget";
        requestBuilder.secondaryKey = "searchapp";
        // The assistant version is always sent as the string "2".
        requestBuilder.addParam("assistant_version", String.valueOf(2));
        return requestBuilder;
    }

    @Override
    public final void onOffline() {
        setWidgetState(1);
        // An interval of -1 is passed on to stateStore for the offline case, and the widget is put
        // in state 1.
        this.stateStore.onUpdateIntervalChanged(-1L);
    }

    @Override
    public final void onLoadError() {
        setWidgetState(1);
        // Unlike the offline case, an error falls back to TTL-based scheduling.
        this.stateStore.scheduleCardTtl();
    }

    @Override
    public final void onRateLimited() {
        setWidgetState(2);
        WidgetDataController widgetDataController = this.stateStore;
        SearchWidgetController searchWidgetController = (SearchWidgetController) widgetDataController.widgetController;
        ((PreferencesStore) (PrefsHolderWrapper) searchWidgetController.dependency).getClass();
        // The stored cards TTL defaults to -1 when missing.
        long cardsTtl = ApplicationUtils.getLongPref("widget_current_cards_ttl_v490", -1L);
        WidgetDataController widgetDataController2 = this.stateStore;
        // Waits at least 1,200,000 ms (20 minutes). For example, a stored TTL of -1 gives
        // 1,200,000, and a stored TTL of 3,600,000 gives 3,600,000.
        widgetDataController2.onUpdateIntervalChanged(Math.max(1200000L, cardsTtl));
    }

    @Override
    public final void onCardsLoaded(WidgetResponse response, ArrayList cards) {
        Map map = response.cardTtls;
        boolean noTtls = BlendModeMapper.isNullOrEmptyMap(map);
        long longValue = 1200000L;
        long fromExpires = Long.MAX_VALUE;
        // Finds the smallest TTL among the loaded cards, looking each card up in cardTtls by its
        // count(). Cards with no entry are skipped.
        if (!noTtls && BlendModeMapper.isNotEmpty(cards)) {
            fromExpires = Long.MAX_VALUE;
            for (Iterator cardIterator = cards.iterator(); cardIterator.hasNext();) {
                Object card = cardIterator.next();
                Long l = (Long) map.get(((ItemCounter) card).count());
                if (l != null) {
                    fromExpires = Math.min(l.longValue(), fromExpires);
                }
            }
        }
        long expiredTs;
        // The floor is applied before the fallback, so a minimum TTL of 30,000 becomes 60,000.
        // Long.MAX_VALUE, meaning no TTL was found, passes the floor and then becomes 1,200,000.
        if (fromExpires < 60000) {
            expiredTs = 60000L;
        } else {
            expiredTs = fromExpires;
        }
        if (expiredTs == Long.MAX_VALUE) {
            expiredTs = longValue;
        }
        long requestTime = System.currentTimeMillis();
        SearchWidgetController widgetController = SearchWidgetController.getInstance((Context) hostActivity);
        ((PreferencesStore) (PrefsHolderWrapper) widgetController.dependency).getClass();
        // Records when this successful response arrived.
        ApplicationUtils.putLongPref(requestTime, "widget_last_update_time");
        Context context0 = (Context) this.hostActivity;
        String alarmActionName0 = StringFormat.buildAction(context0, new StringBuilder(), ".action.ACTION_DATA_EXPIRED_TRAFFIC");
        Context context = (Context) context0;
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        // Traffic data is set to expire 2,400,000 ms (40 minutes) from now. Scheduling is skipped
        // if there is no alarm manager or broadcast intent, and any exception from set is ignored.
        PendingIntent trafficAlarmIntent = Checks.getBroadcast(context, 0, new Intent(alarmActionName0), 134217728);
        long trafficDataExpiredTime = System.currentTimeMillis() + 2400000L;
        if (alarmManager != null && trafficAlarmIntent != null) {
            try {
                alarmManager.set(1, trafficDataExpiredTime, trafficAlarmIntent);
            } catch (Exception e) {
            }
        }
        Context context2 = (Context) this.hostActivity;
        String alarmActionName = StringFormat.buildAction(context2, new StringBuilder(), ".action.ACTION_DATA_EXPIRED_ALL");
        Context context3 = (Context) context2;
        AlarmManager alarmManager2 = (AlarmManager) context3.getSystemService("alarm");
        PendingIntent allDataAlarmIntent = Checks.getBroadcast(context3, 0, new Intent(alarmActionName), 134217728);
        // All data is set to expire 21,600,000 ms (6 hours) from now, with the same null checks
        // and swallowed exceptions as the traffic alarm.
        long dataExpiredTime = System.currentTimeMillis() + 21600000L;
        if (alarmManager2 != null && allDataAlarmIntent != null) {
            try {
                alarmManager2.set(1, dataExpiredTime, allDataAlarmIntent);
            } catch (Exception e2) {
            }
        }
        boolean isEmpty = cards.isEmpty();
        WidgetDataController widgetDataController = this.stateStore;
        // An empty card list does not use the computed interval and falls back to TTL scheduling.
        if (isEmpty) {
            widgetDataController.scheduleCardTtl();
        } else {
            widgetDataController.onUpdateIntervalChanged(expiredTs);
        }
        Integer num = response.cityId;
        String str = response.cityName;
        WidgetUpdateTask widgetUpdateTask = this;
        // The city name is stored only for a positive city id and only while at least one big
        // widget exists.
        if (num != null && num.intValue() > 0 && BigWidget.hasWidgets((Context) widgetUpdateTask.hostActivity)) {
            TextUtils.isEmpty(str);
            ((PreferencesStore) (PrefsHolderWrapper) widgetController.dependency).getClass();
            ApplicationUtils.putStringPref("city-name", str);
        }
        String str2 = response.requestId;
        // Each card's cache expiry is the time now plus that card's raw TTL, or 600,000 ms when it
        // has none. For example, a TTL of 120,000 at time T gives T + 120,000. This does not use
        // the floored refresh interval.
        if (!BlendModeMapper.isNullOrEmpty(cards)) {
            long cacheTime = System.currentTimeMillis();
            ArrayList arrayList = new ArrayList(cards.size());
            Collection iterable = cards;
            for (Iterator iterator = iterable.iterator(); iterator.hasNext();) {
                ItemCounter itemCounter = (ItemCounter) iterator.next();
                try {
                    Long l2 = map == null ? null : (Long) map.get(itemCounter.count());
                    long expiresAt = (l2 == null ? 600000L : l2.longValue()) + cacheTime;
                    byte[] bArr = CardSerializer.serialize(itemCounter);
                    Class<?> cls = itemCounter.getClass();
                    CardCacheEntry entry = new CardCacheEntry();
                    entry.cardClass = cls;
                    entry.data = bArr;
                    entry.expiresAt = expiresAt;
                    entry.requestId = str2;
                    Logger6.trace();
                    arrayList.add(entry);
                } catch (JSONException e3) {
                    itemCounter.getClass();
                }
            }
            ViewportWrapper viewportWrapper = this.widgetDb;
            // All cached entries are inserted in one call while holding the cache's monitor.
            synchronized (viewportWrapper) {
                ((CardsDatabaseHelper) viewportWrapper.helper).insertCards(arrayList);
            }
        }
        String[] unsupportedCardClasses = response.unsupportedCardClasses;
        // The previous unsupported list is cleared first, so the table holds only the classes
        // named in this response.
        this.widgetDb.clearUnsupported();
        if (!(unsupportedCardClasses == null || unsupportedCardClasses.length == 0)) {
            int count = unsupportedCardClasses.length;
            for (int index = 0; index < count; index++) {
                String it = unsupportedCardClasses[index];
                ViewportWrapper viewportWrapper2 = this.widgetDb;
                synchronized (viewportWrapper2) {
                    SQLiteOpenHelper helper = (CardsDatabaseHelper) viewportWrapper2.helper;
                    helper.getClass();
                    // Each unsupported class gets its own row and its own database handle. An
                    // IllegalStateException on insert is ignored, and the handle is closed in
                    // every case.
                    ContentValues values = new ContentValues(1);
                    values.put("card_class", it);
                    SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                    try {
                        writableDatabase.insert("viewport_unsupported", "card_class", values);
                    } catch (IllegalStateException e4) {
                    } finally {
                        writableDatabase.close();
                    }
                }
            }
        }
        List loadJobs = new ArrayList(16);
        for (Iterator cardIterator = cards.iterator(); cardIterator.hasNext();) {
            List cardJobs;
            ItemCounter card = (ItemCounter) cardIterator.next();
            ViewportHandlerRegistry viewportHandlerRegistry = widgetUpdateTask.viewportRegistry;
            viewportHandlerRegistry.getClass();
            // Handlers are looked up by the card's exact class. A card with no handler adds no
            // image jobs.
            ViewportHandler handler = (ViewportHandler) viewportHandlerRegistry.handlers.get(card.getClass());
            if (handler == null) {
                cardJobs = Collections.EMPTY_LIST;
            } else {
                switch (handler.kind) {
                    case 0: {
                        // Kind 0 handlers treat the card as a link card and yield at most one job,
                        // for its image.
                        ViewportLinkCard card2 = (ViewportLinkCard) card;
                        ViewportResolver viewportResolver = handler.resolver;
                        ImageBlock image = card2.image;
                        ImageLoadJob h = null;
                        if (image != null) {
                            h = viewportResolver.resolve(image, 0, false);
                        }
                        if (h == null) {
                            cardJobs = Collections.EMPTY_LIST;
                        } else {
                            cardJobs = Collections.singletonList(h);
                        }
                        break;
                    }
                    default:
                        ViewportResolver viewportResolver1 = handler.resolver;
                        // Handlers of any other kind must be registered only for WeatherCardModel
                        // cards, since the card is cast here. They yield a job for the card itself
                        // plus one for each forecast image, and null jobs are dropped.
                        WeatherCardModel card3 = (WeatherCardModel) card;
                        ArrayList arrayList2 = new ArrayList(4);
                        ImageLoadJob h3 = RadioStreamQueue.resolveCard(viewportResolver1, card3);
                        BlendModeMapper.addIfNotNull(h3, arrayList2);
                        List forecasts = card3.forecasts;
                        if (BlendModeMapper.isNotEmpty(forecasts)) {
                            for (Iterator forecastIterator = forecasts.iterator(); forecastIterator.hasNext(); ) {
                                Forecast forecast = (Forecast) forecastIterator.next();
                                ImageBlock imageBlock = forecast.image;
                                ImageLoadJob it3 = imageBlock == null ? null : viewportResolver1.resolve(imageBlock, 1, true);
                                BlendModeMapper.addIfNotNull(it3, arrayList2);
                            }
                        }
                        cardJobs = arrayList2;
                }
            }
            loadJobs.addAll(cardJobs);
        }
        if (!BlendModeMapper.isNullOrEmpty(loadJobs)) {
            for (Iterator jobIterator = loadJobs.iterator(); jobIterator.hasNext();) {
                Object next = jobIterator.next();
                // Every collected job is cast to AvatarLoadJob and enqueued, each with a new
                // PercentEncoder callback.
                AvatarLoadJob avatarLoadJob = (AvatarLoadJob) next;
                avatarLoadJob.enqueue(new PercentEncoder((byte) 17));
            }
        }
    }

    @Override
    public final String getErrorEventName() {
        return "widget_request_execution_error";
    }

    @Override
    public final String getSourceName() {
        return "widget_4x4";
    }

    @Override
    public final void onStatusChanged(int status) {
        // Status 0, 1 and 2 map directly to the same widget state. Any other value reports an
        // illegal argument and leaves the stored state unchanged.
        if (status != 0) {
            if (status != 1) {
                if (status == 2) {
                    setWidgetState(2);
                    return;
                } else {
                    ErrorReporter3.illegalArgument(HashUtils.formatWithPrefix(status, "Unknown state: "));
                    return;
                }
            } else {
                setWidgetState(1);
                return;
            }
        } else {
            setWidgetState(0);
            return;
        }

    }

    @Override
    public final void sendUpdateInformersBroadcast() {
    }

    public final void setWidgetState(int state) {
        Context context = (Context) this.hostActivity;
        ((PreferencesStore) (PrefsHolderWrapper) SearchWidgetController.getInstance(context).dependency).getClass();
        // The state and its timestamp are written in one edit. apply commits the edit in the
        // background.
        SharedPreferences.Editor editor = ApplicationUtils.editPrefs();
        editor.putInt("_widget_state", state);
        editor.putLong("widget_state_update_time", System.currentTimeMillis());
        editor.apply();
        // State 2 asks the big widget for an update directly. States 0 and 1 start the widget job
        // service instead.
        if (state == 2) {
            BigWidget.requestUpdate(context, true);
        } else {
            BigWidget.Companion.getClass();
            AudioLogger.startJob(context, BigWidgetJobService.createJobIntent(context, 1995347517, null, 0), null);
        }
        // Any state other than 0 clears the pending-update flag. State 0 leaves it as it was.
        if (state != 0) {
            BigWidget.isUpdatePending.set(false);
        }
    }

}
