/*
 * Draws one small piece of Compose content per call, picked by the byte kind fixed at
 * construction: a heading through StyledText, or a spacer whose height is 16.0, a converted
 * constant or the window insets, or a label through StringRes and LabelText, or a SamplePreview.
 * invoke casts the receiver, composer and changed flags. It then either emits its content or, when
 * both the flags and the composer allow skipping, moves the composer to the group end, and both
 * paths return Unit.INSTANCE. The static constants hold kinds 0 to 29. Because kind is final, no
 * instance changes its branch between calls.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;

import java.util.WeakHashMap;

import kotlin.Unit;

/**
 * Instances hold no state besides kind, so the shared constants below can be reused by any number
 * of callers; each one always draws the same content.
 */
public final class PreviewSampleLambda implements FlagTransformFunction {
    /**
     * Kinds 0 to 3 render the four flag headings, and kinds 4 to 29 render spacers, labels or
     * sample previews. Only kinds 0 to 29 have constants here.
     */
    public static final PreviewSampleLambda FLOAT_FLAGS = new PreviewSampleLambda((byte) 0);
    /**
     * Kind 1 differs from kind 0 only in its heading text, so this constant skips under the same
     * conditions as FLOAT_FLAGS but shows another title.
     */
    public static final PreviewSampleLambda INTEGER_FLAGS = new PreviewSampleLambda((byte) 1);
    public static final PreviewSampleLambda LONG_FLAGS = new PreviewSampleLambda((byte) 2);
    public static final PreviewSampleLambda STRING_FLAGS = new PreviewSampleLambda((byte) 3);
    /**
     * SAMPLE_4 draws the same spacer as SAMPLE_5 and SAMPLE_19, so swapping one of these constants
     * for another changes nothing on screen.
     */
    public static final PreviewSampleLambda SAMPLE_4 = new PreviewSampleLambda((byte) 4);
    public static final PreviewSampleLambda SAMPLE_5 = new PreviewSampleLambda((byte) 5);
    /**
     * Kind 6, like SAMPLE_20, sizes its spacer from the window insets read at render time, so two
     * calls on this constant can take different space when the insets change.
     */
    public static final PreviewSampleLambda SAMPLE_6 = new PreviewSampleLambda((byte) 6);
    /**
     * Kind 7 passes its 16.0 height straight in rather than through pxToDp, so the value stays
     * 16.0 whatever that conversion would give.
     */
    public static final PreviewSampleLambda SAMPLE_7 = new PreviewSampleLambda((byte) 7);
    /**
     * Kind 8 looks its text up through StringRes.get with the composer on each render; the text is
     * not stored in the constant.
     */
    public static final PreviewSampleLambda SAMPLE_8 = new PreviewSampleLambda((byte) 8);
    /**
     * Kind 9 is the first of sixteen kinds that draw the same SamplePreview: 9 to 15, 17, 18, 21,
     * 24 to 28, and 29 through the default branch.
     */
    public static final PreviewSampleLambda SAMPLE_9 = new PreviewSampleLambda((byte) 9);
    public static final PreviewSampleLambda SAMPLE_10 = new PreviewSampleLambda((byte) 10);
    public static final PreviewSampleLambda SAMPLE_11 = new PreviewSampleLambda((byte) 11);
    public static final PreviewSampleLambda SAMPLE_12 = new PreviewSampleLambda((byte) 12);
    public static final PreviewSampleLambda SAMPLE_13 = new PreviewSampleLambda((byte) 13);
    public static final PreviewSampleLambda SAMPLE_14 = new PreviewSampleLambda((byte) 14);
    public static final PreviewSampleLambda SAMPLE_15 = new PreviewSampleLambda((byte) 15);
    public static final PreviewSampleLambda SAMPLE_16 = new PreviewSampleLambda((byte) 16);
    public static final PreviewSampleLambda SAMPLE_17 = new PreviewSampleLambda((byte) 17);
    public static final PreviewSampleLambda SAMPLE_18 = new PreviewSampleLambda((byte) 18);
    public static final PreviewSampleLambda SAMPLE_19 = new PreviewSampleLambda((byte) 19);
    public static final PreviewSampleLambda SAMPLE_20 = new PreviewSampleLambda((byte) 20);
    public static final PreviewSampleLambda SAMPLE_21 = new PreviewSampleLambda((byte) 21);
    public static final PreviewSampleLambda SAMPLE_22 = new PreviewSampleLambda((byte) 22);
    public static final PreviewSampleLambda SAMPLE_23 = new PreviewSampleLambda((byte) 23);
    public static final PreviewSampleLambda SAMPLE_24 = new PreviewSampleLambda((byte) 24);
    public static final PreviewSampleLambda SAMPLE_25 = new PreviewSampleLambda((byte) 25);
    public static final PreviewSampleLambda SAMPLE_26 = new PreviewSampleLambda((byte) 26);
    public static final PreviewSampleLambda SAMPLE_27 = new PreviewSampleLambda((byte) 27);
    public static final PreviewSampleLambda SAMPLE_28 = new PreviewSampleLambda((byte) 28);
    /**
     * SAMPLE_29 is the only constant that depends on the default branch; adding a case 29 would
     * change what it draws, while other unlisted bytes would stay on default.
     */
    public static final PreviewSampleLambda SAMPLE_29 = new PreviewSampleLambda((byte) 29);
    /**
     * Read once per invoke to pick the branch. It is public and final, so callers can compare
     * kinds but cannot change what an instance draws after construction.
     */
    public final byte kind;

    /**
     * Any byte is accepted; values with no matching case fall to the default branch in invoke.
     */
    public PreviewSampleLambda(byte b) {
        // The value is stored without a range check. For example, (byte) 200 is stored as -56,
        // which no case matches, so that instance draws SamplePreview through default.
        this.kind = b;
    }

    /**
     * Called with a scope receiver, the composer and the changed-flags Number. Each branch casts
     * all three, so a receiver that is not a Scope, a composer that is not a Composer, or flags
     * that are not a Number throw ClassCastException. Null flags throw NullPointerException at
     * intValue.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flags) {
        // Every case ends in break, so no branch falls through into the next even though the
        // bodies look alike.
        switch (this.kind) {
            // Kind 0, held by FLOAT_FLAGS, sets the pattern every later case copies: cast the
            // three arguments, test the flags, emit or skip, then break.
            case 0: {
                // The casts run before the flag test, so a receiver of the wrong type fails even
                // on a call that would otherwise have skipped.
                Scope scope = (Scope) receiver;
                Composer composer = (Composer) composerArg;
                // Any Number subclass works because only intValue is read: a Long 48 becomes 48,
                // while a value beyond int range keeps only its low 32 bits.
                Number changed = (Number) flags;
                // Content is skipped only when the flags have the value-1 bit clear and the
                // value-16 bit set, and the composer also reports skipping. Otherwise it is always
                // emitted and the skipping check is never reached. For example, flags 16 give 16 &
                // 17 = 16, so a skipping composer jumps to the group end. Flags 17 give 17 and
                // flags 0 give 0, and both render. On the skip path, skipToGroupEnd moves the
                // composer past this group so the content from the previous composition is kept
                // rather than emitted again.
                if ((changed.intValue() & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    // The four headings differ only in their text. The trailing 6, 6 are passed
                    // unchanged by kinds 0 to 3, so a change to them must be made in all four.
                    StyledText.render("Float Flags", null, 0.0f, composer, 6, 6);
                    // Without this break, execution would fall into case 1 and also draw the
                    // Integer Flags heading during the same call.
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    // This break stops the skip path from falling into case 1, which would test
                    // the same flags again and call skipToGroupEnd a second time in one call.
                    break;
                }
            }
            // Kind 1, held by INTEGER_FLAGS, keeps the same test and arguments as kind 0.
            case 1: {
                Scope scope = (Scope) receiver;
                Composer composer = (Composer) composerArg;
                Number changed = (Number) flags;
                // For example, flags 48 give 48 & 17 = 16, so a skipping composer skips. Flags 49
                // give 49 & 17 = 17, so the heading renders whatever the composer reports.
                if ((changed.intValue() & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    StyledText.render("Integer Flags", null, 0.0f, composer, 6, 6);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Kind 2, held by LONG_FLAGS, differs from kinds 0 and 1 only in its heading text.
            case 2: {
                Scope scope = (Scope) receiver;
                Composer composer = (Composer) composerArg;
                Number changed = (Number) flags;
                if ((changed.intValue() & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    StyledText.render("Long Flags", null, 0.0f, composer, 6, 6);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Kind 3, held by STRING_FLAGS, is the last kind that draws text through StyledText;
            // kinds from 4 on use spacers, labels or previews.
            case 3: {
                Scope scope = (Scope) receiver;
                Composer composer = (Composer) composerArg;
                Number changed = (Number) flags;
                if ((changed.intValue() & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    StyledText.render("String Flags", null, 0.0f, composer, 6, 6);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Kind 4 gives a Spacer only an EmptyModifier with a height, so it takes vertical
            // space and draws nothing of its own.
            case 4: {
                Scope scope = (Scope) receiver;
                Composer composer = (Composer) composerArg;
                Number changed = (Number) flags;
                // Because || stops at the first true operand, the cast to ComposerImpl and the
                // getSkipping call run only when the masked flags equal 16. A composer of another
                // Composer type gets through every other call and fails only on that path, with
                // ClassCastException.
                if ((changed.intValue() & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    // Kinds 4, 5 and 19 build identical spacers from the same constant through
                    // pxToDp. Changing that height for one kind means editing all three.
                    SpacerKt.Spacer(Colors.height(EmptyModifier.INSTANCE, AppUtils7.pxToDp(composer, 2131167358)), composer, 0);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Kind 5 repeats kind 4 exactly. pxToDp takes the composer, so the height is converted
            // on every render rather than kept in the constant.
            case 5: {
                Scope scope = (Scope) receiver;
                Composer composer = (Composer) composerArg;
                Number changed = (Number) flags;
                if ((changed.intValue() & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    SpacerKt.Spacer(Colors.height(EmptyModifier.INSTANCE, AppUtils7.pxToDp(composer, 2131167358)), composer, 0);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Kind 6 passes the current insets to createBackgroundModifier, which supplies the
            // spacer's whole modifier; no explicit height is set in this branch.
            case 6: {
                Scope scope = (Scope) receiver;
                Composer composer = (Composer) composerArg;
                Number changed = (Number) flags;
                if ((changed.intValue() & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    WeakHashMap views = InsetsRegistry.views;
                    // Kinds 6 and 20 size the spacer from the window insets read through the
                    // composer, so its size follows the current insets rather than a fixed value.
                    SpacerKt.Spacer(AppUiKt.createBackgroundModifier(WindowInsetsAccess.current(composer).insets), composer, 0);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 7: {
                Scope scope = (Scope) receiver;
                Composer composer = (Composer) composerArg;
                Number changed = (Number) flags;
                if ((changed.intValue() & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    // Kinds 7, 16 and 22 use a fixed height of 16.0 instead of the constant-based
                    // height used by kinds 4, 5 and 19.
                    SpacerKt.Spacer(Colors.height(EmptyModifier.INSTANCE, 16.0f), composer, 0);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 8: {
                Scope scope = (Scope) receiver;
                Composer composer = (Composer) composerArg;
                Number changed = (Number) flags;
                if ((changed.intValue() & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    // Kinds 8 and 23 differ only in the constant passed to StringRes.get. Both
                    // pass null and 0 for the remaining label arguments.
                    LabelText.render(StringRes.get(composer, 2132089152), null, composer, 0);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Kind 9 passes nothing taken from the receiver or the flags to SamplePreview, so the
            // content it draws does not depend on either.
            case 9: {
                Scope scope = (Scope) receiver;
                Composer composer = (Composer) composerArg;
                Number changed = (Number) flags;
                if ((changed.intValue() & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    // Kinds 9 to 15, 17, 18, 21, 24 to 28 and the default branch all make this
                    // same call, passing null and 0.
                    SamplePreview.render(null, composer, 0);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Kind 10 is identical to kind 9, so any edit to the preview call has to be repeated
            // in each SamplePreview case and in default.
            case 10: {
                Scope scope = (Scope) receiver;
                Composer composer = (Composer) composerArg;
                Number changed = (Number) flags;
                if ((changed.intValue() & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    SamplePreview.render(null, composer, 0);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 11: {
                Scope scope = (Scope) receiver;
                Composer composer = (Composer) composerArg;
                Number changed = (Number) flags;
                if ((changed.intValue() & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    SamplePreview.render(null, composer, 0);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Kind 12 makes the same preview call once more, so SAMPLE_12 and SAMPLE_9 draw the
            // same thing.
            case 12: {
                Scope scope = (Scope) receiver;
                Composer composer = (Composer) composerArg;
                Number changed = (Number) flags;
                if ((changed.intValue() & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    SamplePreview.render(null, composer, 0);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 13: {
                Scope scope = (Scope) receiver;
                Composer composer = (Composer) composerArg;
                Number changed = (Number) flags;
                if ((changed.intValue() & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    SamplePreview.render(null, composer, 0);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Kind 14 breaks like the rest. Without that break, execution would run into case 15
            // and draw a second preview in the same call.
            case 14: {
                Scope scope = (Scope) receiver;
                Composer composer = (Composer) composerArg;
                Number changed = (Number) flags;
                if ((changed.intValue() & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    SamplePreview.render(null, composer, 0);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 15: {
                Scope scope = (Scope) receiver;
                Composer composer = (Composer) composerArg;
                Number changed = (Number) flags;
                if ((changed.intValue() & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    SamplePreview.render(null, composer, 0);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Kind 16 sits between SamplePreview kinds 15 and 17, but its 16.0 spacer matches
            // kinds 7 and 22, not the cases around it.
            case 16: {
                Scope scope = (Scope) receiver;
                Composer composer = (Composer) composerArg;
                Number changed = (Number) flags;
                if ((changed.intValue() & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    SpacerKt.Spacer(Colors.height(EmptyModifier.INSTANCE, 16.0f), composer, 0);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 17: {
                Scope scope = (Scope) receiver;
                Composer composer = (Composer) composerArg;
                Number changed = (Number) flags;
                if ((changed.intValue() & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    SamplePreview.render(null, composer, 0);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 18: {
                Scope scope = (Scope) receiver;
                Composer composer = (Composer) composerArg;
                Number changed = (Number) flags;
                if ((changed.intValue() & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    SamplePreview.render(null, composer, 0);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Kind 19 repeats the pxToDp spacer of kinds 4 and 5 from the same constant, so on a
            // given composer all three get the same height.
            case 19: {
                Scope scope = (Scope) receiver;
                Composer composer = (Composer) composerArg;
                Number changed = (Number) flags;
                if ((changed.intValue() & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    SpacerKt.Spacer(Colors.height(EmptyModifier.INSTANCE, AppUtils7.pxToDp(composer, 2131167358)), composer, 0);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Kind 20 copies kind 6, so its spacer follows the same window insets and changes with
            // them.
            case 20: {
                Scope scope = (Scope) receiver;
                Composer composer = (Composer) composerArg;
                Number changed = (Number) flags;
                if ((changed.intValue() & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    WeakHashMap views = InsetsRegistry.views;
                    SpacerKt.Spacer(AppUiKt.createBackgroundModifier(WindowInsetsAccess.current(composer).insets), composer, 0);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 21: {
                Scope scope = (Scope) receiver;
                Composer composer = (Composer) composerArg;
                Number changed = (Number) flags;
                if ((changed.intValue() & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    SamplePreview.render(null, composer, 0);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Kind 22 is the third spacer with the fixed 16.0 height, after kinds 7 and 16.
            case 22: {
                Scope scope = (Scope) receiver;
                Composer composer = (Composer) composerArg;
                Number changed = (Number) flags;
                if ((changed.intValue() & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    SpacerKt.Spacer(Colors.height(EmptyModifier.INSTANCE, 16.0f), composer, 0);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 23: {
                Scope scope = (Scope) receiver;
                Composer composer = (Composer) composerArg;
                Number changed = (Number) flags;
                if ((changed.intValue() & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    LabelText.render(StringRes.get(composer, 2132089165), null, composer, 0);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Kinds 24 to 28 form an unbroken run of SamplePreview cases that leads into default,
            // so with kind 29 the last six kinds all draw the same preview.
            case 24: {
                Scope scope = (Scope) receiver;
                Composer composer = (Composer) composerArg;
                Number changed = (Number) flags;
                if ((changed.intValue() & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    SamplePreview.render(null, composer, 0);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 25: {
                Scope scope = (Scope) receiver;
                Composer composer = (Composer) composerArg;
                Number changed = (Number) flags;
                if ((changed.intValue() & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    SamplePreview.render(null, composer, 0);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Kind 26 breaks before case 27, so each call emits exactly one preview even though
            // the two cases match.
            case 26: {
                Scope scope = (Scope) receiver;
                Composer composer = (Composer) composerArg;
                Number changed = (Number) flags;
                if ((changed.intValue() & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    SamplePreview.render(null, composer, 0);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 27: {
                Scope scope = (Scope) receiver;
                Composer composer = (Composer) composerArg;
                Number changed = (Number) flags;
                if ((changed.intValue() & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    SamplePreview.render(null, composer, 0);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 28: {
                Scope scope = (Scope) receiver;
                Composer composer = (Composer) composerArg;
                Number changed = (Number) flags;
                if ((changed.intValue() & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    SamplePreview.render(null, composer, 0);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Covers kind 29 and any byte without a case, including negative values, so an
            // out-of-range kind renders a sample preview instead of failing.
            default: {
                Scope scope = (Scope) receiver;
                Composer composer = (Composer) composerArg;
                Number changed = (Number) flags;
                // Negative flags follow the same mask: -1 & 17 = 17, so flags -1 always render,
                // while -16 & 17 = 16, so flags -16 can skip.
                if ((changed.intValue() & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    SamplePreview.render(null, composer, 0);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
        }
        // Returned on every path, whether content was emitted or skipped.
        return Unit.INSTANCE;
    }
}
