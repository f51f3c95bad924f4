/*
 * A Function0 whose kind byte picks what invoke produces. Some kinds run a side effect or nothing
 * and return Unit, while others return fixed names, kotlinx serializers or ActionSpec values; kind
 * 28 compiles regex replacement rules. Each call builds its result anew, and nothing is cached
 * here. Any kind outside 0 to 28 falls through the switch to a fresh DefaultResult.
 */
package unnamed;

import com.yandex.payment.sdk.ui.view.HeaderView;

import flex.feature.document.action.HideKeyboardAction;
import flex.feature.sections.action.HideAllSnippetsAction;
import flex.feature.sections.action.HideSnippetsAction;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.regex.Matcher;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

public final class ValueSupplier4 implements Function0 {
    public final byte kind;

    public ValueSupplier4(byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                // Logs only the first time: once the preference is stored as true, later calls
                // skip straight to returning Unit.
                if(!ApplicationUtils.getBoolPref("com.yandex.browser.gdpr.popup_shown", false)) {
                    LogConfig logConfig = LogSettings.config;
                    TaggedLoggers.get("main").i("gdpr popup shown");
                    ApplicationUtils.putBoolPref("com.yandex.browser.gdpr.popup_shown", true);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            case 2: {
                return "GenerativeApi";
            }
            case 3: {
                return Interpolator2.Companion.serializer();
            }
            case 4: {
                KSerializer[] serializers = new KSerializer[0];
                // Contextual serializer for PayloadData, with no fallback serializer and no
                // type-argument serializers.
                return new ContextualTypeSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PayloadData.class), null, serializers);
            }
            case 5: {
                return Unit.INSTANCE;
            }
            case 6: {
                return Unit.INSTANCE;
            }
            case 7: {
                return Unit.INSTANCE;
            }
            case 8: {
                // Wire names and annotation rows line up by position with values(), so the first
                // constant is written as "unauthorized" and the second as "parseError".
                return EnumsKt.createMarkedEnumSerializer("com.yandex.iot.general.domain.js.dto.GetAllContactsErrorValue", GetAllContactsErrorValue.values(),
                        new String[]{"unauthorized", "parseError"}, new Annotation[][]{null, null});
            }
            case 9: {
                return "FileInfo";
            }
            case 10: {
                return "getFileInfo";
            }
            case 11: {
                // ActionSpec built from LazySerializerSource with byte 0; kind 25 builds one the
                // same way from FallbackSerializerSource.
                return new ActionSpec(LazySerializerSource.INSTANCE, (byte) 0);
            }
            case 12: {
                Annotation[] annotations = new Annotation[0];
                KSerializer[] serializers = new KSerializer[0];
                // Kinds 12 to 14 are identical: each is a contextual serializer for ClassDto whose
                // fallback is a ClassAnnotation for the same class with no annotations.
                return new ContextualTypeSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), new ClassAnnotation(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), annotations), serializers);
            }
            case 13: {
                Annotation[] annotations = new Annotation[0];
                KSerializer[] serializers = new KSerializer[0];
                return new ContextualTypeSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), new ClassAnnotation(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), annotations), serializers);
            }
            case 14: {
                Annotation[] annotations = new Annotation[0];
                KSerializer[] serializers = new KSerializer[0];
                return new ContextualTypeSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), new ClassAnnotation(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), annotations), serializers);
            }
            case 15: {
                return HapticFeedbackType.Companion.serializer();
            }
            case 16: {
                // The five names map by position onto HapticFeedbackType.values(), so they must
                // stay in the same order as the constants.
                return EnumsKt.createMarkedEnumSerializer("com.yandex.fintechsdk.features.bdui.internal.presentation.action.haptic.HapticFeedbackType",
                        HapticFeedbackType.values(), new String[]{"shake", "selection", "keyboard", "success", "fail"},
                        new Annotation[][]{null, null, null, null, null});
            }
            case 17: {
                int value = HeaderView.initFlag;
                return Unit.INSTANCE;
            }
            case 18: {
                int value = HeaderView.initFlag;
                return Unit.INSTANCE;
            }
            case 19: {
                int value = HeaderView.initFlag;
                return Unit.INSTANCE;
            }
            case 20: {
                // Kinds 20, 21, 23 and 24 only read a companion and then return the same
                // ActionSpec with byte 1; kind 27 differs only in using byte 0.
                HideAllSnippetsCompanion companion = HideAllSnippetsAction.Companion;
                return new ActionSpec(ActionTypes.INSTANCE, (byte) 1);
            }
            case 21: {
                HideAllSnippetsCompanion companion = HideAllSnippetsAction.Companion;
                return new ActionSpec(ActionTypes.INSTANCE, (byte) 1);
            }
            case 22: {
                // Serializes the HideKeyboardAction object under its fully qualified serial name,
                // with no annotations.
                return new SingletonSerializer("flex.feature.document.action.HideKeyboardAction", HideKeyboardAction.INSTANCE, new Annotation[0]);
            }
            case 23: {
                HideSnippetsCompanion companion = HideSnippetsAction.Companion;
                return new ActionSpec(ActionTypes.INSTANCE, (byte) 1);
            }
            case 24: {
                HideSnippetsCompanion companion = HideSnippetsAction.Companion;
                return new ActionSpec(ActionTypes.INSTANCE, (byte) 1);
            }
            case 25: {
                return new ActionSpec(FallbackSerializerSource.INSTANCE, (byte) 0);
            }
            case 26: {
                return EmptyResult.INSTANCE;
            }
            case 27: {
                return new ActionSpec(ActionTypes.INSTANCE, (byte) 0);
            }
            case 28: {
                // Spoken punctuation words mapped to the punctuation marks they stand for
                Iterable iterable = (Iterable) ListFactory.listOf(new Pair[]{
                        new Pair<>("[\\s,\\.:;]?\\s?точк\\p{L}{1,2}( с)? запят\\p{L}{2}[,\\.?!;:]?", ";"),
                        new Pair<>("[\\s,\\.:;]?\\s?точк\\p{L}{1,2}[,\\.?!;:]?", "."),
                        new Pair<>("[\\s,\\.:;]?\\s?запят\\p{L}{2}[,\\.?!;:]?", ","),
                        new Pair<>("[\\s,\\.:;]?\\s?вопросительн\\p{L}{2,3} знак\\p{L}{0,2}[,\\.?!;:]?", "?"),
                        new Pair<>("[\\s,\\.:;]?\\s?восклицательн\\p{L}{2,3} знак\\p{L}{0,2}[,\\.?!;:]?", "!"),
                        new Pair<>("[\\s,\\.:;]?\\s?двоеточ\\p{L}{1,2}[,\\.?!;:]?", ":"),
                        new Pair<>("[\\s,\\.:;]?\\s?многоточ\\p{L}{1,2}[,\\.?!;:]?", "...")});
                int size = CollectionsUtil.sizeOrDefault(iterable, 10);
                ArrayList list = new ArrayList<>(size);
                // Each pattern may consume one preceding space or punctuation mark, an optional
                // space and one trailing punctuation mark, so the inserted mark replaces
                // punctuation already around the word. The semicolon rule is listed first because
                // its opening word also matches the period rule; applying the rules in list order
                // keeps the two-word phrase whole.
                for (Pair pair : (Iterable<Pair>) iterable) {
                    String pattern = (String) pair.getFirst();
                    RegexOption option = RegexOption.IGNORE_CASE;
                    // Matching ignores case, so words capitalised at the start of a sentence also
                    // match.
                    Regex regex = new Regex(pattern, option);
                    Regex.Companion companion = Regex.Companion;
                    String replacement = (String) pair.getSecond();
                    companion.getClass();
                    // Quoted so that a backslash or dollar sign in a replacement is inserted
                    // literally instead of being read as a group reference.
                    String quoted = Matcher.quoteReplacement(replacement);
                    list.add(new Pair(regex, quoted));
                }

                return list;
            }
        }

        // Reached only for kinds that have no case above.
        DefaultResult result = new DefaultResult();
        Logger6.mark();
        return result;
    }
}
