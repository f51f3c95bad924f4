/*
 * Turns an event into one flat attribute map and sends it to every sink in the list. reportEvent
 * converts each event attribute, drops those that convert to null, and adds a timestamp and a
 * version of 1. It then copies in the session entries, which overwrite any key of the same name.
 * Each sink receives a record named "EVENTUS_" plus the event name. reportEventAsync reports at
 * once, then chains two ReportStep objects that share one timer state onto the given completion.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class EventReporter implements ResultSink {
    public final ArrayList sinks;
    public final SessionInfo sessionInfo;

    public final void reportEvent(ServiceLocator3 eventusEvent) {
        Map<String, Object> map = new LinkedHashMap<>();
        // The LinkedHashMap keeps the attributes in insertion order. Values are converted one by
        // one, and a null conversion leaves the key out.
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) eventusEvent.attributes).entrySet()) {
            ConfigSource3 configSource3 = (ConfigSource3) entry.getValue();
            String key = (String) entry.getKey();
            Serializable obj = CommonHelpers.jsonItemToValue(configSource3);
            if (obj != null) {
                map.put(key, obj);
            }
        }
        TimeSource timeSource = TimeSourceHolder.source;
        long currentTime = KeyboardTheme.now();
        // Written after the attributes, so an attribute named "timestamp" or "version" is replaced
        // by these values.
        map.put("timestamp", currentTime);
        int version = 1;
        map.put("version", version);

        // Session entries go in last and win over both the event attributes and the fixed keys.
        for (Map.Entry entry2 : (Set<Map.Entry>) this.sessionInfo.asMap().entrySet()) {
            String switchView = (String) entry2.getValue();
            String key2 = (String) entry2.getKey();
            map.put(key2, switchView);
        }
        ArrayList arrayList = this.sinks;
        int size = arrayList.size();
        // Every sink gets its own record object, but all of them share the same map instance.
        for (int i = 0; i < size; i++) {
            EventSink sink = (EventSink) arrayList.get(i);
            String str = "EVENTUS_".concat((String) eventusEvent.name);
            ConfigHolder32 findStr = new ConfigHolder32(str, map, (byte) 18);
            sink.send(findStr);
        }
    }

    /**
     * The timer start is taken before the event is reported. The method returns the completion it
     * was given, not the chain it builds.
     */
    public final Chain reportEventAsync(final ServiceLocator3 eventusEvent, Completion completion) {
        TimeSource timeSource = TimeSourceHolder.source;
        long startTime = KeyboardTheme.now();
        TimerState timerState = new TimerState((byte) 0);
        timerState.startTime = startTime;
        Logger6.flush();
        reportEvent(eventusEvent);
        final ReportStep reportStep = new ReportStep((byte) 0);
        reportStep.owner = EventReporter.this;
        reportStep.event = eventusEvent;
        reportStep.timer = timerState;
        Logger6.flush();
        // Step kind 0 is chained on the completion. Step kind 1 is registered to run when that
        // chain finishes, and both steps see the same timerState.
        Chain chain = Chain.then(completion, reportStep, null, 5);
        final ReportStep reportStep2 = new ReportStep((byte) 1);
        reportStep2.owner = EventReporter.this;
        reportStep2.event = eventusEvent;
        reportStep2.timer = timerState;
        Logger6.flush();
        chain.onFinish(reportStep2);
        return completion;
    }

    public EventReporter(ArrayList arrayList, SessionInfo sessionInfo) {
        this.sinks = arrayList;
        this.sessionInfo = sessionInfo;
    }
}
