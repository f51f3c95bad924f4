/*
 * Builds the additional text-input settings screen on a Jetpack Compose Composer cast to
 * ComposerImpl. AdditionalSettingsScreen turns eighteen fields of AdditionalSettingsCallbacks into
 * oqw values via cdr.s and sixteen callback methods into function objects, then forwards them with
 * onBack to TextInputScreen. TextInputScreen passes a modifier, a top bar and a
 * TextInputScreenContent to yaw.c. SuggestionList derives padding from an afz provider and hands a
 * SuggestionListContent listener to p9s.a. Each method packs per-argument f or h results into int
 * masks and skips its body when every slot holds its false value and B returns true. Each then
 * stores a holder of its arguments in the d field of the object s returns, if that object is
 * non-null.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Declared abstract and holding only static members, so callers use the class directly and need no
 * instance.
 */
public abstract class AdditionalSettingsScreens {
   /**
    * Three capitalization types in a fixed order, AUTO first, built by passing a three-element
    * array to l1a.h. Any position-based use depends on this order, so reordering the array changes
    * which type sits at each index.
    */
   public static final List capitalizationModes = l1a.h(new CapitalizationType[]{
      CapitalizationType.AUTO, CapitalizationType.ALWAYS_CAPITALIZE, CapitalizationType.NEVER_CAPITALIZE
   });

   /**
    * changed carries the caller's per-argument flags, and the method adds its own slots for
    * callbacks and onBack before deciding whether to run. callbacks is dereferenced for every
    * state and wrapper, so a null callbacks throws NullPointerException. onBack is forwarded
    * untouched to TextInputScreen and is also kept in the SettingsState at the end.
    */
   public static final void AdditionalSettingsScreen(AdditionalSettingsCallbacks callbacks, Function0 onBack, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.c0(686362966);
      // Each argument gets a 3-bit slot. callbacks uses 4 when h returns true and 2 otherwise;
      // onBack uses 32 or 16. With changed = 0 and both h calls false, i = 2 | 16 = 18.
      int i = changed
         | (composerImpl.h(callbacks) ? 4 : 2)
         | (composerImpl.h(onBack) ? 32 : 16);
      // Mask 19 keeps bit 0 plus the low bit of each slot. The body is skipped only when this
      // equals 18, meaning both slots hold their false value and bit 0 is clear, and B also
      // returns true. For example, i = 18 with B true goes to U, while i = 20 (callbacks slot at
      // 4) always runs the body.
      if ((i & 19) != 18 || !composerImpl.B()) {
         // The value j returns for mbt.a is cast directly, so an object of another type there
         // throws ClassCastException.
         LifecycleOwner owner = (LifecycleOwner)composerImpl.j(mbt.a);
         composerImpl.a0(-30483150);
         // The observer built below captures both owner and callbacks, so it is rebuilt when
         // either h call returns true, not only the one for callbacks.
         boolean j = composerImpl.h(callbacks) | composerImpl.h(owner);
         Object value = composerImpl.O();
         s9a emptyMarker = hra.a;
         // A new DispatchLambda2 is built when j is true or when O returns the marker held in
         // hra.a. Otherwise the object O returned is used as the observer as it stands, cast to
         // Function1.
         if (j || value == emptyMarker) {
            DispatchLambda2 dispatchLambda = new DispatchLambda2((byte)4);
            value = dispatchLambda;
            dispatchLambda.first = owner;
            dispatchLambda.second = callbacks;
            Logger8.a();
            composerImpl.k0(value);
         }

         Function1 observer = (Function1)value;
         composerImpl.q(false);
         // nhq.c receives the same owner that keyed the observer above, so the two always match
         // within one pass.
         nhq.c(owner, observer, composerImpl);
         // The eighteen cdr.s calls read fields e to l, then o, p, q, n, r, s, v, w, t, u. As a
         // result, state12 comes from n and state15 to state18 come from v, w, t and u. This
         // matters when matching them to TextInputScreen's value slots below.
         oqw state = cdr.s(callbacks.e, composerImpl, 0);
         oqw state2 = cdr.s(callbacks.f, composerImpl, 0);
         oqw state3 = cdr.s(callbacks.g, composerImpl, 0);
         oqw state4 = cdr.s(callbacks.h, composerImpl, 0);
         oqw state5 = cdr.s(callbacks.i, composerImpl, 0);
         oqw state6 = cdr.s(callbacks.j, composerImpl, 0);
         oqw state7 = cdr.s(callbacks.k, composerImpl, 0);
         oqw state8 = cdr.s(callbacks.l, composerImpl, 0);
         oqw state9 = cdr.s(callbacks.o, composerImpl, 0);
         oqw state10 = cdr.s(callbacks.p, composerImpl, 0);
         oqw state11 = cdr.s(callbacks.q, composerImpl, 0);
         oqw state12 = cdr.s(callbacks.n, composerImpl, 0);
         oqw state13 = cdr.s(callbacks.r, composerImpl, 0);
         oqw state14 = cdr.s(callbacks.s, composerImpl, 0);
         oqw state15 = cdr.s(callbacks.v, composerImpl, 0);
         oqw state16 = cdr.s(callbacks.w, composerImpl, 0);
         oqw state17 = cdr.s(callbacks.t, composerImpl, 0);
         oqw state18 = cdr.s(callbacks.u, composerImpl, 0);
         composerImpl.a0(-30407670);
         boolean j1 = composerImpl.h(callbacks);
         Object value1 = composerImpl.O();
         // Each of the sixteen wrapper blocks follows one pattern. h(callbacks) or the hra.a
         // marker decides whether a new wrapper is built and given to k0; otherwise the object O
         // returned is reused. The result is cast to ldr and later to Function1 or Function0. Only
         // callbacks keys these blocks; onBack plays no part.
         if (j1 || value1 == emptyMarker) {
            // The leading 1 matches the single parameter in the descriptor, while the no-argument
            // wrappers further down pass 0. The trailing byte differs per wrapper: 13 to 19 for
            // the first seven, then 7 to 12.
            ReferenceInvoker invoker = new ReferenceInvoker(
               1,
               callbacks,
               AdditionalSettingsCallbacks.class,
               "onCapitalizationTypeChanged",
               "onCapitalizationTypeChanged(Lru/yandex/androidkeyboard/settings/additional/CapitalizationType;)V",
               0,
               (byte)13
            );
            composerImpl.k0(invoker);
            value1 = invoker;
         }

         ldr callback = (ldr)value1;
         composerImpl.q(false);
         composerImpl.a0(-30405108);
         boolean j2 = composerImpl.h(callbacks);
         Object value2 = composerImpl.O();
         if (j2 || value2 == emptyMarker) {
            ReferenceInvoker invoker = new ReferenceInvoker(
               1,
               callbacks,
               AdditionalSettingsCallbacks.class,
               "onUseDoubleSpacePeriodChanged",
               "onUseDoubleSpacePeriodChanged(Z)V",
               0,
               (byte)14
            );
            composerImpl.k0(invoker);
            value2 = invoker;
         }

         ldr callback2 = (ldr)value2;
         composerImpl.q(false);
         composerImpl.a0(-30402517);
         boolean j3 = composerImpl.h(callbacks);
         Object value3 = composerImpl.O();
         if (j3 || value3 == emptyMarker) {
            ReferenceInvoker invoker = new ReferenceInvoker(
               1, callbacks, AdditionalSettingsCallbacks.class, "onUseDoubleHyphenDashChanged", "onUseDoubleHyphenDashChanged(Z)V", 0, (byte)15
            );
            composerImpl.k0(invoker);
            value3 = invoker;
         }

         ldr callback3 = (ldr)value3;
         composerImpl.q(false);
         composerImpl.a0(-30400056);
         boolean j4 = composerImpl.h(callbacks);
         Object value4 = composerImpl.O();
         if (j4 || value4 == emptyMarker) {
            ReferenceInvoker invoker = new ReferenceInvoker(
               1, callbacks, AdditionalSettingsCallbacks.class, "onAutoSpaceEnabledChanged", "onAutoSpaceEnabledChanged(Z)V", 0, (byte)16
            );
            composerImpl.k0(invoker);
            value4 = invoker;
         }

         ldr callback4 = (ldr)value4;
         composerImpl.q(false);
         composerImpl.a0(-30397589);
         boolean j5 = composerImpl.h(callbacks);
         Object value5 = composerImpl.O();
         if (j5 || value5 == emptyMarker) {
            ReferenceInvoker invoker = new ReferenceInvoker(
               1, callbacks, AdditionalSettingsCallbacks.class, "onNeurocorrectEnabledChanged", "onNeurocorrectEnabledChanged(Z)V", 0, (byte)17
            );
            composerImpl.k0(invoker);
            value5 = invoker;
         }

         ldr callback5 = (ldr)value5;
         composerImpl.q(false);
         composerImpl.a0(-30394864);
         boolean j6 = composerImpl.h(callbacks);
         Object value6 = composerImpl.O();
         if (j6 || value6 == emptyMarker) {
            ReferenceInvoker invoker = new ReferenceInvoker(
               1,
               callbacks,
               AdditionalSettingsCallbacks.class,
               "onNeurocorrectLocalEnabledChanged",
               "onNeurocorrectLocalEnabledChanged(Z)V",
               0,
               (byte)18
            );
            composerImpl.k0(invoker);
            value6 = invoker;
         }

         ldr callback6 = (ldr)value6;
         composerImpl.q(false);
         composerImpl.a0(-30391984);
         boolean j7 = composerImpl.h(callbacks);
         Object value7 = composerImpl.O();
         if (j7 || value7 == emptyMarker) {
            ReferenceInvoker invoker = new ReferenceInvoker(
               1,
               callbacks,
               AdditionalSettingsCallbacks.class,
               "onNeurocorrectPunctEnabledChanged",
               "onNeurocorrectPunctEnabledChanged(Z)V",
               0,
               (byte)19
            );
            composerImpl.k0(invoker);
            value7 = invoker;
         }

         ldr callback7 = (ldr)value7;
         composerImpl.q(false);
         composerImpl.a0(-30389203);
         boolean j8 = composerImpl.h(callbacks);
         Object value8 = composerImpl.O();
         if (j8 || value8 == emptyMarker) {
            // Confirmation and decline take no argument, so their wrappers pass a leading 0 with a
            // ()V descriptor. They become Function0 values that TextInputScreen receives as
            // onReset1 and onReset2.
            CallbackAction2 action = new CallbackAction2(
               0,
               callbacks,
               AdditionalSettingsCallbacks.class,
               "onNeurocorrectRequestConfirmed",
               "onNeurocorrectRequestConfirmed()V",
               0,
               (byte)0
            );
            composerImpl.k0(action);
            value8 = action;
         }

         ldr callback8 = (ldr)value8;
         composerImpl.q(false);
         composerImpl.a0(-30386548);
         boolean j9 = composerImpl.h(callbacks);
         Object value9 = composerImpl.O();
         if (j9 || value9 == emptyMarker) {
            ActionCallback actionCallback = new ActionCallback(
               0,
               callbacks,
               AdditionalSettingsCallbacks.class,
               "onNeurocorrectRequestDeclined",
               "onNeurocorrectRequestDeclined()V",
               0,
               (byte)28
            );
            composerImpl.k0(actionCallback);
            value9 = actionCallback;
         }

         ldr callback9 = (ldr)value9;
         composerImpl.q(false);
         composerImpl.a0(-30383891);
         boolean j10 = composerImpl.h(callbacks);
         Object value10 = composerImpl.O();
         if (j10 || value10 == emptyMarker) {
            ReferenceInvoker invoker = new ReferenceInvoker(
               1, callbacks, AdditionalSettingsCallbacks.class, "onAutoCorrectionEnabledChanged", "onAutoCorrectionEnabledChanged(Z)V", 0, (byte)7
            );
            composerImpl.k0(invoker);
            value10 = invoker;
         }

         ldr callback10 = (ldr)value10;
         composerImpl.q(false);
         composerImpl.a0(-30381368);
         boolean j11 = composerImpl.h(callbacks);
         Object value11 = composerImpl.O();
         if (j11 || value11 == emptyMarker) {
            ReferenceInvoker invoker = new ReferenceInvoker(
               1, callbacks, AdditionalSettingsCallbacks.class, "onClipboardEnabledChanged", "onClipboardEnabledChanged(Z)V", 0, (byte)8
            );
            composerImpl.k0(invoker);
            value11 = invoker;
         }

         ldr callback11 = (ldr)value11;
         composerImpl.q(false);
         composerImpl.a0(-30378637);
         boolean j12 = composerImpl.h(callbacks);
         Object value12 = composerImpl.O();
         if (j12 || value12 == emptyMarker) {
            ReferenceInvoker invoker = new ReferenceInvoker(
               1,
               callbacks,
               AdditionalSettingsCallbacks.class,
               "onBackspaceWordsDeleteEnabledChanged",
               "onBackspaceWordsDeleteEnabledChanged(Z)V",
               0,
               (byte)9
            );
            composerImpl.k0(invoker);
            value12 = invoker;
         }

         ldr callback12 = (ldr)value12;
         composerImpl.q(false);
         composerImpl.a0(-30375796);
         boolean j13 = composerImpl.h(callbacks);
         Object value13 = composerImpl.O();
         if (j13 || value13 == emptyMarker) {
            // This is the only wrapper whose descriptor takes an int, (I)V, unlike the boolean
            // (Z)V toggles around it. It is later passed as onChange13.
            ReferenceInvoker invoker = new ReferenceInvoker(
               1, callbacks, AdditionalSettingsCallbacks.class, "onLongTapDurationValueChanged", "onLongTapDurationValueChanged(I)V", 0, (byte)10
            );
            composerImpl.k0(invoker);
            value13 = invoker;
         }

         ldr callback13 = (ldr)value13;
         composerImpl.q(false);
         composerImpl.a0(-30373304);
         boolean j14 = composerImpl.h(callbacks);
         Object value14 = composerImpl.O();
         if (j14 || value14 == emptyMarker) {
            // This no-argument action is the one passed to TextInputScreen as onClear.
            ActionCallback actionCallback = new ActionCallback(
               0, callbacks, AdditionalSettingsCallbacks.class, "resetLongTapDurationValue", "resetLongTapDurationValue()V", 0, (byte)29
            );
            composerImpl.k0(actionCallback);
            value14 = actionCallback;
         }

         ldr callback14 = (ldr)value14;
         composerImpl.q(false);
         composerImpl.a0(-30370448);
         boolean j15 = composerImpl.h(callbacks);
         Object value15 = composerImpl.O();
         if (j15 || value15 == emptyMarker) {
            ReferenceInvoker invoker = new ReferenceInvoker(
               1, callbacks, AdditionalSettingsCallbacks.class, "onClipboardCloseAfterPasteChanged", "onClipboardCloseAfterPasteChanged(Z)V", 0, (byte)11
            );
            composerImpl.k0(invoker);
            value15 = invoker;
         }

         ldr callback15 = (ldr)value15;
         composerImpl.q(false);
         composerImpl.a0(-30367469);
         boolean j16 = composerImpl.h(callbacks);
         Object value16 = composerImpl.O();
         if (j16 || value16 == emptyMarker) {
            ReferenceInvoker invoker = new ReferenceInvoker(
               1,
               callbacks,
               AdditionalSettingsCallbacks.class,
               "onClipboardScreenshotsEnabledChanged",
               "onClipboardScreenshotsEnabledChanged(Z)V",
               0,
               (byte)12
            );
            composerImpl.k0(invoker);
            value16 = invoker;
         }

         ldr callback16 = (ldr)value16;
         composerImpl.q(false);
         // Arguments are not in creation order. state17 and state18 fill the value15 and value16
         // slots, while state15 and state16 fill value17 and value18. callback15 and callback16
         // come before callback12 and callback13, and callback14 goes last before onBack. The
         // final argument, i << 9 & 57344, moves onBack's slot up to bits 13 to 15 (32 becomes
         // 16384) and drops the callbacks slot, whose 4 or 2 lands in bits outside the mask.
         TextInputScreen(
            state,
            state2,
            state3,
            state4,
            state5,
            state6,
            state7,
            state8,
            state9,
            state10,
            state11,
            state12,
            state13,
            state14,
            state17,
            state18,
            state15,
            state16,
            (Function1)callback,
            (Function1)callback2,
            (Function1)callback3,
            (Function1)callback4,
            (Function1)callback5,
            (Function1)callback6,
            (Function1)callback7,
            (Function0)callback8,
            (Function0)callback9,
            (Function1)callback10,
            (Function1)callback11,
            (Function1)callback15,
            (Function1)callback16,
            (Function1)callback12,
            (Function1)callback13,
            (Function0)callback14,
            onBack,
            composerImpl,
            0,
            i << 9 & 57344
         );
      } else {
         // Reached only when both slots held their false value and B returned true; nothing is
         // read from callbacks on this path.
         composerImpl.U();
      }

      // When s returns null the method returns without storing anything. Otherwise the holder
      // below is assigned to its d field after either the body or U has run.
      wh50 scope = composerImpl.s();
      if (scope == null) {
         return;
      }

      // The holder keeps callbacks in b and onBack in c; unlike the holders in the other two
      // methods, it keeps neither changed nor the built i.
      SettingsState settingsState = new SettingsState((byte)20);
      settingsState.b = callbacks;
      settingsState.c = onBack;
      Logger8.a();
      scope.d = settingsState;
   }

   /**
    * Lays out the screen from eighteen tgc0 values and seventeen function arguments. changed seeds
    * the first flag word and defaultBits seeds the fourth, while the second and third start from
    * zero. As called above, onReset1 and onReset2 receive the neurocorrect confirm and decline
    * actions, and onClear receives the long-tap reset.
    */
   public static final void TextInputScreen(tgc0 value1, tgc0 value2, tgc0 value3, tgc0 value4,
         tgc0 value5, tgc0 value6, tgc0 value7, tgc0 value8,
         tgc0 value9, tgc0 value10, tgc0 value11, tgc0 value12,
         tgc0 value13, tgc0 value14, tgc0 value15, tgc0 value16,
         tgc0 value17, tgc0 value18, Function1 onChange1, Function1 onChange2,
         Function1 onChange3, Function1 onChange4, Function1 onChange5, Function1 onChange6,
         Function1 onChange7, Function0 onReset1, Function0 onReset2, Function1 onChange8,
         Function1 onChange9, Function1 onChange10, Function1 onChange11, Function1 onChange12,
         Function1 onChange13, Function0 onClear, Function0 onBack, Composer composer, int changed, int defaultBits) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.c0(-1440200972);
      // Ten arguments fit in each word. Slot k occupies bits 3k+1 to 3k+3 and gets 4 << 3k when f
      // or h returns true, otherwise 2 << 3k. The tenth slot's true value is 536870912, bit 29, so
      // the sign bit is never touched.
      int i = changed | (composerImpl.f(value1) ? 4 : 2);
      i |= composerImpl.f(value2) ? 32 : 16;
      i |= composerImpl.f(value3) ? 256 : 128;
      i |= composerImpl.f(value4) ? 2048 : 1024;
      i |= composerImpl.f(value5) ? 16384 : 8192;
      i |= composerImpl.f(value6) ? 131072 : 65536;
      i |= composerImpl.f(value7) ? 1048576 : 524288;
      i |= composerImpl.f(value8) ? 8388608 : 4194304;
      i |= composerImpl.f(value9) ? 67108864 : 33554432;
      i |= composerImpl.f(value10) ? 536870912 : 268435456;
      // i2 and i3 ignore any caller flags: every f or h result for these twenty arguments is
      // recorded unconditionally.
      int i2 = composerImpl.f(value11) ? 4 : 2;
      i2 |= composerImpl.f(value12) ? 32 : 16;
      i2 |= composerImpl.f(value13) ? 256 : 128;
      i2 |= composerImpl.f(value14) ? 2048 : 1024;
      i2 |= composerImpl.f(value15) ? 16384 : 8192;
      i2 |= composerImpl.f(value16) ? 131072 : 65536;
      i2 |= composerImpl.f(value17) ? 1048576 : 524288;
      i2 |= composerImpl.f(value18) ? 8388608 : 4194304;
      i2 |= composerImpl.h(onChange1) ? 67108864 : 33554432;
      i2 |= composerImpl.h(onChange2) ? 536870912 : 268435456;
      int i3 = composerImpl.h(onChange3) ? 4 : 2;
      i3 |= composerImpl.h(onChange4) ? 32 : 16;
      i3 |= composerImpl.h(onChange5) ? 256 : 128;
      i3 |= composerImpl.h(onChange6) ? 2048 : 1024;
      i3 |= composerImpl.h(onChange7) ? 16384 : 8192;
      i3 |= composerImpl.h(onReset1) ? 131072 : 65536;
      i3 |= composerImpl.h(onReset2) ? 1048576 : 524288;
      i3 |= composerImpl.h(onChange8) ? 8388608 : 4194304;
      i3 |= composerImpl.h(onChange9) ? 67108864 : 33554432;
      i3 |= composerImpl.h(onChange10) ? 536870912 : 268435456;
      // For the last five arguments, a slot is filled only when defaultBits leaves it at zero; a
      // non-zero slot keeps the caller's bits and skips the h call. From AdditionalSettingsScreen,
      // the onBack slot always arrives as 8192 or 16384, so h(onBack) is not called on that path.
      int i4 = defaultBits;
      if ((defaultBits & 6) == 0) {
         i4 = defaultBits | (composerImpl.h(onChange11) ? 4 : 2);
      }

      if ((defaultBits & 48) == 0) {
         i4 |= composerImpl.h(onChange12) ? 32 : 16;
      }

      if ((defaultBits & 384) == 0) {
         i4 |= composerImpl.h(onChange13) ? 256 : 128;
      }

      if ((defaultBits & 3072) == 0) {
         i4 |= composerImpl.h(onClear) ? 2048 : 1024;
      }

      if ((defaultBits & 24576) == 0) {
         i4 |= composerImpl.h(onBack) ? 16384 : 8192;
      }

      // 306783379 and 306783378 apply the 19/18 test across ten slots: each word needs bit 0 clear
      // and every slot at its false value. The fourth word has five slots, hence 9363 and 9362. If
      // any of the 35 slots holds its true value, or B returns false, the body runs.
      if ((i & 306783379) == 306783378
         && (i2 & 306783379) == 306783378
         && (i3 & 306783379) == 306783378
         && (i4 & 9363) == 9362
         && composerImpl.B()) {
         composerImpl.U();
      } else {
         // The object rfg0.a returns is used twice. Its e field goes into the modifier chain, and
         // the object itself is captured by the top bar content, so both see the same instance.
         j5k factoryHolder = rfg0.a(null, composerImpl, 15);
         Modifier modifier = wei0.m0(
            yj2.Q(kpa0.c(kpa0.d(krb.m0(fpv.a, "TEXT_INPUT_SCREEN"), 1.0F), 1.0F), factoryHolder.e, null),
            wei0.m
         );
         long color = w1a.n;
         // The top bar content captures factoryHolder in b and onBack in c. onBack reaches the
         // screen only through this lambda, never through screenContent.
         ContentLambda content = new ContentLambda((byte)5);
         content.b = factoryHolder;
         content.c = onBack;
         Logger8.a();
         fka topBar = c9a.L(-180941904, content, composerImpl);
         // Fields a to k take value1 to value11 in order, but l to q take value13 to value18.
         // value12 lands in F, after onClear in E. onChange1 to onChange13 fill r to D, and the
         // two reset actions fill G and H. Edit by field name, not position.
         TextInputScreenContent screenContent = new TextInputScreenContent();
         screenContent.a = value1;
         screenContent.b = value2;
         screenContent.c = value3;
         screenContent.d = value4;
         screenContent.e = value5;
         screenContent.f = value6;
         screenContent.g = value7;
         screenContent.h = value8;
         screenContent.i = value9;
         screenContent.j = value10;
         screenContent.k = value11;
         screenContent.l = value13;
         screenContent.m = value14;
         screenContent.n = value15;
         screenContent.o = value16;
         screenContent.p = value17;
         screenContent.q = value18;
         screenContent.r = onChange1;
         screenContent.s = onChange2;
         screenContent.t = onChange3;
         screenContent.u = onChange4;
         screenContent.v = onChange5;
         screenContent.w = onChange6;
         screenContent.x = onChange7;
         screenContent.y = onChange8;
         screenContent.z = onChange9;
         screenContent.A = onChange10;
         screenContent.B = onChange11;
         screenContent.C = onChange12;
         screenContent.D = onChange13;
         screenContent.E = onClear;
         screenContent.F = value12;
         screenContent.G = onReset1;
         screenContent.H = onReset2;
         Logger8.a();
         // yaw.c receives the modifier first, the top bar second, w1a.n as the colour and the
         // content wrapped by c9a.L under its own key. The two trailing ints are constants and do
         // not depend on i to i4.
         yaw.c(
            modifier,
            topBar,
            null,
            null,
            null,
            0,
            color,
            0L,
            null,
            c9a.L(1549735173, screenContent, composerImpl),
            composerImpl,
            806879280,
            444
         );
      }

      // Runs after either branch, so the holder is stored even when the body was skipped.
      wh50 scope = composerImpl.s();
      if (scope == null) {
         return;
      }

      // Unlike screenContent, this holder keeps all thirty-five arguments in parameter order, a to
      // I, plus defaultBits in J; the changed argument is not kept.
      TextInputScreenState screenState = new TextInputScreenState();
      screenState.a = value1;
      screenState.b = value2;
      screenState.c = value3;
      screenState.d = value4;
      screenState.e = value5;
      screenState.f = value6;
      screenState.g = value7;
      screenState.h = value8;
      screenState.i = value9;
      screenState.j = value10;
      screenState.k = value11;
      screenState.l = value12;
      screenState.m = value13;
      screenState.n = value14;
      screenState.o = value15;
      screenState.p = value16;
      screenState.q = value17;
      screenState.r = value18;
      screenState.s = onChange1;
      screenState.t = onChange2;
      screenState.u = onChange3;
      screenState.v = onChange4;
      screenState.w = onChange5;
      screenState.x = onChange6;
      screenState.y = onChange7;
      screenState.z = onReset1;
      screenState.A = onReset2;
      screenState.B = onChange8;
      screenState.C = onChange9;
      screenState.D = onChange10;
      screenState.E = onChange11;
      screenState.F = onChange12;
      screenState.G = onChange13;
      screenState.H = onClear;
      screenState.I = onBack;
      screenState.J = defaultBits;
      Logger8.a();
      scope.d = screenState;
   }

   /**
    * Lays out the settings list from an afz provider, seventeen tgc0 values, thirteen Function1
    * callbacks and onClear. Only the ten slots of the first word (provider through value9) honour
    * bits supplied in changed. The other twenty-two arguments are always checked with f or h,
    * since there is no second caller flag word.
    */
   public static final void SuggestionList(afz provider, tgc0 value1, tgc0 value2, tgc0 value3,
         tgc0 value4, tgc0 value5, tgc0 value6, tgc0 value7,
         tgc0 value8, tgc0 value9, tgc0 value10, tgc0 value11,
         tgc0 value12, tgc0 value13, tgc0 value14, tgc0 value15,
         tgc0 value16, tgc0 value17, Function1 onChange1, Function1 onChange2,
         Function1 onChange3, Function1 onChange4, Function1 onChange5, Function1 onChange6,
         Function1 onChange7, Function1 onChange8, Function1 onChange9, Function1 onChange10,
         Function1 onChange11, Function1 onChange12, Function1 onChange13, Function0 onClear,
         Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.c0(644434259);
      // A slot is filled only when changed leaves it zero. For example, if the caller already set
      // 4 within mask 6, f(provider) is not called and that 4 stands.
      int i = changed;
      if ((changed & 6) == 0) {
         i = changed | (composerImpl.f(provider) ? 4 : 2);
      }

      if ((changed & 48) == 0) {
         i |= composerImpl.f(value1) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         i |= composerImpl.f(value2) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         i |= composerImpl.f(value3) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         i |= composerImpl.f(value4) ? 16384 : 8192;
      }

      if ((changed & 196608) == 0) {
         i |= composerImpl.f(value5) ? 131072 : 65536;
      }

      if ((changed & 1572864) == 0) {
         i |= composerImpl.f(value6) ? 1048576 : 524288;
      }

      if ((changed & 12582912) == 0) {
         i |= composerImpl.f(value7) ? 8388608 : 4194304;
      }

      if ((changed & 100663296) == 0) {
         i |= composerImpl.f(value8) ? 67108864 : 33554432;
      }

      if ((changed & 805306368) == 0) {
         i |= composerImpl.f(value9) ? 536870912 : 268435456;
      }

      int i2 = composerImpl.f(value10) ? 4 : 2;
      i2 |= composerImpl.f(value11) ? 32 : 16;
      i2 |= composerImpl.f(value12) ? 256 : 128;
      i2 |= composerImpl.f(value13) ? 2048 : 1024;
      i2 |= composerImpl.f(value14) ? 16384 : 8192;
      i2 |= composerImpl.f(value15) ? 131072 : 65536;
      i2 |= composerImpl.f(value16) ? 1048576 : 524288;
      i2 |= composerImpl.f(value17) ? 8388608 : 4194304;
      i2 |= composerImpl.h(onChange1) ? 67108864 : 33554432;
      i2 |= composerImpl.h(onChange2) ? 536870912 : 268435456;
      int i3 = composerImpl.h(onChange3) ? 4 : 2;
      i3 |= composerImpl.h(onChange4) ? 32 : 16;
      i3 |= composerImpl.h(onChange5) ? 256 : 128;
      i3 |= composerImpl.h(onChange6) ? 2048 : 1024;
      i3 |= composerImpl.h(onChange7) ? 16384 : 8192;
      i3 |= composerImpl.h(onChange8) ? 131072 : 65536;
      i3 |= composerImpl.h(onChange9) ? 1048576 : 524288;
      i3 |= composerImpl.h(onChange10) ? 8388608 : 4194304;
      i3 |= composerImpl.h(onChange11) ? 67108864 : 33554432;
      i3 |= composerImpl.h(onChange12) ? 536870912 : 268435456;
      int i4 = composerImpl.h(onChange13) ? 4 : 2;
      i4 |= composerImpl.h(onClear) ? 32 : 16;
      // Same rule as TextInputScreen: bit 0 clear and all 32 slots at their false value, with B
      // returning true, lead to U. The fourth word holds only onChange13 and onClear, hence masks
      // 19 and 18.
      if ((i & 306783379) == 306783378
         && (i2 & 306783379) == 306783378
         && (i3 & 306783379) == 306783378
         && (i4 & 19) == 18
         && composerImpl.B()) {
         composerImpl.U();
      } else {
         // The layout direction from j with pua.n feeds cdr.p and cdr.o, so the first and third
         // padding values are computed for that direction.
         LayoutDirection layoutDirection = (LayoutDirection)composerImpl.j(pua.n);
         Modifier modifier = krb.m0(fpv.a, "TEXT_INPUT_LIST");
         // Each of the first three values adds 16 to a provider-derived amount, and the fourth is
         // always 0. For example, if provider.d() returns 24, top is 40.
         float top = provider.d() + 16.0F;
         cfz insets = cdr.d(
            cdr.p(provider, layoutDirection) + 16.0F,
            top,
            cdr.o(provider, layoutDirection) + 16.0F,
            0.0F,
            8
         );
         // Each of the thirty-one terms in changed2 tests one captured argument's slot for its
         // true value. For example, value1 sits in bits 4 to 6 of i, so (i & 112) == 32 holds when
         // f(value1) returned true. provider's slot is not tested, because the listener does not
         // capture provider.
         composerImpl.a0(786473102);
         // The list content is rebuilt when any captured state or callback changed
         boolean changed2 = (i3 & 1879048192) == 536870912
            | (i & 1879048192) == 536870912
            | (i & 458752) == 131072
            | (i2 & 14) == 4
            | (i3 & 896) == 256
            | (i & 3670016) == 1048576
            | (i2 & 112) == 32
            | (i3 & 7168) == 2048
            | (i & 29360128) == 8388608
            | (i3 & 57344) == 16384
            | (i & 112) == 32
            | (i2 & 234881024) == 67108864
            | (i & 896) == 256
            | (i2 & 1879048192) == 536870912
            | (i & 7168) == 2048
            | (i3 & 14) == 4
            | (i & 57344) == 16384
            | (i3 & 112) == 32
            | (i & 234881024) == 67108864
            | (i3 & 458752) == 131072
            | (i2 & 896) == 256
            | (i3 & 3670016) == 1048576
            | (i2 & 57344) == 16384
            | (i3 & 29360128) == 8388608
            | (i2 & 7168) == 2048
            | (i2 & 458752) == 131072
            | (i3 & 234881024) == 67108864
            | (i2 & 3670016) == 1048576
            | (i2 & 29360128) == 8388608
            | (i4 & 14) == 4
            | (i4 & 112) == 32;
         Object value = composerImpl.O();
         // SuggestionListContent's fields follow no parameter order (a is value9, b is value5, l
         // is value1, E is onClear), so edits must match by field name. When neither changed2 nor
         // the hra.a marker applies, the object O returned is used as the listener.
         if (changed2 || value == hra.a) {
            SuggestionListContent contentState = new SuggestionListContent();
            value = contentState;
            contentState.a = value9;
            contentState.b = value5;
            contentState.c = value10;
            contentState.d = value6;
            contentState.e = value11;
            contentState.f = value12;
            contentState.g = value13;
            contentState.h = onChange5;
            contentState.i = onChange6;
            contentState.j = value7;
            contentState.k = onChange7;
            contentState.l = value1;
            contentState.m = onChange1;
            contentState.n = value2;
            contentState.o = onChange2;
            contentState.p = value3;
            contentState.q = onChange3;
            contentState.r = value4;
            contentState.s = onChange4;
            contentState.t = value8;
            contentState.u = onChange8;
            contentState.v = onChange9;
            contentState.w = value14;
            contentState.x = onChange10;
            contentState.y = value15;
            contentState.z = onChange11;
            contentState.A = value16;
            contentState.B = onChange12;
            contentState.C = value17;
            contentState.D = onChange13;
            contentState.E = onClear;
            Logger8.a();
            composerImpl.k0(value);
         }

         Function1 listener = (Function1)value;
         composerImpl.q(false);
         // The modifier labelled TEXT_INPUT_LIST, the insets and the listener are the only
         // computed inputs to p9s.a; the trailing 6 and 506 are constants, not derived from i.
         p9s.a(modifier, null, insets, null, null, null, false, null, listener, composerImpl, 6, 506);
      }

      // As in the methods above, the holder is stored after either branch, and only when s returns
      // non-null.
      wh50 scope = composerImpl.s();
      if (scope == null) {
         return;
      }

      // Keeps all thirty-two arguments in parameter order, a to F, with the caller's original
      // changed in G rather than the built i.
      SuggestionListState state = new SuggestionListState();
      state.a = provider;
      state.b = value1;
      state.c = value2;
      state.d = value3;
      state.e = value4;
      state.f = value5;
      state.g = value6;
      state.h = value7;
      state.i = value8;
      state.j = value9;
      state.k = value10;
      state.l = value11;
      state.m = value12;
      state.n = value13;
      state.o = value14;
      state.p = value15;
      state.q = value16;
      state.r = value17;
      state.s = onChange1;
      state.t = onChange2;
      state.u = onChange3;
      state.v = onChange4;
      state.w = onChange5;
      state.x = onChange6;
      state.y = onChange7;
      state.z = onChange8;
      state.A = onChange9;
      state.B = onChange10;
      state.C = onChange11;
      state.D = onChange12;
      state.E = onChange13;
      state.F = onClear;
      state.G = changed;
      Logger8.a();
      scope.d = state;
   }
}
