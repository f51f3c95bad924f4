/*
 * Turns a fixed byte opcode into one settings-related object. invoke switches on the opcode and
 * either builds a screen view model from the CreationExtras argument or, for opcode 23, applies a
 * cached bitmap by key and returns Unit. Each branch pulls its dependencies from the activity
 * field, from fields injected into it or from the application component, then wires state flows
 * into the new object's fields. Opcode 13 assembles shared sections into SettingsStates slots a to
 * h. Several other builders take those sections back from activity.P() and copy the same flow
 * instances, so their screens observe one state. The activity must be assigned before invoke runs;
 * case 2 does this for the opcode 23 instance it creates.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.collection.ArrayMap;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.android.inputmethod.latin.settings.SettingsActivity;

import io.appmetrica.analytics.AppMetricaYandex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Builds the settings screens' view models and callbacks; {@link #opcode} selects which one.
 */
public final class SettingsStateFactory2 implements Function1 {
   /**
    * Set once in the constructor; it alone decides what invoke builds.
    */
   public final byte opcode;
   /**
    * The host activity every branch reads its dependencies from. The constructor never sets it, so
    * it is null until assigned after construction. Case 2 shows the order: construct with the
    * opcode, assign this field, then hand the instance on. If invoke ran with it still null, the
    * first field access on the activity would throw a NullPointerException.
    */
   public SettingsActivity activity;

   /**
    * Stores the opcode and nothing else. Two instances built with the same opcode and activity
    * produce separate view models with separate flows on each invoke; only sections read through
    * activity.P() are shared between them.
    */
   public SettingsStateFactory2(byte opcode) {
      this.opcode = opcode;
   }

   /**
    * Builds the shared SettingsStates. Keyboard, correction, tools, voice, typing, dictionary and
    * search go to data.a through data.g, and the combined builder goes to data.h. The per-screen
    * builders below read the same letters from activity.P(), so the slot each section lands in
    * must stay fixed.
    */
   private final Object buildRootState(Object arg) {
      SettingsActivity activity = this.activity;
      CreationExtras extras = (CreationExtras) arg;
      ComponentScope scope = activity.E;
      if (scope == null) {
         scope = null;
      }

      SessionComponent session = activity.f;
      if (session == null) {
         session = null;
      }

      // Taken from the application component through the application context, not the activity. It
      // is used in only one place: the combine lambda behind correction.d, where it joins the four
      // flag flows.
      AppSessionState sessionState = (AppSessionState) AppComponents.Z(activity.getApplicationContext()).g1.getValue();
      IoDispatcher dispatcher = activity.t;
      if (dispatcher == null) {
         dispatcher = null;
      }

      // This one sink feeds the general section directly and the reporter wrapped by configHolder.
      // Analytics from both paths therefore reach the same sink.
      AnalyticsSink analyticsSink = AppComponents.J(activity);
      SettingsCommand commandField = activity.l;
      SettingsCommand settingsCommand = commandField == null ? null : commandField;
      TrackerFactory trackerField = activity.w;
      TrackerFactory trackerFactory = trackerField == null ? null : trackerField;
      ThemeAnalytics analyticsField = activity.v;
      ThemeAnalytics themeAnalytics = analyticsField == null ? null : analyticsField;
      // Every flag flow in this method comes from this experiments model, and correction.c's seed
      // is read from the same session. session is dereferenced here, so activity.f must be
      // non-null before opcode 13 runs.
      ExperimentsModel experimentsModel = session.a;
      // Created before any section because each ViewModelScopes.r(data) call below needs it. The
      // sections are stored into it only after they are fully built, in slot order a to h.
      SettingsStates data = new SettingsStates();
      // Variant 7 of the task holder, carrying the tracker factory in b and the theme analytics in
      // c. Both change lambdas launched below are given this one instance, so changes from both
      // flow lists reach the same trackers.
      MixedTaskHolder2 changeHandler = new MixedTaskHolder2((byte) 7);
      changeHandler.b = trackerFactory;
      changeHandler.c = themeAnalytics;
      Looper looper = Looper.getMainLooper();
      // The handler is bound to the main looper, so anything posted through it runs on the main
      // thread whichever dispatcher produced the change.
      changeHandler.d = new Handler(looper);
      InitHook.a();

      // Only the general section receives a scope handle directly. The other sections get their
      // flows already built, either from the preference groups or from flows shared in scopes
      // taken from data.
      ScopeHandle generalScope = ViewModelScopes.r(data);
      GeneralSettings general = new GeneralSettings(0);
      general.a = generalScope;
      general.b = dispatcher;
      general.c = analyticsSink;
      InitHook.a();
      AnalyticsReporter reporter = new AnalyticsReporter(analyticsSink);
      // A config holder around its own reporter. It becomes builder.b, which computes the seed
      // value of builder.j at the end of this method. The correction screen builds a separate
      // holder rather than reusing this one.
      ConfigHolder29 configHolder = new ConfigHolder29(reporter);
      // Preference groups are taken from the component scope here. The keyboard section keeps the
      // group objects themselves in a to e and individual flows from them in f to w.
      DisplayPreferences display = scope.c;
      KeyboardPreferences keyboardPreferences = scope.s;
      ConfigHolder32 toolbarConfig = scope.p;
      ConfigHolder32 sourceConfig = scope.i;
      InputPreferences input = scope.l;
      KeyboardSettings keyboard = new KeyboardSettings();
      keyboard.a = display;
      keyboard.b = keyboardPreferences;
      keyboard.c = toolbarConfig;
      keyboard.d = sourceConfig;
      keyboard.e = input;
      // Variant 14 of the height state wraps the h0 flag flow. It becomes keyboard.f, which the
      // keyboard screen copies to its own b field.
      Flow2 heightFlagFlow = experimentsModel.d(FeatureFlags4.h0);
      KeyboardHeightState heightState = new KeyboardHeightState((byte) 14);
      heightState.b = heightFlagFlow;
      InitHook.a();
      keyboard.f = heightState;
      keyboard.g = keyboardPreferences.k;
      keyboard.h = keyboardPreferences.m;
      // Flows also kept in locals are the ones placed in the change lists further down. Flows
      // stored straight into a field, such as keyboard.g, h, l and m, or r to u, are in neither
      // list, so their changes do not reach the change handler.
      ReadOnlyStateFlow keyboardI = keyboardPreferences.o;
      keyboard.i = keyboardI;
      ReadOnlyStateFlow keyboardJ = keyboardPreferences.q;
      keyboard.j = keyboardJ;
      ReadOnlyStateFlow keyboardK = keyboardPreferences.s;
      keyboard.k = keyboardK;
      keyboard.l = keyboardPreferences.l;
      keyboard.m = keyboardPreferences.n;
      ReadOnlyStateFlow keyboardN = keyboardPreferences.p;
      keyboard.n = keyboardN;
      ReadOnlyStateFlow keyboardO = keyboardPreferences.r;
      keyboard.o = keyboardO;
      ReadOnlyStateFlow keyboardP = keyboardPreferences.t;
      keyboard.p = keyboardP;
      ReadOnlyStateFlow keyboardQ = keyboardPreferences.u;
      keyboard.q = keyboardQ;
      // The casts assume toolbarConfig.b holds a ToolbarSettings and sourceConfig.c a
      // ConfigSource. Any other runtime type makes this line or the next throw a
      // ClassCastException.
      keyboard.r = ((ToolbarSettings) toolbarConfig.b).d;
      ConfigSource configSource = (ConfigSource) sourceConfig.c;
      keyboard.s = (ReadOnlyStateFlow) configSource.d;
      keyboard.t = (ReadOnlyStateFlow) configSource.e;
      keyboard.u = (ReadOnlyStateFlow) input.q;
      // keyboard.v and keyboard.w are the only keyboard flows in the second change list; i, j, k,
      // n, o, p and q are in the first.
      ReadOnlyStateFlow keyboardV = (ReadOnlyStateFlow) input.r;
      keyboard.v = keyboardV;
      HandleA keyboardW = display.g;
      keyboard.w = keyboardW;
      InitHook.a();
      data.a = keyboard;

      PaymentSdkController payments = scope.o;
      // The correction section gets its own scope handle from data. Both correction.c and
      // correction.d are shared in scopes taken from it, so correction.c is collected even if no
      // screen reads it.
      ScopeHandle correctionScope = ViewModelScopes.r(data);
      CorrectionSettings correction = new CorrectionSettings();
      correction.a = input;
      correction.b = payments;
      // The same flag is read twice: as a flow through the experiments model and as a current
      // value through the session, which seeds correction.c.
      BooleanFlag correctionFlag = FeatureFlags4.P;
      Flow2 correctionFlagFlow = experimentsModel.d(correctionFlag);
      // Variant 6 of the flag value flow wraps the flag flow, and the next step moves its work
      // onto the activity's IO dispatcher.
      FlagValueFlow correctionFlagValue = new FlagValueFlow((byte) 6);
      correctionFlagValue.b = correctionFlagFlow;
      InitHook.a();
      Flow2 correctionFlow = FlowDispatch.r(correctionFlagValue, dispatcher);
      StartPolicy eager = StartPolicies.z;
      // Seeded with the session's current value of the same flag. This gives correction.c a value
      // before the dispatched flow first emits, and builder.j reads that value when it is seeded.
      ReadOnlyStateFlow correctionC = FlowSharing.W(correctionFlow, correctionScope, eager, session.c(correctionFlag).b());
      correction.c = correctionC;
      // Four flags and the session state are combined on the IO dispatcher. builder.j reads the
      // result through .a.getValue() when it is created, so it must be a state with a current
      // value.
      ReadOnlyStateFlow correctionD = FlowOps.P(FlowDispatch.r(FlowCombine.u(experimentsModel.d(FeatureFlags4.r), experimentsModel.d(FeatureFlags4.u), experimentsModel.d(FeatureFlags4.B0), experimentsModel.d(FeatureFlags4.A0), new SettingsCombineLambda(sessionState, null, (byte) 0)), dispatcher), correctionScope, 4);
      correction.d = correctionD;
      // Fields e to q are copied one to one from the input group. The correction screen later
      // copies e to l, m, n, o, p and q again, and it reads c and d as well.
      correction.e = (ReadOnlyStateFlow) input.w;
      correction.f = (ReadOnlyStateFlow) input.u;
      correction.g = (ReadOnlyStateFlow) input.v;
      correction.h = (ReadOnlyStateFlow) input.t;
      correction.i = (ReadOnlyStateFlow) input.y;
      correction.j = (ReadOnlyStateFlow) input.z;
      correction.k = (ReadOnlyStateFlow) input.B;
      correction.l = (ReadOnlyStateFlow) input.C;
      correction.m = (ReadOnlyStateFlow) input.j;
      correction.n = (ReadOnlyStateFlow) input.g;
      correction.o = (ReadOnlyStateFlow) input.E;
      correction.p = (ReadOnlyStateFlow) input.k;
      correction.q = (ReadOnlyStateFlow) input.l;
      InitHook.a();
      data.b = correction;

      // The tools section holds the tools, input and display groups in a to c and single flows in
      // d to m. toolsSettings.f and g are the only ones not in either change list.
      ToolsPreferences tools = scope.m;
      ToolsSettings toolsSettings = new ToolsSettings();
      toolsSettings.a = tools;
      toolsSettings.b = input;
      toolsSettings.c = display;
      // toolsD, toolsH, toolsI and toolsM go to the first change list; toolsE, toolsJ, toolsK and
      // toolsL go to the second.
      ReadOnlyStateFlow toolsD = (ReadOnlyStateFlow) tools.e;
      toolsSettings.d = toolsD;
      ReadOnlyStateFlow toolsE = (ReadOnlyStateFlow) tools.h;
      toolsSettings.e = toolsE;
      toolsSettings.f = (ReadOnlyStateFlow) tools.i;
      toolsSettings.g = (ReadOnlyStateFlow) tools.j;
      ReadOnlyStateFlow toolsH = (ReadOnlyStateFlow) input.s;
      toolsSettings.h = toolsH;
      ReadOnlyStateFlow toolsI = display.k;
      toolsSettings.i = toolsI;
      ReadOnlyStateFlow toolsJ = display.l;
      toolsSettings.j = toolsJ;
      ReadOnlyStateFlow toolsK = display.m;
      toolsSettings.k = toolsK;
      ReadOnlyStateFlow toolsL = (ReadOnlyStateFlow) tools.k;
      toolsSettings.l = toolsL;
      ReadOnlyStateFlow toolsM = (ReadOnlyStateFlow) tools.g;
      toolsSettings.m = toolsM;
      InitHook.a();
      data.c = toolsSettings;

      // The voice section keeps the tools group in a, its own voice group in b and the input group
      // in c. Of its flows, voiceD is in the first change list and voiceG in the second.
      VoicePreferences voice = scope.q;
      VoiceSettings voiceSettings = new VoiceSettings();
      voiceSettings.a = tools;
      voiceSettings.b = voice;
      voiceSettings.c = input;
      ReadOnlyStateFlow voiceD = (ReadOnlyStateFlow) tools.f;
      voiceSettings.d = voiceD;
      // voice.d is stored without a local and is in neither change list.
      voiceSettings.e = voice.d;
      // The voice section reuses the tools.g flow already held by the tools section, so both
      // sections observe one state.
      voiceSettings.f = toolsM;
      ReadOnlyStateFlow voiceG = (ReadOnlyStateFlow) input.q;
      voiceSettings.g = voiceG;
      voiceSettings.h = (ReadOnlyStateFlow) input.d;
      InitHook.a();
      data.d = voiceSettings;

      // All ten typing flows, c to l, are held in locals because every one of them goes into the
      // second change list. Any typing setting change therefore reaches variant 1 of the change
      // lambda.
      TypingSettings typing = new TypingSettings();
      typing.a = input;
      typing.b = display;
      ReadOnlyStateFlow typingC = (ReadOnlyStateFlow) input.e;
      typing.c = typingC;
      ReadOnlyStateFlow typingD = (ReadOnlyStateFlow) input.f;
      typing.d = typingD;
      ReadOnlyStateFlow typingE = (ReadOnlyStateFlow) input.n;
      typing.e = typingE;
      ReadOnlyStateFlow typingF = (ReadOnlyStateFlow) input.p;
      typing.f = typingF;
      ReadOnlyStateFlow typingG = (ReadOnlyStateFlow) input.m;
      typing.g = typingG;
      ReadOnlyStateFlow typingH = display.o;
      typing.h = typingH;
      ReadOnlyStateFlow typingI = display.p;
      typing.i = typingI;
      ReadOnlyStateFlow typingJ = (ReadOnlyStateFlow) input.D;
      typing.j = typingJ;
      ReadOnlyStateFlow typingK = (ReadOnlyStateFlow) input.o;
      typing.k = typingK;
      ReadOnlyStateFlow typingL = display.h;
      typing.l = typingL;
      InitHook.a();
      data.e = typing;

      // The dictionary section is the only one holding the settings command, in d. None of its
      // flows are in the change lists.
      DictionarySettings dictionary = new DictionarySettings();
      dictionary.a = input;
      dictionary.b = voice;
      dictionary.c = payments;
      // settingsCommand was replaced with null when the activity field was null. That null passes
      // straight through to the dictionary section.
      dictionary.d = settingsCommand;
      dictionary.e = (ReadOnlyStateFlow) input.x;
      dictionary.f = voice.e;
      dictionary.g = (ReadOnlyStateFlow) payments.e;
      dictionary.h = (ReadOnlyStateFlow) input.i;
      InitHook.a();
      data.f = dictionary;

      // Of the six search flows, only searchB and searchE are in the second change list. search.c,
      // d, f and g change without notifying the handler.
      SearchPreferences searchPreferences = scope.j;
      SearchSettings search = new SearchSettings();
      search.a = searchPreferences;
      ReadOnlyStateFlow searchB = (ReadOnlyStateFlow) searchPreferences.i;
      search.b = searchB;
      search.c = (ReadOnlyStateFlow) searchPreferences.j;
      search.d = (ReadOnlyStateFlow) searchPreferences.h;
      ReadOnlyStateFlow searchE = (ReadOnlyStateFlow) searchPreferences.g;
      search.e = searchE;
      search.f = (ReadOnlyStateFlow) searchPreferences.e;
      search.g = (ReadOnlyStateFlow) searchPreferences.f;
      InitHook.a();
      data.g = search;

      // Changes to these settings, after their first values, go to the change handler.
      ScopeHandle changeScope = ViewModelScopes.r(data);
      // These lists must hold the same flow instances stored in the sections above. A setting's
      // changes reach the handler only if its flow is in one of the two lists.
      FlowList firstChanges = FlowLists.n(keyboardI, keyboardJ, keyboardK, keyboardN, keyboardO, keyboardP, keyboardQ, toolsD, toolsH, toolsI, voiceD, toolsM);
      // The first list goes to variant 0 of the change lambda and the second to variant 1. Moving
      // a flow between lists changes which branch handles it.
      FlowLaunch.A0(FlowState.S(FlowSkip.m(FlowFactory.E(FlowKt.flow(new FlowListLambda(firstChanges, null, (byte) 16))), 1), new SettingsChangeLambda(changeHandler, null, (byte) 0)), changeScope);
      // Nineteen flows: keyboardW, keyboardV, four tools flows, voiceG, the ten typing flows,
      // searchE and searchB. They feed variant 1 of the change lambda through the same chain as
      // the first list.
      FlowList secondChanges = FlowLists.n(keyboardW, keyboardV, toolsE, toolsJ, toolsK, toolsL, voiceG, typingC, typingD, typingE, typingF, typingG, typingH, typingI, typingJ, typingK, typingL, searchE, searchB);
      FlowLaunch.A0(FlowState.S(FlowSkip.m(FlowFactory.E(FlowKt.flow(new FlowListLambda(secondChanges, null, (byte) 16))), 1), new SettingsChangeLambda(changeHandler, null, (byte) 1)), changeScope);

      Object builderCompanion = SettingsBuilder3.k;
      ScopeHandle builderScope = ViewModelScopes.r(data);
      // The builder receives the general section, the config holder and the seven sections in
      // fields a to i. The seed of builder.j then casts correction.d's current value to LayoutMode
      // and correction.c's to Boolean. Those two states must hold values of these types when this
      // line runs, or the cast throws.
      SettingsBuilder3 builder = new SettingsBuilder3();
      builder.a = general;
      builder.b = configHolder;
      builder.c = keyboard;
      builder.d = correction;
      builder.e = toolsSettings;
      builder.f = voiceSettings;
      builder.g = typing;
      builder.h = dictionary;
      builder.i = search;
      // The builder takes every section, so it comes last. Its state is seeded with builder.b
      // applied to the current values of correction.d and correction.c. Subscribers therefore get
      // a computed value at once instead of waiting for the combine to emit.
      builder.j = FlowSharing.W(FlowCombine.E(correctionD, correctionC, new StateCombineLambda(builder, null, (byte) 15)), builderScope, eager, builder.b((LayoutMode) correctionD.a.getValue(), (Boolean) correctionC.a.getValue()));
      InitHook.a();
      // Assigned only after builder.j exists. The settings search reads builder.j through P().h
      // and maps it directly.
      data.h = builder;
      InitHook.a();
      // The returned object has all eight slots filled. Each per-screen builder that reads
      // activity.P() expects the same type in the same slot: a keyboard, b correction, c tools, d
      // voice, e typing, f dictionary, g search, h builder.
      return data;
   }

   /**
    * Builds the voice screen from activity.P().d plus a read-only view of the global app state.
    */
   private final Object buildPreferencesState(Object arg) {
      KeyboardSettingsActivity application = this.activity;
      CreationExtras extras = (CreationExtras) arg;
      // Slot d of the root state holds the voice section, so this builder depends on that slot
      // still holding a VoiceSettings.
      VoiceSettings voiceSettings = application.P().d;
      // A new read-only wrapper is made on each call around the one global app state flow. Every
      // voice view model built this way therefore sees the same underlying state.
      ghc0 appStateFlow = AppState.j.e;
      ReadOnlyStateFlow appState = new ReadOnlyStateFlow(appStateFlow);
      VoiceSettingsViewModel viewModel = new VoiceSettingsViewModel();
      viewModel.a = voiceSettings;
      viewModel.b = appState;
      // Fields c to g copy voice d to h one to one. Since they are the section's own flows, a
      // change made through the voice section shows here at once.
      viewModel.c = voiceSettings.d;
      viewModel.d = voiceSettings.e;
      viewModel.e = voiceSettings.f;
      viewModel.f = voiceSettings.g;
      viewModel.g = voiceSettings.h;
      InitHook.a();
      return viewModel;
   }

   /**
    * Copies the keyboard section's flows into the screen model; no new flows are created here.
    */
   private final Object buildFeatureFlagsState(Object arg) {
      KeyboardSettingsActivity application = this.activity;
      CreationExtras extras = (CreationExtras) arg;
      // Slot a of the root state holds the keyboard section.
      KeyboardSettings keyboard = application.P().a;
      KeyboardSettingsViewModel viewModel = new KeyboardSettingsViewModel();
      viewModel.a = keyboard;
      viewModel.b = keyboard.f;
      viewModel.c = keyboard.g;
      viewModel.d = keyboard.h;
      // e and f both get keyboard.i, and k and l both get keyboard.n. Each pair reads one flow, so
      // the two fields of a pair always agree.
      viewModel.e = keyboard.i;
      viewModel.f = keyboard.i;
      viewModel.g = keyboard.j;
      viewModel.h = keyboard.k;
      viewModel.i = keyboard.l;
      viewModel.j = keyboard.m;
      viewModel.k = keyboard.n;
      viewModel.l = keyboard.n;
      viewModel.m = keyboard.o;
      viewModel.n = keyboard.p;
      viewModel.o = keyboard.q;
      // The last six fields, p to u, come from the keyboard section's r to w. These are the
      // toolbar, config source, input and display flows set in the root state.
      viewModel.p = keyboard.r;
      viewModel.q = keyboard.s;
      viewModel.r = keyboard.t;
      viewModel.s = keyboard.u;
      viewModel.t = keyboard.v;
      viewModel.u = keyboard.w;
      // Read once at creation: true on devices below API 35, false on 35 and later.
      viewModel.v = Build.VERSION.SDK_INT < 35;
      InitHook.a();
      return viewModel;
   }

   /**
    * Builds the languages screen. Enabled and selected languages are each mapped from the styles
    * repository and then filtered against one shared query on the IO dispatcher.
    */
   private final Object buildThemeState(Object arg) {
      SettingsActivity application = this.activity;
      CreationExtras extras = (CreationExtras) arg;
      // The repository comes from the activity's lazy d value, as in buildLanguageState. Both
      // language screens read one repository instance wherever that lazy value is shared.
      KeyboardStylesRepositoryV2 stylesRepository = (KeyboardStylesRepositoryV2) application.d.getValue();
      Context applicationContext = application.getApplicationContext();
      // A new name resolver is built on each call from the application context.
      LanguageNameResolver nameResolver = new LanguageNameResolver(applicationContext);
      IoDispatcher dispatcher = application.t;
      if (dispatcher == null) {
         dispatcher = null;
      }

      LanguagesViewModel viewModel = new LanguagesViewModel();
      viewModel.a = stylesRepository;
      viewModel.b = nameResolver;
      // c and d point to the same flow object; the query starts as null.
      ghc0 query = FlowState.c(null);
      viewModel.c = query;
      viewModel.d = query;
      // e is a mapped view of the query, so it changes whenever c or d is written.
      viewModel.e = StateMaps.O(query, new LanguageMapLambda((byte) 13));
      // f holds the event flow and g wraps that same instance. Events emitted through f are seen
      // by anything collecting g.
      EventFlow events = FlowFactory.l(0, 0, null, 7);
      viewModel.f = events;
      viewModel.g = new ReadOnlyEventFlow(events);
      viewModel.h = new ActionHolder((byte) 6);
      SourceFlow enabledLanguages = stylesRepository.j;
      // Variant 0 of the mapper reads the repository's j source and the view model, and variant 1
      // below reads the k source. The variant number chooses which path the mapper takes.
      LanguageFlowMapper enabledMapper = new LanguageFlowMapper((byte) 0);
      enabledMapper.b = enabledLanguages;
      enabledMapper.c = viewModel;
      InitHook.a();

      ScopeHandle enabledScope = ViewModelScopes.r(viewModel);
      StartPolicy lazily = StartPolicies.A;
      EmptyValues empty = EmptyValues.b;
      // Starts from EmptyValues.b, so the list is empty until the mapper emits.
      ReadOnlyStateFlow enabledState = FlowSharing.W(enabledMapper, enabledScope, lazily, empty);
      viewModel.i = enabledState;
      // The query is combined with the unfiltered enabled state through variant 1 of the combine
      // lambda. The selected list uses variant 0, so swapping the variants would swap the
      // filtering applied to the two lists.
      FlowSource enabledCombined = FlowCombine.E(query, enabledState, new LanguageCombineLambda(viewModel, null, (byte) 1));
      Flow2 enabledFlow = FlowDispatch.r(enabledCombined, dispatcher);

      ScopeHandle enabledFilterScope = ViewModelScopes.r(viewModel);
      // j holds the filtered enabled languages and i the unfiltered ones. For selected languages
      // only the filtered form is kept, in k; the unfiltered selected state lives only in the
      // local.
      viewModel.j = FlowSharing.W(enabledFlow, enabledFilterScope, lazily, empty);
      FlowSource selectedLanguages = stylesRepository.k;
      LanguageFlowMapper selectedMapper = new LanguageFlowMapper((byte) 1);
      selectedMapper.b = selectedLanguages;
      selectedMapper.c = viewModel;
      InitHook.a();

      ScopeHandle selectedScope = ViewModelScopes.r(viewModel);
      ReadOnlyStateFlow selectedState = FlowSharing.W(selectedMapper, selectedScope, lazily, empty);

      FlowSource selectedCombined = FlowCombine.E(query, selectedState, new LanguageCombineLambda(viewModel, null, (byte) 0));
      Flow2 selectedFlow = FlowDispatch.r(selectedCombined, dispatcher);

      ScopeHandle selectedFilterScope = ViewModelScopes.r(viewModel);
      viewModel.k = FlowSharing.W(selectedFlow, selectedFilterScope, lazily, empty);
      // Variant 6 of the callbacks is bound to this view model and stored in l after the language
      // states exist.
      LanguageCallbacks callbacks = new LanguageCallbacks((byte) 6);
      callbacks.viewModel = viewModel;
      InitHook.a();

      viewModel.l = callbacks;

      // Five boolean states, all starting false; each pair of fields points to the same flow.
      ghc0 flag1 = FlowState.c(Boolean.FALSE);
      viewModel.m = flag1;
      viewModel.n = flag1;
      ghc0 flag2 = FlowState.c(Boolean.FALSE);
      viewModel.o = flag2;
      viewModel.p = flag2;
      ghc0 flag3 = FlowState.c(Boolean.FALSE);
      viewModel.q = flag3;
      viewModel.r = flag3;
      ghc0 flag4 = FlowState.c(Boolean.FALSE);
      viewModel.s = flag4;
      viewModel.t = flag4;
      ghc0 flag5 = FlowState.c(Boolean.FALSE);
      viewModel.u = flag5;
      viewModel.v = flag5;
      // w and x share one state that starts as null.
      ghc0 pending = FlowState.c(null);
      viewModel.w = pending;
      viewModel.x = pending;
      InitHook.a();
      return viewModel;
   }

   /**
    * Needs a "language_tag" entry in the saved state. Without it Checks.w is called and null is
    * returned instead of a view model.
    */
   private final Object buildLanguageState(Object arg) {
      SettingsActivity application = this.activity;
      // The saved state is taken from the creation extras, so the language tag must be put in the
      // extras by whoever creates this view model.
      SavedState savedState = SavedStates.o((CreationExtras) arg);
      KeyboardStylesRepositoryV2 stylesRepository = (KeyboardStylesRepositoryV2) application.d.getValue();
      Context applicationContext = application.getApplicationContext();
      LanguageNameResolver nameResolver = new LanguageNameResolver(applicationContext);
      LanguageViewModel viewModel = new LanguageViewModel();
      viewModel.a = stylesRepository;
      viewModel.b = nameResolver;
      // The tag is looked up under the exact key "language_tag". A value that is present but not a
      // String makes the cast below throw a ClassCastException.
      Object languageTag = savedState.b.l("language_tag");
      if (languageTag != null) {
         String tag = (String) languageTag;
         viewModel.c = tag;
         LanguageRepository languages = stylesRepository.a;
         // The channel flow is built from the language repository held by the styles repository
         // and from this one tag.
         SourceFlow languageFlow = FlowKt.channelFlow(new LanguageLambda(languages, null, tag));
         // Variant 14 of the state mapper reads the language flow and the view model; its shared
         // state starts from EmptyValues.b.
         LanguageStateMapper mapper = new LanguageStateMapper((byte) 14);
         mapper.b = languageFlow;
         mapper.c = viewModel;
         InitHook.a();
         // Language data comes from a flow built for this one tag, so the view model stays bound
         // to the language it was opened with.
         viewModel.d = FlowSharing.W(mapper, ViewModelScopes.r(viewModel), StartPolicies.A, EmptyValues.b);
         InitHook.a();
         return viewModel;
      } else {
         Checks.w("Required value was null.");
         return null;
      }
   }

   /**
    * Builds the tools screen from activity.P().c; no new flows are created here.
    */
   private final Object buildStyleState(Object arg) {
      KeyboardSettingsActivity application = this.activity;
      CreationExtras extras = (CreationExtras) arg;
      // Slot c of the root state holds the tools section.
      ToolsSettings tools = application.P().c;
      ToolsSettingsViewModel viewModel = new ToolsSettingsViewModel();
      viewModel.a = tools;
      // b gets tools.d and c gets tools.m, so c carries the flow that the voice section also
      // stores as its f. d and e both get tools.e.
      viewModel.b = tools.d;
      viewModel.c = tools.m;
      viewModel.d = tools.e;
      viewModel.e = tools.e;
      // f to l copy tools f to l in order, the same flows the settings view model also reads from
      // i to l.
      viewModel.f = tools.f;
      viewModel.g = tools.g;
      viewModel.h = tools.h;
      viewModel.i = tools.i;
      viewModel.j = tools.j;
      viewModel.k = tools.k;
      viewModel.l = tools.l;
      InitHook.a();
      return viewModel;
   }

   /**
    * Builds the user dictionary screen. Availability starts as true and is lowered only when no
    * activity handles the system settings action.
    */
   private final Object buildUserDictionaryState(Object arg) {
      KeyboardSettingsActivity application = this.activity;
      CreationExtras extras = (CreationExtras) arg;
      // Slot f of the root state holds the dictionary section; b to e copy its e to h.
      DictionarySettings dictionary = application.P().f;
      // The package manager must be non-null when this builder runs, because resolveActivity is
      // called on it below.
      PackageManager packageManager = application.C;
      if (packageManager == null) {
         packageManager = null;
      }

      DictionarySettingsViewModel viewModel = new DictionarySettingsViewModel();
      viewModel.a = dictionary;
      viewModel.b = dictionary.e;
      viewModel.c = dictionary.f;
      viewModel.d = dictionary.g;
      viewModel.e = dictionary.h;
      // Only the resolve check below can set this to false, and nothing here sets it back.
      ghc0 available = yj2Value(Boolean.TRUE);
      viewModel.f = available;
      Intent intent = new Intent();
      intent.setAction("android.settings.USER_DICTIONARY_SETTINGS");
      // g holds the very Intent whose resolution set the availability state.
      viewModel.g = intent;

      ResolveInfo resolved;
      // The resolveActivity overload taking a flags object exists only from API 33; older releases
      // use the int flags overload.
      if (Build.VERSION.SDK_INT >= 33) {
         resolved = packageManager.resolveActivity(intent, ResolveFlags.e());
      } else {
         resolved = packageManager.resolveActivity(intent, 65536);
      }

      // No system screen for the user dictionary on this device.
      if (resolved == null) {
         available.l(null, Boolean.FALSE);
      }
      InitHook.a();
      return viewModel;
   }

   /**
    * Wraps one value in a new state through FlowState.c; here it is used only for the availability
    * flag.
    */
   private static ghc0 yj2Value(Object value) {
      return FlowState.c(value);
   }

   /**
    * Builds the search screen; each pair e/f, g/h, j/k and l/m holds one flow from the search
    * section.
    */
   private final Object buildSearchState(Object arg) {
      SettingsActivity application = this.activity;
      CreationExtras extras = (CreationExtras) arg;
      Context applicationContext = application.getApplicationContext();
      // Slot g of the root state holds the search section.
      SearchSettings search = application.P().g;
      SearchHistory historyField = application.p;
      SearchHistory history = historyField == null ? null : historyField;
      IoDispatcher dispatcherField = application.t;
      // As in the other builders, an unset dispatcher field leaves dispatcher as null, and that
      // null is stored in the view model.
      IoDispatcher dispatcher = dispatcherField != null ? dispatcherField : null;

      SearchSettingsViewModel viewModel = new SearchSettingsViewModel();
      viewModel.a = search;
      viewModel.b = history;
      viewModel.c = dispatcher;
      // Variant 20 of the context lambda holds the application context. Passing it to Lazies.b
      // defers running it until d is first read, rather than running it here.
      ContextLambda contextLambda = new ContextLambda((byte) 20);
      contextLambda.b = applicationContext;
      InitHook.a();
      viewModel.d = Lazies.b(InitMode.NONE, contextLambda);
      // e/f, g/h, j/k and l/m are four pairs that each share one search flow. i and n take
      // search.d and search.g alone.
      ReadOnlyStateFlow searchB = search.b;
      viewModel.e = searchB;
      viewModel.f = searchB;
      ReadOnlyStateFlow searchC = search.c;
      viewModel.g = searchC;
      viewModel.h = searchC;
      viewModel.i = search.d;
      ReadOnlyStateFlow searchE = search.e;
      viewModel.j = searchE;
      viewModel.k = searchE;
      ReadOnlyStateFlow searchF = search.f;
      viewModel.l = searchF;
      viewModel.m = searchF;
      viewModel.n = search.g;
      InitHook.a();
      return viewModel;
   }

   /**
    * Builds the typing screen; the view model is given the Application object rather than the
    * activity.
    */
   private final Object buildApplicationState(Object arg) {
      SettingsActivity activity = this.activity;
      CreationExtras extras = (CreationExtras) arg;
      // Taken from the activity, so the typing view model is tied to the application and not to
      // the activity object.
      Application application = activity.getApplication();
      // Slot e of the root state holds the typing section.
      TypingSettings typing = activity.P().e;
      IoDispatcher dispatcherField = activity.t;
      IoDispatcher dispatcher = dispatcherField == null ? null : dispatcherField;

      TypingSettingsViewModel viewModel = new TypingSettingsViewModel(application);
      viewModel.b = typing;
      viewModel.c = dispatcher;
      // d and e share typing.c, and f and g share typing.d. h to o copy typing e to l one to one.
      ReadOnlyStateFlow typingC = typing.c;
      viewModel.d = typingC;
      viewModel.e = typingC;
      ReadOnlyStateFlow typingD = typing.d;
      viewModel.f = typingD;
      viewModel.g = typingD;
      viewModel.h = typing.e;
      viewModel.i = typing.f;
      viewModel.j = typing.g;
      viewModel.k = typing.h;
      viewModel.l = typing.i;
      viewModel.m = typing.j;
      viewModel.n = typing.k;
      viewModel.o = typing.l;
      InitHook.a();
      return viewModel;
   }

   /**
    * Builds the correction screen from the saved state and activity.P().b. It creates a new config
    * holder instead of using the one in the root state.
    */
   private final Object buildCommonState(Object arg) {
      KeyboardSettingsActivity keyboardSettingsActivity = this.activity;
      // The saved state is read from the extras and stored as field a.
      SavedState savedState = SavedStates.o((CreationExtras) arg);
      CorrectionSettings correction = keyboardSettingsActivity.P().b;
      IoDispatcher dispatcherField = keyboardSettingsActivity.t;
      IoDispatcher dispatcher = dispatcherField == null ? null : dispatcherField;

      // The sink is fetched from the component's l() here. The root state uses AppComponents.J for
      // the same kind of sink.
      AnalyticsSink analyticsSink = AppComponents.Z(keyboardSettingsActivity).l();
      AnalyticsReporter reporter = new AnalyticsReporter(analyticsSink);

      // The screen events come from the activity's lazy B2 value. Their b flow is collected at the
      // end of this builder.
      ScreenEvents events = (ScreenEvents) keyboardSettingsActivity.B2.getValue();

      CorrectionSettingsViewModel viewModel = new CorrectionSettingsViewModel();
      viewModel.a = savedState;
      viewModel.b = correction;
      viewModel.c = dispatcher;
      viewModel.d = events;
      // e to l are the same correction flows the root state took from the input group.
      viewModel.e = correction.e;
      viewModel.f = correction.f;
      viewModel.g = correction.g;
      viewModel.h = correction.h;
      viewModel.i = correction.i;
      viewModel.j = correction.j;
      viewModel.k = correction.k;
      viewModel.l = correction.l;
      // A fresh holder and reporter on each call, so n reads this holder's d flow and not the one
      // behind builder.b in the root state.
      ConfigHolder29 configHolder = new ConfigHolder29(reporter);
      viewModel.m = configHolder;
      viewModel.n = (ReadOnlyStateFlow) configHolder.d;
      ReadOnlyStateFlow correctionD = correction.d;
      // Three values are derived from correction.d by different mappers, so all three update
      // whenever that flow changes.
      viewModel.o = StateMaps.O(correctionD, new CorrectionMapLambda((byte) 9));
      viewModel.p = StateMaps.O(correctionD, new CorrectionMapLambda((byte) 10));
      viewModel.q = StateMaps.O(correctionD, new CorrectionMapLambda((byte) 11));
      // r to w come from the correction section's m, c, p, q, n and o. s is the flag state seeded
      // from the session in the root state.
      viewModel.r = correction.m;
      viewModel.s = correction.c;
      viewModel.t = correction.p;
      viewModel.u = correction.q;
      viewModel.v = correction.n;
      viewModel.w = correction.o;
      // Screen events from events.b are collected in the ViewModelScopes.r(viewModel) scope for as
      // long as that scope is active.
      EachFlow eventUpdates = FlowState.S(events.b, new EventLambda(viewModel, null, (byte) 25));
      FlowLaunch.A0(eventUpdates, ViewModelScopes.r(viewModel));
      InitHook.a();
      return viewModel;
   }

   /**
    * Callback handed to the theme import screen as opcode 23; the argument is a cache key. On a
    * miss the editor is left unchanged.
    */
   private final Object applyCachedBitmap(Object arg) {
      KeyboardSettingsActivity application = this.activity;
      String key = (String) arg;

      // The editor comes from activity.Q(); case 2 calls the same method.
      ThemeEditorViewModel editor = application.Q();
      // The origin is always BackgroundOrigin.AI, whatever the key.
      BackgroundOrigin origin = BackgroundOrigin.AI;

      // The same bitmap is used as the background and its blurred variant.
      Bitmap cachedBitmap = editor.k.a(key);
      if (cachedBitmap != null) {
         editor.X(cachedBitmap, cachedBitmap, origin);
      }
      return Unit.INSTANCE;
   }

   /**
    * Builds the cloud screen with a tracker bound to this activity; its state starts from
    * EmptyValues.b.
    */
   private final Object buildEditorState(Object arg) {
      KeyboardSettingsActivity activity = this.activity;
      CreationExtras extras = (CreationExtras) arg;
      // Variant 8 of the tracker factory is bound to the activity itself.
      TrackerFactory trackerFactory = new TrackerFactory((byte) 8);
      trackerFactory.b = activity;
      InitHook.a();
      CloudSync cloudSyncField = activity.j;
      CloudSync cloudSync = cloudSyncField == null ? null : cloudSyncField;

      CloudViewModel viewModel = new CloudViewModel();
      viewModel.a = trackerFactory;
      viewModel.b = cloudSync;
      // c and d share one state that starts from EmptyValues.b.
      ghc0 state = FlowState.c(EmptyValues.b);
      viewModel.c = state;
      viewModel.d = state;
      InitHook.a();
      return viewModel;
   }

   /**
    * Builds the activation screen. The two AccountInfo objects wrap the same provider but are
    * separate instances stored in c and e.
    */
   private final Object buildConfigState(Object arg) {
      SettingsActivity activity = this.activity;
      CreationExtras extras = (CreationExtras) arg;
      ActivationChecker activationChecker = activity.Y1;
      if (activationChecker == null) {
         activationChecker = null;
      }

      // keyboardStatus is dereferenced below for its b field, cast to EnableState. It must
      // therefore be non-null and hold that type when this builder runs.
      KeyboardStatus keyboardStatus = activity.e;
      if (keyboardStatus == null) {
         keyboardStatus = null;
      }

      AccountProvider providerField = activity.Z;
      AccountProvider accountProvider = providerField == null ? null : providerField;
      // Both AccountInfo objects read activity.Z, and each replaces a null field with null in the
      // same way.
      AccountInfo accountInfo = new AccountInfo();
      accountInfo.a = accountProvider;
      InitHook.a();
      Object providerCompanion = AppContextProvider.b;
      Context applicationContext = activity.getApplicationContext();
      // The context provider holds the application context, not the activity.
      AppContextProvider contextProvider = new AppContextProvider();
      contextProvider.a = applicationContext;
      InitHook.a();
      AccountProvider secondProviderField = activity.Z;
      AccountProvider secondProvider = secondProviderField == null ? null : secondProviderField;
      AccountInfo secondAccountInfo = new AccountInfo();
      secondAccountInfo.a = secondProvider;
      InitHook.a();

      ActivationViewModel viewModel = new ActivationViewModel();
      viewModel.a = activationChecker;
      viewModel.b = keyboardStatus;
      viewModel.c = accountInfo;
      viewModel.d = contextProvider;
      viewModel.e = secondAccountInfo;
      EnableState enableState = (EnableState) keyboardStatus.b;

      // Variant 0 of the merged mapper reads the enable state and the view model, and its output
      // drives f.
      MergedFlowMapper enableMapper = new MergedFlowMapper((byte) 0);
      enableMapper.b = enableState;
      enableMapper.c = viewModel;
      InitHook.a();

      // The activation state is driven by the keyboard status's enable state and starts from
      // ActivationStatus.b.
      viewModel.f = FlowSharing.W(enableMapper, ViewModelScopes.r(viewModel), StartPolicies.z, ActivationStatus.b);
      // g holds the event flow and h a wrapper around that same instance.
      EventFlow events = FlowFactory.l(0, 0, null, 7);
      viewModel.g = events;
      viewModel.h = new ReadOnlyEventFlow(events);
      InitHook.a();
      return viewModel;
   }

   /**
    * Builds the background editor. The preview, screen state and flag values each start from a
    * fixed default, so the screen has values before any flow emits.
    */
   private final Object buildSettingsState(Object arg) {
      KeyboardSettingsActivity application = this.activity;
      CreationExtras extras = (CreationExtras) arg;
      // Each of these repositories is read from an activity field. None is checked again before it
      // is stored, and styleRepository is dereferenced below for B, C and D, so it must be
      // non-null.
      EditorPreferences editorPreferences = application.X;
      if (editorPreferences == null) {
         editorPreferences = null;
      }

      StyleRepository styleRepository = application.Y;
      if (styleRepository == null) {
         styleRepository = null;
      }

      ThemeStorage themeStorage = application.L;
      if (themeStorage == null) {
         themeStorage = null;
      }

      BackgroundRepository backgroundRepository = application.M;
      if (backgroundRepository == null) {
         backgroundRepository = null;
      }

      EditorImageStore imageStore = application.q;
      if (imageStore == null) {
         imageStore = null;
      }

      ThemeRepository themeField = application.g;
      ThemeRepository themeRepository = themeField == null ? null : themeField;
      ThemeCatalog catalogField = application.h;
      ThemeCatalog themeCatalog = catalogField == null ? null : catalogField;
      ImageDownloader downloaderField = application.m;
      ImageDownloader imageDownloader = downloaderField == null ? null : downloaderField;
      ThemesViewModel themesViewModel = application.N();
      SessionComponent sessionField = application.f;
      SessionComponent session = sessionField == null ? null : sessionField;
      // All flows in this builder run on IoDispatcher.b, not on the activity's t dispatcher that
      // other builders use.
      DispatcherHolder dispatchers = DispatcherHolder.a;
      IoDispatcher dispatcher = IoDispatcher.b;
      EditorClock clock = EditorClocks.a;
      // session must be non-null because its experiments model supplies every flag flow here.
      ExperimentsModel experimentsModel = session.a;

      BackgroundEditorViewModel viewModel = new BackgroundEditorViewModel();
      viewModel.a = editorPreferences;
      viewModel.b = styleRepository;
      viewModel.c = themeStorage;
      viewModel.d = backgroundRepository;
      viewModel.e = imageStore;
      viewModel.f = themeRepository;
      viewModel.g = themeCatalog;
      viewModel.h = imageDownloader;
      viewModel.i = themesViewModel;
      viewModel.j = dispatcher;
      viewModel.k = clock;
      // Variant 20 of the cache pairs a read-write lock in b with a HashMap in c, and it becomes
      // l.
      LockedCache cache = new LockedCache((byte) 20);
      cache.b = new ReentrantReadWriteLock();
      cache.c = new HashMap<>();
      InitHook.a();
      viewModel.l = cache;
      // o starts at BackgroundMode.a and is one of the four inputs of the style state combine
      // below, so writing o recomputes that state.
      ghc0 mode = FlowState.c(BackgroundMode.a);
      viewModel.o = mode;
      // p and t are the same processing state, starting at ProcessingState.NONE.
      ghc0 processing = FlowState.c(ProcessingState.NONE);
      viewModel.p = processing;
      // q and r share one busy flag that starts false.
      ghc0 busy = FlowState.c(Boolean.FALSE);
      viewModel.q = busy;
      viewModel.r = busy;
      // Variant 12 of the style mapper reads the style repository's B flow and the image store.
      // The preview state built from it on the IO dispatcher starts at BackgroundPreview.e.
      ReadOnlyStateFlow styleB = styleRepository.B;
      StyleFlowMapper imageMapper = new StyleFlowMapper((byte) 12);
      imageMapper.c = styleB;
      imageMapper.b = imageStore;
      InitHook.a();

      ReadOnlyStateFlow preview = FlowSharing.W(FlowDispatch.r(FlowFactory.E(imageMapper), dispatcher), ViewModelScopes.r(viewModel), StartPolicies.A, BackgroundPreview.e);
      // Mode, the repository's C and D flows and the p2 flag are combined by variant 2 of the
      // combine lambda. The result feeds variant 13 of the style mapper, which also reads the view
      // model.
      CombinedFlow styleState = FlowCombine.u(mode, styleRepository.C, styleRepository.D, experimentsModel.d(FeatureFlags4.p2), new SettingsCombineLambda(viewModel, null, (byte) 2));
      StyleFlowMapper styleMapper = new StyleFlowMapper((byte) 13);
      styleMapper.c = styleState;
      styleMapper.b = viewModel;
      InitHook.a();

      Flow2 styleFlow = FlowDispatch.r(styleMapper, dispatcher);
      // s and u share one tab state starting at BackgroundTab.b.
      ghc0 tab = FlowState.c(BackgroundTab.b);
      viewModel.s = tab;
      viewModel.t = processing;
      viewModel.u = tab;
      // v combines the editor preferences' f flow, the preview state and the style flow through
      // variant 4, and starts at BackgroundScreenState.c. A change in any one of the three inputs
      // recomputes the screen state.
      viewModel.v = FlowSharing.W(FlowDispatch.r(FlowFactory.E(FlowCombine.v(editorPreferences.f, preview, styleFlow, new BackgroundCombineLambda(viewModel, null, (byte) 4))), dispatcher), ViewModelScopes.r(viewModel), StartPolicies.k(), BackgroundScreenState.c);
      // Each of the four flags is paired with a fixed name, and the combined result goes to
      // variant 1 of the combine lambda. Changing a name string changes what that handler
      // receives.
      FlowLaunch.A0(FlowDispatch.r(FlowCombine.u(BackgroundEditorViewModel.B(experimentsModel.d(FeatureFlags4.s0), "WINTER"), BackgroundEditorViewModel.B(experimentsModel.d(FeatureFlags4.Z0), "EFFECTS"), BackgroundEditorViewModel.B(experimentsModel.d(FeatureFlags4.H), "AUTUMN"), BackgroundEditorViewModel.B(experimentsModel.d(FeatureFlags4.q2), "STYLE"), new SettingsCombineLambda(viewModel, null, (byte) 1)), dispatcher), ViewModelScopes.r(viewModel));
      // Theme changes from the shared ThemesViewModel are forwarded to this editor on the IO
      // dispatcher.
      FlowLaunch.A0(FlowDispatch.r(FlowState.S(themesViewModel.g, new ThemeChangeLambda(viewModel, null, (byte) 21)), dispatcher), ViewModelScopes.r(viewModel));
      Flow2 firstFlagFlow = experimentsModel.d(FeatureFlags4.L0);
      FlagFlowTransform firstTransform = new FlagFlowTransform((byte) 4);
      firstTransform.b = firstFlagFlow;
      InitHook.a();
      ScopeHandle scope = ViewModelScopes.r(viewModel);
      TimeoutStartPolicy whileActive = StartPolicies.k();
      Boolean enabled = Boolean.TRUE;
      // These three flag-driven values start as true until their flag flows emit.
      viewModel.w = FlowSharing.W(firstTransform, scope, whileActive, enabled);
      Flow2 secondFlagFlow = experimentsModel.d(FeatureFlags4.m2);
      FlagFlowTransform secondTransform = new FlagFlowTransform((byte) 5);
      secondTransform.b = secondFlagFlow;
      InitHook.a();
      viewModel.x = FlowSharing.W(secondTransform, ViewModelScopes.r(viewModel), StartPolicies.k(), enabled);
      Flow2 thirdFlagFlow = experimentsModel.d(FeatureFlags4.I);
      FlagFlowTransform thirdTransform = new FlagFlowTransform((byte) 6);
      thirdTransform.b = thirdFlagFlow;
      InitHook.a();
      viewModel.y = FlowSharing.W(thirdTransform, ViewModelScopes.r(viewModel), StartPolicies.k(), enabled);
      InitHook.a();
      return viewModel;
   }

   /**
    * Each opcode builds one screen's view model from a CreationExtras argument. The exception is
    * 23, which takes a String key and always returns Unit. Every branch reads activity, so it must
    * be assigned before invoke runs.
    */
   @Override
   public final Object invoke(Object arg) {
      // Only case 14 reads this. It is the value used when the activity holds no feedback sender.
      FeedbackSender missingSender = null;
      // Any opcode not listed, including 28 and above and negative bytes, falls through to the
      // crop view model in the default branch.
      switch (this.opcode) {
         // Builds the themes view model, which starts on the themes list. Account changes from
         // auth.n are handled on the IO dispatcher in the view model scope.
         case 0: {
            KeyboardSettingsActivity activity = this.activity;
            CreationExtras extras = (CreationExtras) arg;
            // The auth repository comes from the activity's lazy c value; cases 2, 7 and 8 take it
            // the same way.
            AuthRepository auth = (AuthRepository) activity.c.getValue();
            SettingsNavigator navigatorField = activity.i;
            SettingsNavigator navigator = navigatorField == null ? null : navigatorField;
            ThemesViewModel themes = new ThemesViewModel();
            themes.a = auth;
            themes.b = navigator;
            themes.c = ThemesScreen.THEMES_LIST;
            // f and g are one state that starts false.
            themes.g = themes.f = FlowState.c(Boolean.FALSE);
            // Account changes from auth.n go to variant 7 of the themes lambda.
            EachFlow accountChanges = FlowState.S(auth.n, new ThemesLambda(themes, null, (byte) 7));
            DispatcherHolder dispatchers = DispatcherHolder.a;
            FlowLaunch.A0(FlowDispatch.r(accountChanges, IoDispatcher.b), ViewModelScopes.r(themes));
            InitHook.a();
            return themes;
         }
         case 1: {
            KeyboardSettingsActivity activity = this.activity;
            CreationExtras extras = (CreationExtras) arg;
            // This is the shared themes view model from activity.N(), not a new one. The home
            // screen therefore reads the same object that case 2 checks for THEMES_LIST.
            ThemesViewModel themes = activity.N();
            SettingsNavigator navigatorField = activity.i;
            SettingsNavigator navigator = navigatorField == null ? null : navigatorField;
            SettingsHomeViewModel home = new SettingsHomeViewModel();
            home.a = themes;
            home.b = navigator;
            // Two fixed groups of five title resources; each array's order is the order stored in
            // its state.
            IdList mainTitles = home.c = CollectionUtils.X(new Integer[]{R.string.settings_title_account, R.string.settings_title_widget, R.string.settings_title_main, R.string.settings_title_secondary, R.string.settings_title_interface});
            IdList extraTitles = home.d = CollectionUtils.X(new Integer[]{R.string.settings_title_study, R.string.settings_title_cloud, R.string.settings_title_integrations, R.string.settings_title_extension, R.string.settings_title_about});
            // e/f, g/h, i/j, k/l and m/n are five pairs, each sharing one state. The title pairs
            // start from the two lists built just above.
            home.f = home.e = FlowState.c(mainTitles);
            home.h = home.g = FlowState.c(extraTitles);
            Boolean no = Boolean.FALSE;
            home.j = home.i = FlowState.c(no);
            // k/l holds the value themes.B() returned at creation. The state holds that snapshot,
            // not a live view of the themes view model.
            home.l = home.k = FlowState.c(themes.B());
            home.n = home.m = FlowState.c(no);
            Object emptyTextCompanion = cnf0.d;
            // The text state starts empty.
            home.p = androidx.compose.runtime.a.i(new cnf0("", 0L, 6));
            InitHook.a();
            return home;
         }
         case 2: {
            // Builds the theme import screen. Creating it has side effects beyond the returned
            // object; see the calls at the end of this branch.
            SettingsActivity activity = this.activity;
            CreationExtras extras = (CreationExtras) arg;
            SubscriptionStatus subscriptionStatus = AppComponents.Z(activity).h();
            // Variant 6 of the subscription mapper wraps the subscription status and is stored in
            // a.
            SubscriptionFlowMapper subscriptionMapper = new SubscriptionFlowMapper((byte) 6);
            subscriptionMapper.b = subscriptionStatus;
            InitHook.a();
            ThemeDownloader downloader = (ThemeDownloader) AppComponents.Z(activity).g0.getValue();
            SettingsNavigator navigator = activity.i;
            if (navigator == null) {
               navigator = null;
            }

            ThemeAnalytics analytics = activity.v;
            if (analytics == null) {
               analytics = null;
            }

            // The theme file path is read from activity.y2 at creation and stored in h.
            String themeFilePath = activity.y2;
            AuthRepository auth = (AuthRepository) activity.c.getValue();
            // A second instance with opcode 23 and the same activity, so the import screen can
            // apply a cached bitmap by key.
            SettingsStateFactory2 bitmapCallback = new SettingsStateFactory2((byte) 23);
            bitmapCallback.activity = activity;
            InitHook.a();
            // Variant 14 of the action factory is bound to the activity and stored in e.
            SettingsActionFactory actions = new SettingsActionFactory((byte) 14);
            actions.b = activity;
            InitHook.a();
            ThemeImportViewModel themeImport = new ThemeImportViewModel();
            themeImport.a = subscriptionMapper;
            themeImport.b = downloader;
            themeImport.c = navigator;
            themeImport.d = bitmapCallback;
            themeImport.e = actions;
            themeImport.f = analytics;
            themeImport.g = auth;
            themeImport.h = themeFilePath;
            // i is a mapped view of the account flow auth.n, through variant 10 of the account map
            // lambda.
            themeImport.i = StateMaps.O(auth.n, new AccountMapLambda((byte) 10));
            // k and l share one state starting at IdleState.a.
            themeImport.l = themeImport.k = FlowState.c(IdleState.a);
            // m starts as null and is the source of the import changes through variant 5 of the
            // themes lambda. Writing m is what drives n.
            EachFlow importChanges = FlowState.S(themeImport.m = FlowState.c(null), new ThemesLambda(themeImport, null, (byte) 5));
            DispatcherHolder dispatchers = DispatcherHolder.a;
            // The shared state starts as null until import changes emit on the IO dispatcher.
            themeImport.n = FlowSharing.W(FlowDispatch.r(importChanges, IoDispatcher.b), ViewModelScopes.r(themeImport), StartPolicies.A, null);
            // These run on every creation in this order: the analytics call, then
            // activity.Q().V(false, true) only while the themes view model is on THEMES_LIST, then
            // themeImport.D(true) on the fully built view model.
            analytics.a();
            if (activity.N().c == ThemesScreen.THEMES_LIST) {
               activity.Q().V(false, true);
            }
            themeImport.D(true);
            InitHook.a();
            return themeImport;
         }
         case 3: {
            KeyboardSettingsActivity activity = this.activity;
            CreationExtras extras = (CreationExtras) arg;
            long defaultScale = ThemeEditorViewModel.O2;
            ThemeEditorRepository repository = activity.H;
            if (repository == null) {
               repository = null;
            }

            StyleRepository styles = activity.Y;
            if (styles == null) {
               styles = null;
            }

            // Each editor gets its own new undo stack, and its own redo stack below, so history is
            // not shared between editor instances.
            UndoStack undo = new UndoStack(0);
            EditorPreferences preferences = activity.X;
            if (preferences == null) {
               preferences = null;
            }

            PreviewController previewField = activity.D;
            PreviewController preview = previewField == null ? null : previewField;
            ThemeRepository themes = activity.g;
            if (themes == null) {
               themes = null;
            }

            ThemeEditorProvideJsonStylePatch stylePatch = activity.K;
            if (stylePatch == null) {
               stylePatch = null;
            }

            EditorConfig config = activity.B;
            if (config == null) {
               config = null;
            }

            ThemeStorage storage = activity.L;
            if (storage == null) {
               storage = null;
            }

            BackgroundRepository backgrounds = activity.M;
            if (backgrounds == null) {
               backgrounds = null;
            }

            // The color picker is stored in i and is also read by the color menu mapper near the
            // end of this branch. That mapper works on this same instance.
            ColorPickerState colorPicker = new ColorPickerState();
            RedoStack redo = new RedoStack(0);
            ThemeDownloader downloader = (ThemeDownloader) AppComponents.Z(activity).g0.getValue();
            // The downloader and image processor are lazy values of the application component. The
            // downloader ends up in k, where the opcode 23 callback looks up cached bitmaps.
            ImageProcessor imageProcessor = (ImageProcessor) AppComponents.Z(activity).J.getValue();
            SessionComponent session = activity.f;
            if (session == null) {
               session = null;
            }

            DispatcherHolder dispatchers = DispatcherHolder.a;
            IoDispatcher dispatcher = IoDispatcher.b;
            EditorClock clock = EditorClocks.a;
            Integer zero = 0;
            ThemeEditorViewModel editor = new ThemeEditorViewModel();
            editor.a = repository;
            editor.b = styles;
            editor.c = undo;
            editor.d = preferences;
            editor.e = themes;
            editor.f = stylePatch;
            editor.g = storage;
            editor.h = backgrounds;
            editor.i = colorPicker;
            editor.j = redo;
            editor.k = downloader;
            editor.l = imageProcessor;
            editor.m = session;
            editor.n = dispatcher;
            editor.o = clock;
            BooleanFlag aiFlag = FeatureFlags4.o2;
            // session is dereferenced here, so activity.f must be non-null when opcode 3 runs.
            Flow2 aiFlagFlow = session.a.d(aiFlag);
            FlagFlowTransform aiTransform = new FlagFlowTransform((byte) 3);
            aiTransform.b = aiFlagFlow;
            InitHook.a();
            // The AI flag state starts as true until its transformed flag flow emits.
            editor.p = FlowSharing.W(aiTransform, ViewModelScopes.r(editor), new TimeoutStartPolicy(0L, Long.MAX_VALUE), Boolean.TRUE);
            Boolean no = Boolean.FALSE;
            // s and t share one state that starts false.
            editor.t = editor.s = FlowState.c(no);
            // Selection in w starts null, modal in x false and preview time in y at
            // PreviewTime.DAY. Theme and author names in z and A start null.
            ghc0 selection = editor.w = FlowState.c(null);
            ghc0 modal = editor.x = FlowState.c(no);
            ghc0 previewTime = FlowState.c(PreviewTime.DAY);
            editor.y = previewTime;
            ghc0 themeName = editor.z = FlowState.c(null);
            ghc0 authorName = editor.A = FlowState.c(null);
            // B starts as an empty LinkedHashSet, so its elements keep the order they are added
            // in.
            editor.B = new LinkedHashSet<>();
            // C is read from the editor config once. config must be non-null here.
            editor.C = config.a;
            ghc0 published = editor.D = FlowState.c(no);
            ghc0 backgroundsEmpty = editor.E = FlowState.c(no);
            ghc0 elements = editor.F = FlowState.c(EmptyElements.a);
            // G and H share one menu state starting at EditorMenu.NONE.
            editor.H = editor.G = FlowState.c(EditorMenu.NONE);
            ghc0 loading = editor.L = FlowState.c(no);
            // M points to the same flow as E; w2 and F share one flow, and so do M2 and I2. A
            // write through either field is seen through both.
            editor.M = backgroundsEmpty;
            // Z and V1 share one state starting at 0. N2 further down gets its own separate zero
            // state.
            editor.V1 = editor.Z = FlowState.c(zero);
            editor.X1 = BrushDefaults.n;
            editor.w2 = elements;
            editor.y2 = ColorDefaults.d;
            // C2 and D2 share one state that starts false.
            editor.D2 = editor.C2 = FlowState.c(no);
            // Preview time, theme name, author name and loading are combined on the IO dispatcher.
            // Each result is passed to PreviewController.updatePreviewStyle.
            EachFlow previewUpdates = FlowState.S(FlowDispatch.r(FlowFactory.E(FlowCombine.u(previewTime, themeName, authorName, loading, new EditorCombineLambda(5, null, (byte) 1))), dispatcher),
                  new FunctionReferenceLambda(2, preview, PreviewController.class, "updatePreviewStyle",
                  "updatePreviewStyle(Lru/yandex/androidkeyboard/newstyles/model/KeyboardStyleV2;)V", 4,
                  (byte) 28));
            ScopeHandle previewScope = ViewModelScopes.r(editor);
            StartPolicy eager = StartPolicies.z;
            // Started eagerly with null as its first value. The color menu state below reads it
            // through FlowState.u, so it must be created first.
            ReadOnlyStateFlow previewStyle = editor.E2 = FlowSharing.W(previewUpdates, previewScope, eager, null);
            // Preview time, selection, published and modal are combined on the IO dispatcher. This
            // is a different input set from the preview style chain, although both read
            // previewTime.
            Flow2 uiFlow = FlowDispatch.r(FlowFactory.E(FlowCombine.u(previewTime, selection, published, modal, new EditorStateCombine(5, null))), dispatcher);
            ScopeHandle uiScope = ViewModelScopes.r(editor);
            StartPolicy lazily = StartPolicies.A;
            PreviewTime currentTime = (PreviewTime) previewTime.getValue();
            // Its first value uses the preview time created above, PreviewTime.DAY at this point,
            // with the two middle flags true and the last false.
            editor.F2 = FlowSharing.W(uiFlow, uiScope, lazily, new EditorUiState(currentTime, true, true, false));
            Object scaleCompanion = ScaleSpec.Companion;
            long scale = ThemeEditorViewModel.O2;
            // Scale uses ThemeEditorViewModel.O2 and offset uses P2, each paired with 1.0F. Both
            // specs are built fresh for this editor.
            ScaleSpec scaleSpec = new ScaleSpec(scale, 1.0F);
            Object offsetCompanion = OffsetSpec.Companion;
            long offset = ThemeEditorViewModel.P2;
            OffsetSpec offsetSpec = new OffsetSpec(offset, 1.0F);
            // All nine maps are LinkedHashMap, so their entries keep insertion order.
            AnimationCache animations = new AnimationCache(0);
            animations.a = scaleSpec;
            animations.b = offsetSpec;
            animations.c = new LinkedHashMap<>();
            animations.d = new LinkedHashMap<>();
            animations.e = new LinkedHashMap<>();
            animations.f = new LinkedHashMap<>();
            animations.g = new LinkedHashMap<>();
            animations.h = new LinkedHashMap<>();
            animations.i = new LinkedHashMap<>();
            animations.j = new LinkedHashMap<>();
            animations.k = new LinkedHashMap<>();
            InitHook.a();
            editor.H2 = animations;
            // I2 and M2 are the same uploading state, starting false; J2 and K2 share another
            // state that also starts false.
            ghc0 uploading = editor.I2 = FlowState.c(no);
            editor.K2 = editor.J2 = FlowState.c(no);
            SharedStateView previewView = FlowState.u(previewStyle);
            // Variant 10 of the style mapper reads the preview style view and the color picker. L2
            // therefore starts at MenuState.j and then follows the preview style on the IO
            // dispatcher.
            StyleFlowMapper colorMapper = new StyleFlowMapper((byte) 10);
            colorMapper.c = previewView;
            colorMapper.b = colorPicker;
            InitHook.a();
            editor.L2 = FlowSharing.W(FlowDispatch.r(FlowFactory.E(colorMapper), dispatcher), ViewModelScopes.r(editor), eager, MenuState.j);
            editor.M2 = uploading;
            editor.N2 = FlowState.c(zero);
            InitHook.a();
            return editor;
         }
         case 4: {
            SettingsActivity activity = this.activity;
            CreationExtras extras = (CreationExtras) arg;
            AppComponents.Y(activity);
            // Everything in this branch comes from this one component instance, including the
            // preference scope from n().
            AppComponent component = AppComponents.Z(activity);
            Application application = activity.getApplication();
            ComponentScope scope = component.n();
            // The billing session is taken from the provider's a() once, when the view model is
            // built.
            BillingSession billing = ((BillingProvider) component.W1.getValue()).a();
            ProductRepository products = (ProductRepository) component.b1.getValue();
            AnalyticsSink analyticsSink = component.l();
            SubscriptionRepositoryImpl subscriptionRepositoryImpl = (SubscriptionRepositoryImpl) component.z0.getValue();
            PurchaseHistory purchases = (PurchaseHistory) component.P.getValue();
            SubscriptionStatus status = component.h();
            // Variant 13 of the action factory is bound to the activity and stored in h.
            SettingsActionFactory actions = new SettingsActionFactory((byte) 13);
            actions.b = activity;
            InitHook.a();
            // The preference flows here come from component.n(), not from the activity's
            // ComponentScope field used by the root state.
            SubscriptionViewModel subscription = new SubscriptionViewModel(application);
            subscription.b = billing;
            subscription.c = products;
            subscription.d = analyticsSink;
            subscription.e = subscriptionRepositoryImpl;
            subscription.f = purchases;
            subscription.g = status;
            subscription.h = actions;
            SubscriptionPreferences subscriptionPreferences = scope.e;
            PremiumPreferences premium = scope.a;
            DisplayPreferences display = scope.c;
            VoicePreferences voice = scope.q;
            PromoPreferences promo = scope.f;
            ToolbarSettings toolbar = scope.d;
            PaymentSdkController paymentSdkController = scope.o;
            // The ConfigSource here holds seven preference groups in a to g: subscription,
            // premium, display, voice, promo, toolbar and payments. Case 7 fills the same type
            // with unrelated support objects.
            ConfigSource source = new ConfigSource();
            source.a = subscriptionPreferences;
            source.b = premium;
            source.c = display;
            source.d = voice;
            source.e = promo;
            source.f = toolbar;
            source.g = paymentSdkController;
            // The flows are collected into locals first and then stored in j to E in a fixed
            // order. Moving one assignment shifts which flow a field exposes.
            ReadOnlyStateFlow premiumE = premium.e;
            ReadOnlyStateFlow subscriptionH = (ReadOnlyStateFlow) subscriptionPreferences.h;
            ReadOnlyStateFlow subscriptionP = (ReadOnlyStateFlow) subscriptionPreferences.p;
            ReadOnlyStateFlow subscriptionQ = (ReadOnlyStateFlow) subscriptionPreferences.q;
            ReadOnlyStateFlow subscriptionR = (ReadOnlyStateFlow) subscriptionPreferences.r;
            ReadOnlyStateFlow subscriptionI = (ReadOnlyStateFlow) subscriptionPreferences.i;
            ReadOnlyStateFlow subscriptionJ = (ReadOnlyStateFlow) subscriptionPreferences.j;
            ReadOnlyStateFlow subscriptionK = (ReadOnlyStateFlow) subscriptionPreferences.k;
            ReadOnlyStateFlow subscriptionL = (ReadOnlyStateFlow) subscriptionPreferences.l;
            ReadOnlyStateFlow subscriptionM = (ReadOnlyStateFlow) subscriptionPreferences.m;
            ReadOnlyStateFlow subscriptionT = (ReadOnlyStateFlow) subscriptionPreferences.t;
            ReadOnlyStateFlow subscriptionN = (ReadOnlyStateFlow) subscriptionPreferences.n;
            ReadOnlyStateFlow voiceH = voice.h;
            ReadOnlyStateFlow promoD = promo.d;
            ReadOnlyStateFlow toolbarE = toolbar.e;
            ReadOnlyStateFlow toolbarD = toolbar.d;
            ReadOnlyStateFlow paymentsF = (ReadOnlyStateFlow) paymentSdkController.f;
            ReadOnlyStateFlow subscriptionG = (ReadOnlyStateFlow) subscriptionPreferences.g;
            ReadOnlyStateFlow subscriptionO = (ReadOnlyStateFlow) subscriptionPreferences.o;
            ReadOnlyStateFlow subscriptionS = (ReadOnlyStateFlow) subscriptionPreferences.s;
            ReadOnlyStateFlow subscriptionU = (ReadOnlyStateFlow) subscriptionPreferences.u;
            ReadOnlyStateFlow displayN = display.n;
            ReadOnlyStateFlow subscriptionV = (ReadOnlyStateFlow) subscriptionPreferences.v;
            InitHook.a();
            subscription.i = source;
            subscription.j = premiumE;
            subscription.k = subscriptionH;
            subscription.l = subscriptionP;
            subscription.m = subscriptionQ;
            subscription.n = subscriptionR;
            subscription.o = subscriptionI;
            subscription.p = subscriptionJ;
            subscription.q = subscriptionK;
            subscription.r = subscriptionL;
            subscription.s = subscriptionM;
            subscription.t = subscriptionT;
            subscription.u = subscriptionN;
            subscription.v = voiceH;
            subscription.w = promoD;
            subscription.x = toolbarE;
            subscription.y = toolbarD;
            subscription.z = paymentsF;
            subscription.A = subscriptionG;
            subscription.B = subscriptionO;
            subscription.C = subscriptionS;
            subscription.D = subscriptionU;
            subscription.E = displayN;
            OfferPreferences offers = scope.g;
            ReadOnlyStateFlow offerF = offers.f;
            ReadOnlyStateFlow offerE = offers.e;
            ReadOnlyStateFlow offerD = offers.d;
            ReadOnlyStateFlow offerG = offers.g;
            // Variant 5 of the four-argument combiner is given both to the mapper and to the
            // suspend reference wrapping it below.
            CombineFunction4 offerCombiner = new CombineFunction4((byte) 5);
            InitHook.a();
            OfferFlowMapper offerMapper = new OfferFlowMapper((byte) 6);
            offerMapper.b = offerCombiner;
            offerMapper.c = offerF;
            offerMapper.d = offerE;
            offerMapper.e = offerD;
            offerMapper.f = offerG;
            InitHook.a();
            // The offer flows are passed to the combine in the order f, e, d, g, the same order as
            // mapper fields c to f.
            CombinedFlow offerFlow = FlowCombine.u(offerF, offerE, offerD, offerG,
                  new SuspendReferenceLambda(5, offerCombiner, CollectionUtils.class, "suspendConversion0",
                  "combineStates$suspendConversion0$6(Lkotlin/jvm/functions/Function4;Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                  0));
            // The mapper and the combined flow are given the same combiner, so both compute the
            // offer state from the four offer flows with one function.
            subscription.F = new OfferStateFlow(offerMapper, offerFlow, (byte) 0);
            subscription.G = subscriptionV;
            subscription.I = subscription.H = FlowState.c(null);
            subscription.K = subscription.J = FlowState.c(Boolean.FALSE);
            // Changes of subscription l and m, mapped together, are collected for the view model's
            // life.
            FlowLaunch.A0(FlowState.S(FlowMaps.c(subscriptionL, subscriptionM), new SubscriptionLambda(subscription, null, (byte) 5)), ViewModelScopes.r(subscription));
            InitHook.a();
            return subscription;
         }
         case 5: {
            KeyboardSettingsActivity activity = this.activity;
            CreationExtras extras = (CreationExtras) arg;
            SessionComponent session = activity.f;
            if (session == null) {
               session = null;
            }

            DispatcherHolder dispatchers = DispatcherHolder.a;
            IoDispatcher dispatcher = IoDispatcher.b;
            EmptyValues empty = EmptyValues.b;
            StartPolicy lazily = StartPolicies.A;
            StartPolicy eager = StartPolicies.z;
            // session must be non-null; it seeds every per-flag state and supplies the override
            // flow k.
            ExperimentsModel experimentsModel = session.a;
            // Builds the experiments screen. The flags are split by class into boolean, int, long,
            // string and float, and each group is sorted by its own comparator. Each flag gets its
            // own shared state seeded with the session's value, and each group's list is then
            // filtered against the query.
            ExperimentsViewModel experiments = new ExperimentsViewModel();
            experiments.a = session;
            // b and c are one query state starting null, and it filters all five flag groups and
            // the overrides.
            ghc0 query = FlowState.c(null);
            experiments.b = query;
            experiments.c = query;

            FeatureFlags4 booleanFlagsOwner = FeatureFlags4.a;
            // The full flag list is fetched again for each of the five groups, and each pass keeps
            // only the flags of one class. A flag whose class matches none of the five appears in
            // no list.
            Iterable allFlags = FeatureFlags4.a();
            ArrayList booleanFlags = new ArrayList<>();
            for (Object flag : allFlags) {
               if (flag instanceof BooleanFlag) {
                  booleanFlags.add(flag);
               }
            }
            Iterable sortedBooleanFlags = (Iterable) CollectionsKt.v0(new MergedComparator((byte) 26), booleanFlags);
            // The result is used only as the initial capacity of the state list.
            int booleanCount = CollectionSizes.o(sortedBooleanFlags, 10);
            ArrayList booleanStates = new ArrayList<>(booleanCount);
            // Each boolean flag pairs the model's d flow with the session's c value. The other
            // groups pair model e, f, g and h with session d, e, f and g.
            for (BooleanFlag flag : (Iterable<BooleanFlag>) sortedBooleanFlags) {
               // One eagerly started state per flag, so every flag of this type is collected while
               // the view model lives, not only the ones shown.
               booleanStates.add(FlowSharing.W(FlowDispatch.r(experimentsModel.d(flag), dispatcher), ViewModelScopes.r(experiments), eager, session.c(flag)));
            }
            // With no flags of this type the list is empty, and the filtered state still starts
            // from EmptyValues.b.
            experiments.d = FlowSharing.W(FlowDispatch.r(FlowCombine.E(query, FlowState.c(CollectionUtils.o0(booleanStates)), new ExperimentsCombineLambda(3, null, (byte) 0)), dispatcher),
                  ViewModelScopes.r(experiments), lazily, empty);

            FeatureFlags4 intFlagsOwner = FeatureFlags4.a;
            Iterable allFlags2 = FeatureFlags4.a();
            ArrayList intFlags = new ArrayList<>();
            for (Object flag : allFlags2) {
               if (flag instanceof IntFlag) {
                  intFlags.add(flag);
               }
            }
            Iterable sortedIntFlags = (Iterable) CollectionsKt.v0(new MergedComparator((byte) 27), intFlags);
            int intCount = CollectionSizes.o(sortedIntFlags, 10);
            ArrayList intStates = new ArrayList<>(intCount);
            for (IntFlag flag : (Iterable<IntFlag>) sortedIntFlags) {
               // Int flags use the model's e flow and the session's d value as the seed.
               intStates.add(FlowSharing.W(FlowDispatch.r(experimentsModel.e(flag), dispatcher), ViewModelScopes.r(experiments), eager, session.d(flag)));
            }
            experiments.e = FlowSharing.W(FlowDispatch.r(FlowCombine.E(query, FlowState.c(CollectionUtils.o0(intStates)), new ExperimentsCombineLambda(3, null, (byte) 1)), dispatcher),
                  ViewModelScopes.r(experiments), lazily, empty);

            FeatureFlags4 longFlagsOwner = FeatureFlags4.a;
            Iterable allFlags3 = FeatureFlags4.a();
            ArrayList longFlags = new ArrayList<>();
            for (Object flag : allFlags3) {
               if (flag instanceof LongFlag) {
                  longFlags.add(flag);
               }
            }
            Iterable sortedLongFlags = (Iterable) CollectionsKt.v0(new MergedComparator((byte) 28), longFlags);
            int longCount = CollectionSizes.o(sortedLongFlags, 10);
            ArrayList longStates = new ArrayList<>(longCount);
            for (LongFlag flag : (Iterable<LongFlag>) sortedLongFlags) {
               // Long flags use the model's f flow and the session's e value.
               longStates.add(FlowSharing.W(FlowDispatch.r(experimentsModel.f(flag), dispatcher), ViewModelScopes.r(experiments), eager, session.e(flag)));
            }
            experiments.f = FlowSharing.W(FlowDispatch.r(FlowCombine.E(query, FlowState.c(CollectionUtils.o0(longStates)), new ExperimentsCombineLambda(3, null, (byte) 2)), dispatcher),
                  ViewModelScopes.r(experiments), lazily, empty);

            FeatureFlags4 stringFlagsOwner = FeatureFlags4.a;
            Iterable allFlags4 = FeatureFlags4.a();
            ArrayList stringFlags = new ArrayList<>();
            for (Object flag : allFlags4) {
               if (flag instanceof StringFlag) {
                  stringFlags.add(flag);
               }
            }
            Iterable sortedStringFlags = (Iterable) CollectionsKt.v0(new MergedComparator((byte) 29), stringFlags);
            int stringCount = CollectionSizes.o(sortedStringFlags, 10);
            ArrayList stringStates = new ArrayList<>(stringCount);
            for (StringFlag flag : (Iterable<StringFlag>) sortedStringFlags) {
               // String flags use the model's g flow and the session's f value.
               stringStates.add(FlowSharing.W(FlowDispatch.r(experimentsModel.g(flag), dispatcher), ViewModelScopes.r(experiments), eager, session.f(flag)));
            }
            experiments.g = FlowSharing.W(FlowDispatch.r(FlowCombine.E(query, FlowState.c(CollectionUtils.o0(stringStates)), new ExperimentsCombineLambda(3, null, (byte) 3)), dispatcher),
                  ViewModelScopes.r(experiments), lazily, empty);

            FeatureFlags4 floatFlagsOwner = FeatureFlags4.a;
            Iterable allFlags5 = FeatureFlags4.a();
            ArrayList floatFlags = new ArrayList<>();
            for (Object flag : allFlags5) {
               if (flag instanceof FloatFlag) {
                  floatFlags.add(flag);
               }
            }
            // Float flags are sorted by a comparator of their own, while the other four groups use
            // merged comparator variants 26 to 29.
            Iterable sortedFloatFlags = (Iterable) CollectionsKt.v0(new FloatFlagComparator((byte) 0), floatFlags);
            int floatCount = CollectionSizes.o(sortedFloatFlags, 10);
            ArrayList floatStates = new ArrayList<>(floatCount);
            for (FloatFlag flag : (Iterable<FloatFlag>) sortedFloatFlags) {
               // Float flags use the model's h flow and the session's g value.
               floatStates.add(FlowSharing.W(FlowDispatch.r(experimentsModel.h(flag), dispatcher), ViewModelScopes.r(experiments), eager, session.g(flag)));
            }
            experiments.h = FlowSharing.W(FlowDispatch.r(FlowCombine.E(query, FlowState.c(CollectionUtils.o0(floatStates)), new ExperimentsCombineLambda(3, null, (byte) 4)), dispatcher),
                  ViewModelScopes.r(experiments), lazily, empty);
            // Session overrides are mapped on the IO dispatcher and combined with the same query;
            // the state starts as null.
            experiments.i = FlowSharing.W(FlowCombine.E(FlowDispatch.r(FlowMaps.d(session.k, new ExperimentsMapLambda(null, experiments, (byte) 11)), dispatcher), query,
                  new OverrideCombineLambda(3, null, (byte) 7)), ViewModelScopes.r(experiments), eager, null);
            InitHook.a();
            return experiments;
         }
         case 6: {
            SettingsActivity activity = this.activity;
            CreationExtras extras = (CreationExtras) arg;
            // The status provider comes from the component's lazy x0 value, and its a() flow
            // becomes c.
            StatusProvider statusProvider = (StatusProvider) AppComponents.Z(activity).x0.getValue();
            StatusViewModel status = new StatusViewModel();
            // Sessions.f is read under the Sessions.e lock. If no session is set, Checks.w is
            // called and this branch returns null instead of a view model.
            SessionHolder session;
            synchronized (Sessions.e) {
               session = Sessions.f;
            }
            if (session != null) {
               status.a = session;
               // b is always StatusDefaults.DEFAULT. c starts from EmptyValues.b until the
               // provider's flow emits.
               status.b = StatusDefaults.DEFAULT;
               status.c = FlowSharing.W(statusProvider.a(), ViewModelScopes.r(status), StartPolicies.z, EmptyValues.b);
               InitHook.a();
            } else {
               Checks.w("Required value was null.");
               status = null;
            }
            return status;
         }
         case 7: {
            SettingsActivity activity = this.activity;
            CreationExtras extras = (CreationExtras) arg;
            ThemeDownloader downloader = (ThemeDownloader) AppComponents.Z(activity).g0.getValue();
            // Variant 12 of the action factory is bound to the activity and stored in b.
            SettingsActionFactory actions = new SettingsActionFactory((byte) 12);
            actions.b = activity;
            InitHook.a();
            AuthRepository auth = (AuthRepository) activity.c.getValue();
            FeedbackClient feedbackClient = (FeedbackClient) AppComponents.Z(activity).M.getValue();
            SupportRepository supportRepository = (SupportRepository) AppComponents.Z(activity).n1.getValue();
            SupportConfig supportConfig = (SupportConfig) AppComponents.Z(activity).k1.getValue();
            AnalyticsSink analyticsSink = AppComponents.J(activity);
            SupportAnalytics supportAnalytics = new SupportAnalytics();
            supportAnalytics.a = analyticsSink;
            InitHook.a();
            ApplicationHolder applicationHolder = (ApplicationHolder) AppComponents.Y(activity).c;
            DispatcherHolder dispatchers = DispatcherHolder.a;
            IoDispatcher dispatcher = IoDispatcher.b;
            // Here ConfigSource holds the support objects: auth, feedback client, support
            // repository, support config and support analytics in a to e, then device info and an
            // empty ArrayMap.
            ConfigSource source = new ConfigSource();
            source.a = auth;
            source.b = feedbackClient;
            source.c = supportRepository;
            source.d = supportConfig;
            source.e = supportAnalytics;
            // Manufacturer and model joined by one space, e.g. manufacturer "maker" and model "M1"
            // give "maker M1".
            String device = TextJoin.m(Build.MANUFACTURER, " ", Build.MODEL);
            // The device id is looked up with the application context held by the component, not
            // with the activity.
            String deviceId = AppMetricaYandex.getDeviceId(applicationHolder.a);
            source.f = new DeviceInfo(device, deviceId, null);
            source.g = new ArrayMap(0);
            ghc0 account = auth.n;
            // Variant 4 of the merged mapper reads the account flow and this source. It runs on
            // the IO dispatcher and drives s, which starts null.
            MergedFlowMapper accountMapper = new MergedFlowMapper((byte) 4);
            accountMapper.b = account;
            accountMapper.c = source;
            InitHook.a();
            Flow2 accountFlow = FlowDispatch.r(accountMapper, dispatcher);
            InitHook.a();
            // The activity's w2 event flow is handed to the view model as d.
            EventFlow authEvents = activity.w2;
            SupportViewModel support = new SupportViewModel();
            support.a = downloader;
            support.b = actions;
            support.c = source;
            support.d = authEvents;
            // Seven pairs each share one state: e/f null, g/h EmptyValues.b, i/j false, k/l null,
            // m/n false, o/p SupportMode.DEFAULT and q/r false.
            support.f = support.e = FlowState.c(null);
            support.h = support.g = FlowState.c(EmptyValues.b);
            Boolean no = Boolean.FALSE;
            support.j = support.i = FlowState.c(no);
            support.l = support.k = FlowState.c(null);
            support.n = support.m = FlowState.c(no);
            support.p = support.o = FlowState.c(SupportMode.DEFAULT);
            support.r = support.q = FlowState.c(no);
            support.s = FlowSharing.W(accountFlow, ViewModelScopes.r(support), StartPolicies.z, null);
            InitHook.a();
            return support;
         }
         case 8: {
            SettingsActivity activity = this.activity;
            CreationExtras extras = (CreationExtras) arg;
            AuthRepository auth = (AuthRepository) activity.c.getValue();
            // Variant 0 of the navigation factory; the crop screen in the default branch uses
            // variant 1.
            SettingsNavigationFactory navigation = new SettingsNavigationFactory((byte) 0);
            navigation.b = activity;
            InitHook.a();
            ThemeDownloader downloader = (ThemeDownloader) AppComponents.Z(activity).g0.getValue();
            AnalyticsSink analyticsSink = AppComponents.J(activity);
            LanguageRepository languages = activity.I;
            if (languages == null) {
               languages = null;
            }

            Context applicationContext = activity.getApplicationContext();
            LanguageNameResolver nameResolver = new LanguageNameResolver(applicationContext);
            ComponentScope scope = activity.E;
            if (scope == null) {
               scope = null;
            }

            // x to A later copy tools i to l from this section, the same flows the tools screen
            // exposes.
            ToolsSettings tools = activity.P().c;
            AccountProvider accountProvider = activity.Z;
            if (accountProvider == null) {
               accountProvider = null;
            }

            ScreenRouter router = activity.u;
            if (router == null) {
               router = null;
            }

            SessionComponent session = activity.f;
            if (session == null) {
               session = null;
            }

            ThemeStorage storage = activity.L;
            if (storage == null) {
               storage = null;
            }

            String screenSource = activity.getIntent().getStringExtra("settings_screen_source");
            if (screenSource == null) {
               // A missing "settings_screen_source" extra is treated as "launcher".
               screenSource = "launcher";
            }

            Intent intent = activity.getIntent();
            // A theme file passed in the intent also opens the themes screen.
            boolean openThemes;
            // The explicit "open_themes_screen" extra takes precedence. Only when it is absent or
            // false is the intent checked by ThemeIntents.z. For example, an intent with the extra
            // set to true skips that check and does not get the "theme_file_uri" extra added.
            if (!intent.getBooleanExtra("open_themes_screen", false)) {
               if (!ThemeIntents.z(activity, intent)) {
                  openThemes = false;
               } else {
                  // The data URI is copied into the activity's own intent as text under
                  // "theme_file_uri". String.valueOf turns a null URI into the text "null".
                  intent.putExtra("theme_file_uri", String.valueOf(intent.getData()));
                  openThemes = true;
               }
            } else {
               openThemes = true;
            }

            // Both extras default to false when missing and are read once, at creation, into E and
            // F.
            boolean openTopBar = activity.getIntent().getBooleanExtra("open_top_bar_settings_screen", false);
            boolean openInput = activity.getIntent().getBooleanExtra("open_input_settings_screen", false);
            ghc0 appStateFlow = AppState.j.e;
            ReadOnlyStateFlow appState = new ReadOnlyStateFlow(appStateFlow);
            DispatcherHolder dispatchers = DispatcherHolder.a;
            IoDispatcher dispatcher = IoDispatcher.b;
            // session is dereferenced here, so activity.f must be non-null when opcode 8 runs.
            ExperimentsModel experimentsModel = session.a;
            SettingsViewModel settings = new SettingsViewModel();
            settings.a = auth;
            settings.b = navigation;
            settings.c = downloader;
            settings.d = analyticsSink;
            settings.e = languages;
            settings.f = nameResolver;
            settings.g = tools;
            settings.h = accountProvider;
            settings.i = router;
            settings.j = session;
            settings.k = storage;
            settings.l = screenSource;
            settings.m = openThemes;
            // n and q share one dialog state starting at SettingsDialog.NONE; v and w share one
            // sheet state starting at SettingsSheet.NONE.
            settings.q = settings.n = FlowState.c(SettingsDialog.NONE);
            ghc0 account = auth.n;
            AccountFlowMapper accountMapper = new AccountFlowMapper((byte) 0);
            accountMapper.b = account;
            InitHook.a();
            // r follows the account through variant 0 of the account mapper on the IO dispatcher,
            // starting null.
            settings.r = FlowSharing.W(FlowDispatch.r(accountMapper, dispatcher), ViewModelScopes.r(settings), StartPolicies.A, null);
            // scope must be non-null here, since its e group supplies s.
            settings.s = (ReadOnlyStateFlow) scope.e.g;
            ghc0 languageName = FlowState.c(null);
            settings.t = languageName;
            settings.u = languageName;
            settings.w = settings.v = FlowState.c(SettingsSheet.NONE);
            settings.x = tools.i;
            settings.y = tools.j;
            settings.z = tools.k;
            settings.A = tools.l;
            // Variant 1 of the callbacks is bound to the settings view model and placed in the
            // banner's d field.
            SettingsCallbacks promoCallbacks = new SettingsCallbacks((byte) 1);
            promoCallbacks.b = settings;
            InitHook.a();
            PromoBanner banner = new PromoBanner();
            banner.a = 2132089398;
            banner.b = 2132089397;
            banner.c = 2132089395;
            banner.d = promoCallbacks;
            InitHook.a();
            // B is a state holding this one banner instance.
            settings.B = FlowState.c(banner);
            FlowSource promoFlow = FlowCombine.E(experimentsModel.d(FeatureFlags4.W1), appState, new PromoCombineLambda(3, null, (byte) 5));
            ScopeHandle promoScope = ViewModelScopes.r(settings);
            StartPolicy eager = StartPolicies.z;
            Boolean no = Boolean.FALSE;
            // The promo flag and app state are combined into one boolean that starts as false
            // until both emit.
            settings.C = FlowSharing.W(promoFlow, promoScope, eager, no);
            // D follows the R0 flag through variant 11 of the promo mapper and starts false.
            Flow2 flagFlow = experimentsModel.d(FeatureFlags4.R0);
            PromoFlowMapper flagMapper = new PromoFlowMapper((byte) 11);
            flagMapper.b = flagFlow;
            InitHook.a();
            settings.D = FlowSharing.W(flagMapper, ViewModelScopes.r(settings), eager, no);
            settings.E = openTopBar;
            settings.F = openInput;
            SettingsCallbacks lazyCallbacks = new SettingsCallbacks((byte) 0);
            lazyCallbacks.b = settings;
            InitHook.a();
            // G is built from variant 0 of the callbacks through Lazies.a, so it is bound to this
            // view model.
            settings.G = Lazies.a(lazyCallbacks);
            // Every account change from auth.n is passed to onAccountChanged for as long as the
            // view model scope is active.
            FlowLaunch.A0(FlowState.S(account,
                  new FunctionReferenceLambda(2, settings, SettingsViewModel.class, "onAccountChanged",
                  "onAccountChanged(Lru/yandex/mt/auth/AuthAccount;)V", 4, (byte) 23)), ViewModelScopes.r(settings));
            // The view model is handed to the language repository first. The language name state
            // is then filled from the repository's current language, so it does not stay at its
            // null start.
            languages.g(settings);
            // languages is dereferenced in both calls, so activity.I must be non-null when opcode
            // 8 runs.
            languageName.l(null, nameResolver.a(languages.c.d));
            InitHook.a();
            return settings;
         }
         case 9: {
            SettingsActivity activity = this.activity;
            CreationExtras extras = (CreationExtras) arg;
            Application application = activity.getApplication();
            // Slot h of the root state holds the builder, and its j state is the source of the
            // search sections.
            SettingsBuilder3 builder = activity.P().h;
            // Each search view model gets its own new index.
            SearchIndex index = new SearchIndex();
            SettingsSearchViewModel search = new SettingsSearchViewModel(application);
            search.b = index;
            // The query starts as the empty string, not null.
            ghc0 query = FlowState.c("");
            search.c = query;
            search.d = query;
            ghc0 searching = search.e = FlowState.c(Boolean.FALSE);
            // The sections are mapped from builder.j through variant 11 of the search map lambda,
            // so a new builder value recomputes them.
            MappedFlow sections = FlowMaps.d(builder.j, new SearchMapLambda(3, null, (byte) 11));
            ScopeHandle sectionsScope = ViewModelScopes.r(search);
            StartPolicy eager = StartPolicies.z;
            EmptyItems noItems = EmptyItems.a;
            EmptyGroups noGroups = EmptyGroups.a;
            // Sections are shared eagerly and start as empty SearchResults. They are combined with
            // the query and the searching flag on DispatcherHolder.b, and the overall state starts
            // from EmptyValues.b.
            search.f = FlowSharing.W(FlowDispatch.r(FlowCombine.v(query, FlowSharing.W(sections, sectionsScope, eager, new SearchResults(noItems, noGroups)), searching, new SearchCombineLambda(search, null, (byte) 2)),
                  DispatcherHolder.b), ViewModelScopes.r(search), new TimeoutStartPolicy(0L, Long.MAX_VALUE), EmptyValues.b);
            InitHook.a();
            return search;
         }
         case 10: {
            SettingsActivity activity = this.activity;
            CreationExtras extras = (CreationExtras) arg;
            ComponentScope scope = activity.E;
            if (scope == null) {
               scope = null;
            }

            SessionComponent session = activity.f;
            if (session == null) {
               session = null;
            }

            WidgetRepository widgetRepository = activity.V1;
            if (widgetRepository == null) {
               widgetRepository = null;
            }

            VoiceInput voiceInput = (VoiceInput) AppComponents.Z(activity.getApplicationContext()).W0.getValue();
            // Voice input and widget preferences are lazy values of the component, reached through
            // the application context.
            WidgetPreferences widgetPreferences = (WidgetPreferences) AppComponents.Z(activity.getApplicationContext()).q.getValue();
            // session must be non-null; it supplies the flag flows and is stored in a.
            ExperimentsModel experimentsModel = session.a;
            WidgetsViewModel widgets = new WidgetsViewModel();
            widgets.a = session;
            widgets.b = widgetRepository;
            widgets.c = voiceInput;
            widgets.d = widgetPreferences;
            Flow2 flagR = experimentsModel.d(FeatureFlags4.r);
            Flow2 flagU = experimentsModel.d(FeatureFlags4.u);
            // Variant 4 of the widget mapper reads input preference A, and the result feeds the
            // correct widget combine.
            ReadOnlyStateFlow inputA = (ReadOnlyStateFlow) scope.l.A;
            WidgetFlowMapper inputMapper = new WidgetFlowMapper((byte) 4);
            inputMapper.b = inputA;
            InitHook.a();
            // The correct widget depends on flags r and u and on input preference A together.
            CombinedFlow correctFlow = FlowCombine.v(flagR, flagU, inputMapper, new WidgetCombineLambda(4, null, (byte) 2));
            // Widgets that depend on one flag are built through widgets.B with a flag and a key.
            // The education and correct widgets depend on more than one input, so they are built
            // directly as variant 2 entries.
            WidgetEntry themeWidget = widgets.B(FeatureFlags4.I, "widget_shedevrum_theme");
            WidgetEntry fixWidget = widgets.B(FeatureFlags4.e, "widget_ai_fix");
            // The education widget depends on the v2 flag and the tools group's f flow together,
            // through variant 2 of its combine lambda.
            FlowSource educationFlow = FlowCombine.E(experimentsModel.d(FeatureFlags4.v2), (ReadOnlyStateFlow) scope.m.f, new EducationCombineLambda(3, null, (byte) 2));
            WidgetEntry educationWidget = new WidgetEntry((byte) 2);
            educationWidget.b = educationFlow;
            educationWidget.c = "widget_education_voice";
            InitHook.a();
            WidgetEntry congratulateWidget = widgets.B(FeatureFlags4.w, "widget_ai_congratulate");
            WidgetEntry correctWidget = new WidgetEntry((byte) 2);
            correctWidget.b = correctFlow;
            correctWidget.c = "widget_ai_correct";
            InitHook.a();
            // The array order is the order in which the widget entries are passed to the combine.
            // Each key string identifies its entry.
            Flow2[] entries = {themeWidget, fixWidget, educationWidget, congratulateWidget, correctWidget};
            FlowList entryList = new FlowList((byte) 2);
            entryList.b = entries;
            InitHook.a();
            // The repository's a() flow is combined with the five entries through variant 5 of the
            // list combine lambda. widgetRepository must be non-null here, and e starts at
            // EmptyItems.a.
            widgets.e = FlowSharing.W(FlowCombine.E(widgetRepository.a(), entryList, new WidgetListCombineLambda(3, null, (byte) 5)), ViewModelScopes.r(widgets), StartPolicies.z, EmptyItems.a);
            InitHook.a();
            return widgets;
         }
         case 11: {
            // The activity serves only as a Context in this branch.
            Context context = this.activity;
            CreationExtras extras = (CreationExtras) arg;
            // The four strings are read once, at creation, so they reflect the activity's
            // resources at that moment.
            String title = context.getString(2132089077);
            String firstText = context.getString(2132089090);
            String secondText = context.getString(2132089100);
            String thirdText = context.getString(2132089095);
            StoryStrings strings = new StoryStrings();
            strings.a = title;
            strings.b = firstText;
            strings.c = secondText;
            strings.d = thirdText;
            InitHook.a();
            AnalyticsSink analyticsSink = AppComponents.J(context);
            StoryAnalytics storyAnalytics = new StoryAnalytics();
            storyAnalytics.a = analyticsSink;
            InitHook.a();
            // The share helper comes from the component's lazy G1 value, as in case 12.
            ShareHelper shareHelper = (ShareHelper) AppComponents.Z(context).G1.getValue();
            StoryViewModel story = new StoryViewModel();
            story.a = strings;
            story.analytics = storyAnalytics;
            story.c = shareHelper;
            // d is always StoryType.STORY in this branch.
            story.d = StoryType.STORY;
            StoryItem item = new StoryItem("", title, false);
            // The story starts on an item with an empty first field and the title, at index 0.
            ghc0 state = story.e = FlowState.c(new StoryState(item, 0, null));
            // f wraps the same state stored in e.
            story.f = new ReadOnlyStateFlow(state);
            InitHook.a();
            return story;
         }
         case 12: {
            SettingsActivity activity = this.activity;
            CreationExtras extras = (CreationExtras) arg;
            // title is used only in the initial AgentState, while subtitle is stored directly in
            // a.
            String title = activity.getString(2132089409);
            String subtitle = activity.getString(2132089402);
            AnalyticsSink analyticsSink = AppComponents.J(activity);
            AgentAnalytics agentAnalytics = new AgentAnalytics();
            agentAnalytics.a = analyticsSink;
            InitHook.a();
            ShareHelper shareHelper = (ShareHelper) AppComponents.Z(activity).G1.getValue();
            // The screen events come from the activity's lazy A2 value. Their b flow is collected
            // below through variant 0 of the agent lambda.
            ScreenEvents events = (ScreenEvents) activity.A2.getValue();
            AppComponents.Y(activity);
            ProgressTracker tracker = AppComponents.L(activity);
            AgentViewModel agent = new AgentViewModel();
            agent.a = subtitle;
            agent.analytics = agentAnalytics;
            agent.c = shareHelper;
            agent.d = events;
            agent.e = tracker;
            agent.f = AgentDefaults.a;
            // The run state's c field starts at RunStatus.NOT_RUNNING. statusFlow wraps that same
            // state, so a write through runState reaches variant 1 of the agent lambda.
            RunState runState = new RunState();
            ghc0 status = FlowState.c(RunStatus.NOT_RUNNING);
            runState.c = status;
            ReadOnlyStateFlow statusFlow = new ReadOnlyStateFlow(status);
            InitHook.a();
            agent.g = runState;
            AgentMode mode = AgentMode.a;
            // The agent state starts with mode AgentMode.a, empty text, the title, false and null;
            // i wraps the same state.
            ghc0 state = agent.h = FlowState.c(new AgentState(mode, "", title, false, null));
            AgentListener listener = new AgentListener();
            listener.a = agent;
            // The listener is registered with the tracker and also added as a closeable, so the
            // ViewModel closes it when cleared.
            tracker.m2(listener);
            InitHook.a();
            agent.i = new ReadOnlyStateFlow(state);
            FlowLaunch.A0(FlowState.S(events.b, new AgentLambda(agent, null, (byte) 0)), ViewModelScopes.r(agent));
            // Status changes of runState are collected in the view model scope, alongside the
            // screen events above.
            FlowLaunch.A0(FlowState.S(statusFlow, new AgentLambda(agent, null, (byte) 1)), ViewModelScopes.r(agent));
            agent.addCloseable((AutoCloseable) listener);
            InitHook.a();
            return agent;
         }
         case 13:
            // Opcodes 13 and 15 to 27 each delegate to one private builder and pass arg through
            // unchanged.
            return buildRootState(arg);
         case 14: {
            KeyboardSettingsActivity activity = this.activity;
            CreationExtras extras = (CreationExtras) arg;
            FeedbackSender senderField = activity.X1;
            // If the activity holds no sender, the feedback view model is given null.
            FeedbackSender sender = senderField != null ? senderField : missingSender;
            FeedbackViewModel feedback = new FeedbackViewModel();
            feedback.a = sender;
            InitHook.a();
            return feedback;
         }
         case 15:
            return buildFeatureFlagsState(arg);
         case 16:
            return buildThemeState(arg);
         case 17:
            return buildLanguageState(arg);
         case 18:
            return buildStyleState(arg);
         case 19:
            return buildPreferencesState(arg);
         case 20:
            return buildSearchState(arg);
         case 21:
            return buildApplicationState(arg);
         case 22:
            return buildCommonState(arg);
         case 23:
            return applyCachedBitmap(arg);
         case 24:
            return buildUserDictionaryState(arg);
         case 25:
            return buildEditorState(arg);
         case 26:
            return buildConfigState(arg);
         case 27:
            return buildSettingsState(arg);
         // Builds the crop screen; the crop rectangle starts as an empty RectF and the crop state
         // as null.
         default: {
            SettingsActivity activity = this.activity;
            CreationExtras extras = (CreationExtras) arg;
            PreviewSource sourceField = activity.r;
            PreviewSource previewSource = sourceField == null ? null : sourceField;
            // Variant 1 of the navigation factory is bound to the activity.
            SettingsNavigationFactory navigation = new SettingsNavigationFactory((byte) 1);
            navigation.b = activity;
            InitHook.a();
            ThemeRepository themesField = activity.g;
            ThemeRepository themes = themesField == null ? null : themesField;
            CropViewModel crop = new CropViewModel();
            crop.a = previewSource;
            crop.b = navigation;
            crop.c = themes;
            crop.d = new RectF();
            ghc0 cropState = crop.e = FlowState.c(null);
            // f wraps the same state stored in e.
            crop.f = new ReadOnlyStateFlow(cropState);
            InitHook.a();
            return crop;
         }
      }
   }
}
