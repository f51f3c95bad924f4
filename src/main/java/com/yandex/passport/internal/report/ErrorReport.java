/*
 * Carries a throwable, a report name and an extras map, and turns them into either an AppMetrica
 * RtmErrorEvent or a Pair of the name and a map. Both outputs merge the extras with more data
 * through MapsKt.plus, where the right-hand map wins on duplicate keys, and both render the
 * throwable with stackTraceToString.
 */
package com.yandex.passport.internal.report;

import android.content.Context;

import io.appmetrica.analytics.RtmErrorEvent;

import java.util.Map;

import kotlin.ExceptionsKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.json.JSONObject;

public abstract class ErrorReport {
    public final Throwable throwable;
    public final String name;
    public final Map extras;

    /**
     * Without extras, the map defaults to the empty map.
     */
    public ErrorReport(Throwable th, String str) {
        this(th, str, MapsKt.emptyMap());
    }

    public ErrorReport(Throwable th, String str, Map map) {
        this.throwable = th;
        this.name = str;
        this.extras = map;
    }

    public final RtmErrorEvent toRtmErrorEvent(Map info, Context context) {
        // Entries in info replace extras entries that have the same key: extras {a=1} plus info
        // {a=2} gives {a=2}.
        Map mapPlus = MapsKt.plus(this.extras, info);

        return RtmErrorEvent.newBuilder(this.name)
                .withVersion("7.60.0")
                .withAdditional(new JSONObject(mapPlus).toString())
                .withSource(context.getPackageName())
                .withStacktrace(this.throwable != null ? ExceptionsKt.stackTraceToString(this.throwable) : null)
                .build();
    }

    public final Pair toPair() {
        // A null throwable becomes the literal string "null" here, whereas toRtmErrorEvent passes
        // a real null stack trace.
        String stackTrace = this.throwable != null ? ExceptionsKt.stackTraceToString(this.throwable) : "null";
        Map mapPlus = MapsKt.plus(this.extras, MapsKt.mapOf(new Pair("throwable", stackTrace)));

        return new Pair(this.name, mapPlus);
    }
}
