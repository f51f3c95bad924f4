/*
 * Packs many one-argument functions behind a single kind byte: card-input callbacks that return
 * Unit, payment-method and contact projections, a parser for a versioned binary list, service
 * wiring, and builders for date-time formats. Kinds 20 and 26 build whole formats on a
 * ResultBuilder by appending fields and literals and by handing further instances of this class to
 * ResultHelpers as pieces. Of those pieces, kinds 27 and 28 append 't' and 'T', 21 appends a colon
 * and seconds, and 22 to 25 append zone text. Kind 29 and any other kind outside 0 to 28 fall to
 * the default branch, which appends '.' and calls finish.
 */
package unnamed;

import com.yandex.payment.divkit.bind.view.DKCardNumberInput;
import com.yandex.payment.divkit.bind.view.DKCvnInput;
import com.yandex.payment.divkit.bind.view.DKExpirationDateInput;
import com.yandex.payment.sdk.core.data.PaymentMethod;

import java.io.DataInput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.chromium.chrome.browser.history.TopSitesDelegate;

import ru.yandex.video.m3.data.DataSourceParameters;

public final class FormatFunction implements Function1 {
    /**
     * Set at construction and used to pick one branch of invoke.
     */
    public final byte kind;

    public FormatFunction(byte magic) {
        kind = magic;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            // Kinds 0 to 6 only unbox or cast their argument and return Unit; a null Boolean or
            // Integer throws NullPointerException when unboxed.
            case 0: {
                Boolean flag = (Boolean) p1;
                boolean f = flag.booleanValue();
                int w = DKCardNumberInput.stableFlags;
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean flag = (Boolean) p1;
                boolean f = flag.booleanValue();
                int w = DKCardNumberInput.stableFlags;
                return Unit.INSTANCE;
            }
            case 2: {
                ValidationEvent e = (ValidationEvent) p1;
                int w = DKCardNumberInput.stableFlags;
                return Unit.INSTANCE;
            }
            case 3: {
                Integer code = (Integer) p1;
                int c = code.intValue();
                int w = DKCvnInput.stableFlags;
                return Unit.INSTANCE;
            }
            case 4: {
                ValidationEvent e = (ValidationEvent) p1;
                int w = DKCvnInput.stableFlags;
                return Unit.INSTANCE;
            }
            case 5: {
                Boolean flag = (Boolean) p1;
                boolean f = flag.booleanValue();
                int w = DKExpirationDateInput.stableFlags;
                return Unit.INSTANCE;
            }
            case 6: {
                ValidationEvent e = (ValidationEvent) p1;
                int w = DKExpirationDateInput.stableFlags;
                return Unit.INSTANCE;
            }
            // Kinds 7 and 9 both delegate to PaymentMethodMapper.map with the same input.
            case 7: {
                PaymentMethod m = (PaymentMethod) p1;
                return PaymentMethodMapper.map(m);
            }
            case 8: {
                ChangeEvent e = (ChangeEvent) p1;
                return Unit.INSTANCE;
            }
            case 9: {
                PaymentMethod m = (PaymentMethod) p1;
                return PaymentMethodMapper.map(m);
            }
            // Kinds 10, 11, 12 and 15 each read one value from a ContactItem: its id, name,
            // description or display name.
            case 10: {
                Object o = p1;
                ContactItem c = (ContactItem) o;
                return c.getId();
            }
            case 11: {
                Object o = p1;
                ContactItem c = (ContactItem) o;
                return c.name;
            }
            case 12: {
                Object o = p1;
                ContactItem c = (ContactItem) o;
                return c.getDescription();
            }
            case 13: {
                Throwable t = (Throwable) p1;
                AudioLogger.logError();
                return Unit.INSTANCE;
            }
            case 14: {
                Object o = p1;
                TopSitesDelegate.TopSite ts = (TopSitesDelegate.TopSite) o;
                // Builds text of the form "<a> isPromotedTa: <f> score: <c>" from three fields of
                // the top site.
                return ts.a + " isPromotedTa: " + ts.f + " score: " + ts.c;
            }
            case 15: {
                Object o = p1;
                ContactItem c = (ContactItem) o;
                return AppUtils5.getDisplayName(c);
            }
            case 16: {
                Object o = p1;
                DataInput in = (DataInput) o;
                try {
                    // Versioned record list; which fields are present depends on the version.
                    int version = in.readInt();
                    // The second header int is skipped and the third is the record count; a count
                    // of zero or less returns an empty list.
                    in.readInt();
                    int size = in.readInt();

                    List<String> names = new ArrayList<String>();

                    int i = 0;
                    while (i < size) {
                        // Each record starts with a skipped string, then the name and one boolean
                        // that every version stores.
                        in.readUTF();
                        String name = in.readUTF();
                        boolean flag = in.readBoolean();

                        // Versions below 2 store no enabled flag, so for them no name is ever
                        // added and the result is empty.
                        boolean enabled = false;
                        if (version >= 2) {
                            enabled = in.readBoolean();
                        }

                        // Every skipped field still advances the stream, so these ranges decide
                        // where the next record begins; a version-4 record after its name holds
                        // two booleans, four longs, four ints and, when the last int is non-zero,
                        // one more string.
                        if (3 <= version && version < 6) {
                            in.readLong();
                            in.readLong();
                            in.readLong();
                            in.readLong();
                        }

                        if (4 <= version && version < 8) {
                            in.readInt();
                            in.readInt();
                            in.readInt();
                            int hasFlag = in.readInt();
                            if (hasFlag != 0) {
                                in.readUTF();
                            }
                        }

                        if (5 <= version && version < 16) {
                            in.readBoolean();
                        }

                        if (7 <= version && version < 16) {
                            in.readBoolean();
                        }

                        if (version >= 9) {
                            in.readBoolean();
                        }

                        if (10 <= version && version < 16) {
                            in.readBoolean();
                        }

                        if (version >= 11) {
                            in.readBoolean();
                        }

                        if (version >= 12) {
                            in.readBoolean();
                        }

                        if (version >= 13) {
                            in.readBoolean();
                        }

                        if (version >= 14) {
                            in.readBoolean();
                        }

                        // After its name, a version-16 record holds seven booleans, while a
                        // version-15 record holds ten booleans and these two ints.
                        if (version == 15) {
                            in.readInt();
                            in.readInt();
                        }

                        if (version >= 17) {
                            in.readBoolean();
                        }

                        // Only records whose enabled flag is true contribute their name, in stream
                        // order.
                        if (enabled) {
                            names.add(name);
                        }

                        i++;
                    }

                    return names;
                } catch (IOException e) {
                    // Any read failure, including end of stream from a truncated input, propagates
                    // as the original IOException, thrown unchecked.
                    throw sneakyThrow(e);
                }
            }
            case 17: {
                Object o = p1;
                ParameterSource s = (ParameterSource) o;
                Object result = DataSourceParameters.fromSource(s);
                return result;
            }
            case 18: {
                Object o = p1;
                Integer i = (Integer) o;
                i.intValue();
                int placeholder = ContextProvider.PLACEHOLDER;
                // Returns "?" whatever the integer is; the value is unboxed first, so null still
                // throws.
                return "?";
            }
            case 19: {
                Object o = p1;
                ServiceScope scope = (ServiceScope) o;

                DataStore store = (DataStore) scope.resolve(ClassRefs.of(DataStore.class));
                ConfigSource config = (ConfigSource) scope.resolve(ClassRefs.of(ConfigSource.class));

                CacheHolder holder = new CacheHolder();
                // Each call creates a new holder with its own empty ConcurrentHashMap.
                holder.map = new ConcurrentHashMap<>();

                Logger6.log();
                return holder;
            }

            case 20: {
                ResultBuilder sink = (ResultBuilder) p1;

                // The locale element comes from a lazily created shared holder read through
                // LazyHolder.lazy.
                LocaleHolder lazyLocale = (LocaleHolder) LazyHolder.lazy.getValue();
                LocaleData data = (LocaleData) lazyLocale;
                sink.append(data.locale);

                // Kinds 27 and 28 supply the pieces that append 't' and 'T'.
                ResultHelpers.appendOptional(
                        sink,
                        new Function1[]{ new FormatFunction((byte) 27) },
                        new FormatFunction((byte) 28)
                );

                // Hour, minute and second follow, joined by colons.
                TimeFields.appendHour(sink);
                ResultHelpers.appendChar(sink, ':');
                TimeFields.appendMinute(sink);
                ResultHelpers.appendChar(sink, ':');
                TimeFields.appendSecond(sink);

                // Kind 29 lands in the default branch, so the offset piece appends '.' and
                // finishes its builder.
                ResultHelpers.appendOffset(sink, new FormatFunction((byte) 29));

                Function1 left = new SwitchingLambda3((byte) 0);
                Function1 right = new SwitchingLambda3((byte) 1);
                ResultHelpers.appendOptional(sink, new Function1[]{ left }, right);

                return Unit.INSTANCE;
            }

            case 21: {
                ResultBuilder sink = (ResultBuilder) p1;
                ResultHelpers.appendChar(sink, ':');
                TimeFields.appendSecond(sink);
                return Unit.INSTANCE;
            }

            case 22: {
                ResultBuilder sink = (ResultBuilder) p1;
                sink.appendLiteral("UT");
                return Unit.INSTANCE;
            }

            case 23: {
                ResultBuilder sink = (ResultBuilder) p1;
                sink.appendLiteral("Z");
                return Unit.INSTANCE;
            }

            case 24: {
                ResultBuilder sink = (ResultBuilder) p1;
                ResultHelpers.appendZone(sink, "GMT", new FormatFunction((byte) 25));
                return Unit.INSTANCE;
            }

            case 25: {
                ResultBuilder sink = (ResultBuilder) p1;
                AppearanceValue gmt = (AppearanceValue) AppearanceHolder.lazyInstance.getValue();
                sink.appendRaw(gmt.value);
                return Unit.INSTANCE;
            }

            case 26: {
                ResultBuilder sink = (ResultBuilder) p1;

                ResultHelpers.appendOptional(
                        sink,
                        new Function1[]{ new SwitchingLambda3((byte) 2) },
                        new SwitchingLambda3((byte) 3)
                );

                // Sign handling is turned off before the space and the month name are appended.
                sink.setSign(Sign.NONE);
                ResultHelpers.appendChar(sink, ' ');

                MonthNames monthNames = MonthNames.INSTANCE;
                Locales l = LocaleDefaults.INSTANCE;
                List names = monthNames.names;
                // The month element takes its names from MonthNames.INSTANCE under the label
                // "monthName" and keeps that instance as its source.
                MonthNameFormat fmt = new MonthNameFormat(l, names, "monthName");
                fmt.source = monthNames;

                Logger6.log();
                LazyTextElement month = new LazyTextElement(fmt);
                sink.append(month);

                ResultHelpers.appendChar(sink, ' ');
                DateParts.appendDayOfWeek(sink);
                ResultHelpers.appendChar(sink, ' ');
                TimeFields.appendHour(sink);
                ResultHelpers.appendChar(sink, ':');
                TimeFields.appendMinute(sink);

                // Seconds are optional here: kind 21 supplies a colon followed by the second.
                ResultHelpers.appendOptional(
                        sink,
                        new Function1[]{ new SwitchingLambda3((byte) 4) },
                        new FormatFunction((byte) 21)
                );

                sink.appendLiteral(" ");

                // The zone part offers "UT" and "Z" through kinds 22 and 23, and kind 24 supplies
                // "GMT" followed by the value that kind 25 reads from AppearanceHolder.
                ResultHelpers.appendOptional(
                        sink,
                        new Function1[]{ new FormatFunction((byte) 22), new FormatFunction((byte) 23) },
                        new FormatFunction((byte) 24)
                );

                return Unit.INSTANCE;
            }

            case 27: {
                ResultBuilder sink = (ResultBuilder) p1;
                ResultHelpers.appendChar(sink, 't');
                return Unit.INSTANCE;
            }

            case 28: {
                ResultBuilder sink = (ResultBuilder) p1;
                ResultHelpers.appendChar(sink, 'T');
                return Unit.INSTANCE;
            }

            default: {
                ResultBuilder sink = (ResultBuilder) p1;
                ResultHelpers.appendChar(sink, '.');
                sink.finish();
                return Unit.INSTANCE;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the object thrown is the original exception; the
        // RuntimeException return type lets callers write throw sneakyThrow(e) so that the branch
        // ends in a throw.
        throw (T) thrown;
    }

}
