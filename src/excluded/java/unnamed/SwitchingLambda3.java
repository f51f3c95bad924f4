/*
 * Function1 whose kind byte selects one of thirty branches. They configure date format builders,
 * describe throwables, rebuild text from token ranges, load a class by name, adjust HTTP request
 * builders, turn map entries into pairs or header lines, toggle Switchable objects and flags,
 * choose a ContactChannel and rebuild IndexOffsetState from a saved list. Cases 0 to 28 match
 * exact kinds, and every other kind, negative bytes included, falls to the default header-line
 * formatter. Each branch casts its argument to the type it expects, so a mismatched kind and
 * argument throws ClassCastException.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

import ru.yandex.video.m3.player.impl.tracking.data.DecoderEventData;

public final class SwitchingLambda3 implements Function1 {
    public final byte kind;

    public SwitchingLambda3(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        int i = 0;
        Object result = null;
        switch (kind) {
            case 0:
                FormatBuilderHelpers.configure((FormatBuilder) o);
                return Unit.INSTANCE;
            case 1:
                ((FormatBuilder) o).appendFormat(((FormatHolder) DefaultFormats.lazyFormat.getValue()).format);
                return Unit.INSTANCE;
            case 2: {
                FormatBuilder builder = (FormatBuilder) o;
                return Unit.INSTANCE;
            }
            case 3: {
                FormatBuilder builder = (FormatBuilder) o;
                DayOfWeekNames dayNames = DayOfWeekNames.DEFAULT;
                FieldAccessor accessor = DateFieldAccessors.dayOfWeek;
                List names = dayNames.names;
                // Appends the day-of-week name as a named field, followed by the literal ", "
                // before whatever the builder adds next.
                NamedFieldFormat fieldFormat = new NamedFieldFormat(accessor, names, "dayOfWeekName");
                fieldFormat.source = dayNames;
                Logger6.touch();
                builder.appendStructure(new FormatDirective(fieldFormat));
                builder.appendLiteral(", ");
                return Unit.INSTANCE;
            }
            case 4: {
                FormatBuilder builder = (FormatBuilder) o;
                return Unit.INSTANCE;
            }
            case 5:
                OptionsBuilders.withMode((OptionsBuilder) o, 2);
                return Unit.INSTANCE;
            case 6:
                return " - ".concat(FlowHelper.describe((Throwable) o));
            case 7: {
                Throwable throwable = (Throwable) o;
                String str;
                // DivParseException results carry their code before the description, giving " -
                // CODE: description"; other throwables get only " - description".
                if (throwable instanceof DivParseException) {
                    DivParseErrorCode code = ((DivParseException) throwable).code;
                    String description = FlowHelper.describe(throwable);
                    str = " - " + code + ": " + description;
                } else {
                    str = " - ".concat(FlowHelper.describe(throwable));
                }
                return str;
            }
            case 8:
                return DecoderEventData.from((DecoderStats) o);
            case 9:
                return StringConcat.concat3("\"", (String) o, "\"");
            case 10: {
                TokenRange range = (TokenRange) o;
                TokenizedText source = range.source;
                List tokens = source.tokens;
                String text;
                // An empty token list falls back to the source's whole text. Otherwise a -1 bound
                // means the first or last token, and endIndex is inclusive, so start 1 and end 2
                // select subList(1, 3).
                if (tokens.isEmpty()) {
                    text = source.text;
                } else {
                    int startIndex = range.startIndex;
                    int from = startIndex == -1 ? 0 : startIndex;
                    int endIndex = range.endIndex;
                    int to = endIndex != -1 ? endIndex + 1 : tokens.size();
                    StringBuilder builder = new StringBuilder();
                    Iterator iterator = tokens.subList(from, to).iterator();
                    boolean hyphenated = false;
                    while (iterator.hasNext()) {
                        int next = i + 1;
                        // A token ending in a hyphen is joined to the next one without a space.
                        if (i > 0 && !hyphenated) {
                            builder.append(" ");
                        }
                        // With tokens a, b- (hyphen-ended) and c, the builder gets a, a space,
                        // StringsKt.h0 of b- and "-", then c with no space before it.
                        TextToken token = (TextToken) iterator.next();
                        hyphenated = token.endsWithHyphen;
                        String tokenText = token.text;
                        if (!hyphenated) {
                            builder.append(tokenText);
                        } else {
                            builder.append(StringsKt.h0(tokenText, "-"));
                        }
                        i = next;
                    }
                    text = builder.toString();
                }
                return text;
            }
            case 11:
                return ((TokenizedText) o).text;
            case 12: {
                String className = (String) o;
                Object loaded;
                try {
                    // Any Throwable from Class.forName, linkage errors included, becomes a failure
                    // result, and a failure is returned as null, so callers get the Class or null.
                    loaded = Class.forName(className);
                } catch (Throwable e) {
                    loaded = ResultFactory.failure(e);
                }
                return (Class) (!(loaded instanceof ResultFailure) ? loaded : result);
            }
            case 13:
                ((HttpRequestBuilder) o).setMethod("OPTIONS", null);
                return Unit.INSTANCE;
            case 14: {
                HttpRequestBuilder requestBuilder = (HttpRequestBuilder) o;
                return Unit.INSTANCE;
            }
            case 15:
                ((HttpRequestBuilder) o).applyDefaults();
                return Unit.INSTANCE;
            case 16: {
                Map.Entry entry = (Map.Entry) o;
                // Both key and value must be Strings or the casts throw.
                return Pairs.of((String) entry.getKey(), (String) entry.getValue());
            }
            case 17:
                ((Switchable) o).activate();
                return Unit.INSTANCE;
            case 18:
                ((Switchable) o).deactivate();
                return Unit.INSTANCE;
            case 19: {
                FeatureFlags flags = (FeatureFlags) o;
                flags.secondaryEnabled = true;
                flags.primaryEnabled = true;
                return Unit.INSTANCE;
            }
            case 20: {
                ContactChannelInput input = (ContactChannelInput) o;
                ReachabilityState state = input.reachability;
                ReachabilityUnavailable unavailable = ReachabilityUnavailable.INSTANCE;
                // Unavailable maps straight to UNAVAILABLE. A resolved state supplies its status,
                // pending counts as UNKNOWN, and any other state goes to Exhaustive.fail and
                // yields null.
                if (state.equals(unavailable)) {
                    result = ContactChannel.UNAVAILABLE;
                } else {
                    ReachabilityStatus status;
                    if (state instanceof ReachabilityResolved) {
                        status = ((ReachabilityResolved) state).status;
                    } else {
                        if (!state.equals(unavailable) && !state.equals(ReachabilityPending.INSTANCE)) {
                            Exhaustive.fail();
                            return result;
                        }
                        status = ReachabilityStatus.UNKNOWN;
                    }
                    // A BLOCKED status outranks system availability; otherwise systemAvailable
                    // picks SYSTEM over PING.
                    if (status == ReachabilityStatus.BLOCKED) {
                        result = ContactChannel.UNAVAILABLE;
                    } else if (input.systemAvailable) {
                        result = ContactChannel.SYSTEM;
                    } else {
                        result = ContactChannel.PING;
                    }
                }
                return result;
            }
            case 21:
                return ((TextSource) o).text();
            case 22: {
                List list = (List) o;
                Object saver = IndexOffsetState.SAVER;
                // The list must hold an Integer at index 0 and a Float at index 1; the new lambda
                // keeps a reference to the whole list.
                int intValue = (Integer) list.get(0);
                float floatValue = (Float) list.get(1);
                ListBackedLambda lambda = new ListBackedLambda((byte) 1);
                lambda.list = list;
                Logger6.touch();
                return new IndexOffsetState(intValue, floatValue, lambda);
            }
            case 23: {
                ConfigScope scope = (ConfigScope) o;
                return Unit.INSTANCE;
            }
            case 24:
                return ScreenState.copy((ScreenState) o, null, null, DefaultScreenStatus.INSTANCE, 15);
            case 25:
                OptionsBuilders.withDefaults((OptionsBuilder) o);
                return Unit.INSTANCE;
            case 26: {
                PanelInput panelInput = (PanelInput) o;
                return new PanelModel();
            }
            case 27:
                OptionsBuilders.withDefaults((OptionsBuilder) o);
                return Unit.INSTANCE;
            case 28:
                return ((MatchResult) o).getValue();
            default: {
                Map.Entry entry = (Map.Entry) o;
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                // The key is lowercased with Locale.ROOT before the lookup, so NAMES is checked
                // against a locale-independent lowercase key while the output keeps the original
                // spelling. If NAMES holds "authorization", an Authorization entry prints as
                // "Authorization: ***".
                return SensitiveHeaders.NAMES.contains(key.toLowerCase(Locale.ROOT)) ? key.concat(": ***") : StringConcat.concat3(key, ": ", value);
            }
        }
    }
}
