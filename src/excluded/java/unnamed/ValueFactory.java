/*
 * Zero-argument factory whose kind byte selects one value. The values are settings parameters with
 * fixed keys and defaults, serializers, kind handlers, coroutine scopes, objects built from the
 * application or read from a shared controller, and regexes built from config strings. Cases that
 * call a constructor build a new object on each call.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.ContextualSerializer;

public final class ValueFactory implements Function0
{
    public final byte kind;

    public ValueFactory(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Kind 0 reads a stored string, passing an empty string as the default.
                return ApplicationUtils.getStringNonNull("debug_morda_experiments", "");
            }
            case 1: {
                // Kinds 1 to 5 each create a new parameter object pairing a key with its default
                // value.
                return new BooleanParam("voice_input_type_activated", false);
            }
            case 2: {
                return new StringParam("flex_morda_input_text", "");
            }
            case 3: {
                return new StringParam("morda_header_favs_button_state", "default");
            }
            case 4: {
                return new BooleanParam("morda_header_favs_counter_trigger_update", false);
            }
            case 5: {
                return new BooleanParam("morda_header_favs_counter_trigger_increment", false);
            }
            case 6: {
                final KClassRef2 of2 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActionData.class);
                // Kinds 6 and 8 build identical contextual serializers for ActionData, with no
                // fallback serializer and no type-argument serializers.
                return new ContextualSerializer(of2, null, new KSerializer[0]);
            }
            case 7: {
                return ConfigSerializer.Companion.serializer();
            }
            case 8: {
                final KClassRef2 of = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActionData.class);
                return new ContextualSerializer(of, null, new KSerializer[0]);
            }
            case 9: {
                return ItemSerializer.Companion.serializer();
            }
            case 10: {
                // Kinds 10 and 11 produce the same handler; kind 12 differs only in its scalar
                // kind enum.
                return new KindHandler(ScalarKind.DEFAULT, (byte) 0);
            }
            case 11: {
                return new KindHandler(ScalarKind.DEFAULT, (byte) 0);
            }
            case 12: {
                return new KindHandler(ScalarKind2.DEFAULT, (byte) 0);
            }
            case 13: {
                final Dispatchers dispatchers = Dispatchers.INSTANCE;
                // Kinds 13 and 15 each create a fresh scope on the background dispatcher. Each
                // gets its own job, so cancelling one leaves the other running.
                return CoroutineScopeKt.CoroutineScope(BackgroundDispatcher.INSTANCE);
            }
            case 14: {
                return Boolean.FALSE;
            }
            case 15: {
                final Dispatchers dispatchers2 = Dispatchers.INSTANCE;
                return CoroutineScopeKt.CoroutineScope(BackgroundDispatcher.INSTANCE);
            }
            case 16: {
                final Object defaultInstance = StatsStore.Companion;
                final Application application = Analytics.application;
                // Kind 16 uses the application held by Analytics, while kind 26 builds the same
                // type from AppServices2.getApplication().
                return new StatsStore(application);
            }
            case 17: {
                final DownloadNotificationsController override3 = AppServices2.controller;
                // Kinds 17 to 19 read fields of the shared controller and cast them; a field of
                // the wrong type throws ClassCastException.
                return (Dependencies) override3.dependency;
            }
            case 18: {
                final DownloadNotificationsController override2 = AppServices2.controller;
                // The controller's state must be a Context, and its application context must be an
                // Application.
                return (Application) ((Context) override2.state).getApplicationContext();
            }
            case 19: {
                final DownloadNotificationsController override = AppServices2.controller;
                return (ServiceHolder) override.holder;
            }
            case 20: {
                // Kind 20 starts the startup as a side effect and returns Unit.
                AppServices2.getStartup().start();
                return Unit.INSTANCE;
            }
            case 21: {
                return new SessionStore();
            }
            case 22: {
                return new PlayerListenerHolder();
            }
            case 23: {
                return new LocaleProvider(AppServices2.getApplication());
            }
            case 24: {
                return new SyncManager();
            }
            case 25: {
                return new ScreenOrientationMonitor(AppServices2.getApplication());
            }
            case 26: {
                return new StatsStore(AppServices2.getApplication());
            }
            case 27: {
                final BooleanFlag group3 = UrlConfigs.GROUP;
                try {
                    // IGNORE_CASE makes matching case-insensitive. If reading the option or
                    // compiling the pattern throws, the catch returns a regex built from an empty
                    // pattern, without the ignore-case option.
                    return new Regex(AppUtils2.getStringOption(group3, "url_regexp", ""), RegexOption.IGNORE_CASE);
                }
                catch (final Throwable t3) {
                    AppUtils2.getStringOption(group3, "url_regexp", "");
                    return new Regex("");
                }
            }
            case 28: {
                // Kind 28 repeats kind 27 against the second URL config group.
                final BooleanFlag group2 = UrlConfigs2.GROUP;
                try {
                    return new Regex(AppUtils2.getStringOption(group2, "url_regexp", ""), RegexOption.IGNORE_CASE);
                }
                catch (final Throwable t2) {
                    AppUtils2.getStringOption(group2, "url_regexp", "");
                    return new Regex("");
                }
            }
            default: {
                // Every kind above 28, and any negative byte, falls through to this case, which
                // reads a different option key.
                final BooleanFlag group = AliceConfigs.GROUP;
                try {
                    return new Regex(AppUtils2.getStringOption(group, "alice_domains_regex", ""), RegexOption.IGNORE_CASE);
                }
                catch (final Throwable t) {
                    AppUtils2.getStringOption(group, "alice_domains_regex", "");
                    return new Regex("");
                }
            }
        }
    }
}
