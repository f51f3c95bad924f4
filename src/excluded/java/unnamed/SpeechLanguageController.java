/*
 * Builds and wires a speech settings screen from many preference holders, in one of two layouts
 * chosen by which constructor runs: the first sets mode 1 and the second sets mode 0. getEntries
 * lists the items in screen order, init hands them to the screen, and onResume and onPause add and
 * remove listeners as the lifecycle moves. Many fields are typed Object because the two
 * constructors store different kinds of value in them, so each method casts them according to the
 * mode. Optional items live in ActionHolder3 holders and are used only when their value is
 * non-null.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.yandex.speechkit.OnlineRecognizer;

public final class SpeechLanguageController implements LifecycleObserver4, ModuleDefinition {
    /**
     * Mode 1 comes from the first constructor and mode 0 from the second. Every switch treats any
     * value other than 0 as the first constructor's layout.
     */
    public final byte mode;

    /**
     * Mode 1 stores the app controller here, and mode 0 stores the speech module that init reads.
     */
    public final Object primarySource;
    public final Object extraItems;
    public final ActionHolder3 lazyLoader;
    public final Object trailingItem;
    /**
     * Mode 1 creates a kind-0 ChangeListener here, which onResume adds to the extra items model.
     * Mode 0 stores a simple item that is listed only when the language checks pass.
     */
    public final Object languageChangeListener;
    public final Object deferredItem;
    public final TaggedDelegate screen;
    /**
     * Mode 0 keeps the view animator that createSpec returns. Mode 1 keeps a list item that
     * getEntries places after the update item.
     */
    public final Object secondarySource;
    public final Object stateListener;
    public final Object languageRepository;
    public final ActionHolder3 languageItem;
    public final ActionHolder3 voiceItem;
    public final ActionHolder3 keyboardItem;
    public final ActionHolder3 settingsItem;
    public final SimpleItem footer;
    public final ListItem headerItem;
    public final ActionHolder3 dialogItem;
    public final ActionHolder3 offlineItem;
    public final ActionHolder3 bundleItem;
    public final ActionHolder3 updateItem;
    public final ActionHolder3 historyItem;

    public SpeechLanguageController(LanguageRepository languageRepository, AppController appController, TaggedDelegate screen, ActionHolder3 languageItem, ListItem headerItem, ActionHolder3 dialogItem, ActionHolder3 offlineItem, ActionHolder3 bundleItem, ActionHolder3 updateItem, ActionHolder3 historyItem, ActionHolder3 lazyLoader, ListItem secondaryItem, ActionHolder3 voiceItem, ActionHolder3 keyboardItem, ListItem extraItems, SimpleItem footer, ListItem deferredItem, ActionHolder3 settingsItem, Lifecycle lifecycle) {
        this.mode = 1;
        this.stateListener = new StateListener();
        ((StateListener) stateListener).owner = this;
        Logger6.check();
        this.languageChangeListener = new ChangeListener((byte) 0);
        ((ChangeListener) languageChangeListener).owner = this;
        Logger6.check();
        this.trailingItem = new ChangeListener((byte) 1);
        ((ChangeListener) trailingItem).owner = this;
        Logger6.check();
        this.primarySource = appController;
        this.screen = screen;
        this.languageRepository = languageRepository;
        this.languageItem = languageItem;
        this.headerItem = headerItem;
        this.dialogItem = dialogItem;
        this.offlineItem = offlineItem;
        this.bundleItem = bundleItem;
        this.updateItem = updateItem;
        this.historyItem = historyItem;
        this.lazyLoader = lazyLoader;
        this.secondarySource = secondaryItem;
        this.voiceItem = voiceItem;
        this.keyboardItem = keyboardItem;
        this.extraItems = extraItems;
        this.footer = footer;
        this.deferredItem = deferredItem;
        this.settingsItem = settingsItem;
        // Lifecycle registration comes last, after every final field is assigned.
        lifecycle.a(this);
    }

    public SpeechLanguageController(TaggedDelegate lifecycleTarget, SpeechModule eventReceiver, ViewAnimator targetRegistry, SettingsSource sourceRegistry, ActionHolder3 languageSizeHolder, ActionHolder3 voiceChoiceHolder, ActionHolder3 micVolumeHolder, ActionHolder3 alarmTimeHolder, SimpleItem jumpQueryPrefHolder, ActionHolder3 dialogParamsHolder, SimpleItem qualityResolverHolder, SimpleItem recordingFinderHolder, ActionHolder3 offlineParamsHolder, ActionHolder3 bundleParamsHolder, ActionHolder3 updateParamsHolder, ActionHolder3 historyParamsHolder, ListItem extraVisibilityHolder, PreferenceBinder itemRenderer, ActionHolder3 viewProviderHolder, ActionHolder3 adParamsHolder, Lifecycle lifecycle) {
        this.mode = 0;
        this.screen = lifecycleTarget;
        this.primarySource = eventReceiver;
        this.secondarySource = targetRegistry;
        this.languageRepository = sourceRegistry;
        this.languageItem = languageSizeHolder;
        this.voiceItem = voiceChoiceHolder;
        this.keyboardItem = micVolumeHolder;
        this.settingsItem = alarmTimeHolder;
        this.footer = jumpQueryPrefHolder;
        this.dialogItem = dialogParamsHolder;
        this.stateListener = qualityResolverHolder;
        this.languageChangeListener = recordingFinderHolder;
        this.offlineItem = offlineParamsHolder;
        this.bundleItem = bundleParamsHolder;
        this.updateItem = updateParamsHolder;
        this.historyItem = historyParamsHolder;
        this.headerItem = extraVisibilityHolder;
        this.trailingItem = itemRenderer;
        this.extraItems = viewProviderHolder;
        this.lazyLoader = adParamsHolder;
        // The deferred item holds a profile listener tied to the alarm-time preference only when
        // that preference exists. Otherwise it is the static empty holder, so later code checks
        // its value before using it.
        if (alarmTimeHolder.value != null) {
            ProfileListener profileListener = new ProfileListener();
            profileListener.owner = this;
            profileListener.preference = (PreferenceBinder) alarmTimeHolder.value;
            Logger6.check();
            this.deferredItem = LogSink.create(profileListener);
        } else {
            this.deferredItem = ActionHolder3.EMPTY;
        }
        // A kind-8 ChatSession carrying the lifecycle is posted through the ad-params holder,
        // which later methods read as lazyLoader.
        ChatSession schedulePlayback = new ChatSession((byte) 8);
        schedulePlayback.lifecycle = lifecycle;
        Logger6.check();
        adParamsHolder.post(schedulePlayback);
        lifecycle.a(this);
    }

    @Override
    public final ToolbarHost createSpec() {
        // Mode 0 returns the animator passed as the third argument, and mode 1 returns the app
        // controller.
        switch (mode) {
            case 0:
                return (ViewAnimator) secondarySource;
            default:
                return (AppController) primarySource;
        }
    }

    @Override
    public final List getEntries() {
        switch (mode) {
            case 0: {
                // Optional holders are skipped when they are empty, while the quality, footer,
                // header and trailing items are always listed. init applies the items in this
                // order.
                List<PreferenceBinder> arrayList = new ArrayList<PreferenceBinder>();

                if (languageItem.value != null) {
                    arrayList.add((PreferenceBinder) languageItem.value);
                }
                if (settingsItem.value != null) {
                    arrayList.add((PreferenceBinder) settingsItem.value);
                }
                if (voiceItem.value != null) {
                    arrayList.add((PreferenceBinder) voiceItem.value);
                }
                if (keyboardItem.value != null) {
                    arrayList.add((PreferenceBinder) keyboardItem.value);
                }
                // The offline item is listed only when it has a value and its model is enabled.
                if (offlineItem.value != null) {
                    PreferenceBinder dialogQueryPrefHolder = (PreferenceBinder) offlineItem.value;
                    if (dialogQueryPrefHolder.model.isEnabled()) {
                        arrayList.add(dialogQueryPrefHolder);
                    }
                }
                arrayList.add((SimpleItem) stateListener);
                BooleanFlag booleanPrefKey = SpeechSettings.flags;
                // The language item is listed only when all three checks hold: the settings flag
                // is true, the string flag read with an empty default is empty, and the repository
                // offers more than one default language. The && short-circuits, so the repository
                // is queried only after the two flags pass. Example: flag true, empty string and
                // two languages lists the item, while the same with one language leaves it out.
                if (FlagReader.readBoolean(booleanPrefKey, "change_language_in_settings", false)
                        && FlagReader.readString(booleanPrefKey, "force_alice_language", "").isEmpty()
                        && ((RecognizerSettings) languageRepository).getDefaultLanguages().size() > 1) {
                    arrayList.add((SimpleItem) languageChangeListener);
                }
                arrayList.add(footer);

                if (dialogItem.value != null) {
                    arrayList.add((PreferenceBinder) dialogItem.value);
                }
                if (bundleItem.value != null) {
                    arrayList.add((PreferenceBinder) bundleItem.value);
                }
                if (updateItem.value != null) {
                    arrayList.add((PreferenceBinder) updateItem.value);
                }
                arrayList.add(headerItem);

                if (historyItem.value != null) {
                    arrayList.add((PreferenceBinder) historyItem.value);
                }
                if (((ActionHolder3) extraItems).value != null) {
                    arrayList.add((PreferenceBinder) ((ActionHolder3) extraItems).value);
                }
                arrayList.add((PreferenceBinder) trailingItem);

                return arrayList;
            }
            default: {
                // Mode 1 puts the optional holders first, then the fixed list items from
                // secondarySource onward, with the settings item last when it is present.
                List<PreferenceBinder> itemHolder = new ArrayList<PreferenceBinder>();

                if (dialogItem.value != null) {
                    itemHolder.add((PreferenceBinder) dialogItem.value);
                }
                if (offlineItem.value != null) {
                    itemHolder.add((PreferenceBinder) offlineItem.value);
                }
                if (bundleItem.value != null) {
                    itemHolder.add((PreferenceBinder) bundleItem.value);
                }
                if (languageItem.value != null) {
                    itemHolder.add((PreferenceBinder) languageItem.value);
                }
                if (historyItem.value != null) {
                    itemHolder.add((PreferenceBinder) historyItem.value);
                }
                if (lazyLoader.value != null) {
                    itemHolder.add((PreferenceBinder) lazyLoader.value);
                }
                if (updateItem.value != null) {
                    itemHolder.add((PreferenceBinder) updateItem.value);
                }

                itemHolder.add((ListItem) secondarySource);

                if (voiceItem.value != null) {
                    itemHolder.add((PreferenceBinder) voiceItem.value);
                }
                if (keyboardItem.value != null) {
                    itemHolder.add((PreferenceBinder) keyboardItem.value);
                }
                itemHolder.add(headerItem);
                itemHolder.add((ListItem) extraItems);
                itemHolder.add(footer);
                itemHolder.add((ListItem) deferredItem);

                if (settingsItem.value != null) {
                    itemHolder.add((PreferenceBinder) settingsItem.value);
                }
                return itemHolder;
            }
        }
    }

    @Override
    public final void init() {
        switch (mode) {
            case 0: {
                // The visibility update runs before any item is applied.
                screen.updatePreferenceVisibility(2132092985, (ViewAnimator) secondarySource);
                // The cast holds because mode 0 of getEntries builds an ArrayList, and the items
                // are applied by key in that list's order.
                ArrayList list = (ArrayList) getEntries();
                int size = list.size();
                int i = 0;
                while (i < size) {
                    Object arrayPref = list.get(i);
                    i++;
                    screen.applyPreferenceByKey((PreferenceBinder) arrayPref);
                }

                SpeechModule entryWrapper = (SpeechModule) primarySource;
                // Throws NullPointerException here if no speech module was given, before any
                // recognizer work starts.
                Objects.requireNonNull(entryWrapper);
                ChoiceDialogObserver triggerEvaluator = (ChoiceDialogObserver) lazyLoader.value;
                // Languages are requested from the platform only when the ad-params holder has a
                // value and the module's feature toggle is on. The callback carries the
                // application and that value as its context and observer.
                if (triggerEvaluator != null && ((FeatureToggle) entryWrapper.toggleProvider.get()).isEnabled()) {
                    Application triggerEvaluator2 = entryWrapper.application;
                    RecognizerMode mode2 = RecognizerModes.defaultMode;
                    RecognitionLanguageCallback triggerEvaluator3 = new RecognitionLanguageCallback();
                    triggerEvaluator3.context = triggerEvaluator2;
                    triggerEvaluator3.observer = triggerEvaluator;
                    Logger6.check();
                    OnlineRecognizer.requestPlatformRecognitionLanguages(triggerEvaluator2, triggerEvaluator3);
                }
                break;
            }
            default: {
                // Mode 1 applies each item under its own fixed numeric key. Optional holders are
                // skipped when they are empty, and the fixed items are always applied.
                screen.updatePreferenceVisibility(2132083435, (AppController) primarySource);

                if (dialogItem.value != null) {
                    screen.applyPreference(2132083526, (PreferenceBinder) dialogItem.value);
                }
                if (offlineItem.value != null) {
                    screen.applyPreference(2132083543, (PreferenceBinder) offlineItem.value);
                }
                if (languageItem.value != null) {
                    screen.applyPreference(2132083539, (PreferenceBinder) languageItem.value);
                }
                if (bundleItem.value != null) {
                    screen.applyPreference(2132083533, (PreferenceBinder) bundleItem.value);
                }
                if (updateItem.value != null) {
                    screen.applyPreference(2132083530, (PreferenceBinder) updateItem.value);
                }
                if (historyItem.value != null) {
                    screen.applyPreference(2132083528, (PreferenceBinder) historyItem.value);
                }
                if (lazyLoader.value != null) {
                    screen.applyPreference(2132083527, (PreferenceBinder) lazyLoader.value);
                }
                screen.applyPreference(2132083535, (ListItem) secondarySource);

                if (voiceItem.value != null) {
                    screen.applyPreference(2132083546, (PreferenceBinder) voiceItem.value);
                }
                if (keyboardItem.value != null) {
                    screen.applyPreference(2132083545, (PreferenceBinder) keyboardItem.value);
                }
                screen.applyPreference(2132083532, headerItem);
                screen.applyPreference(2132083542, (ListItem) extraItems);
                screen.applyPreference(2132083544, footer);
                screen.applyPreference(2132083531, (ListItem) deferredItem);

                if (settingsItem.value != null) {
                    screen.applyPreference(2132083541, (PreferenceBinder) settingsItem.value);
                }
                break;
            }
        }
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        switch (mode) {
            case 0: {
                PreferenceBinder arrayPref = (PreferenceBinder) footer;
                // Mode 0 first applies the footer's pending change, then posts a resume listener
                // bound to the screen through the dialog holder.
                screen.applyPreferenceChange(arrayPref.model.getChangeId(), arrayPref);
                ResumeListener resumeListener = new ResumeListener((byte) 0);
                resumeListener.screen = screen;
                Logger6.check();
                dialogItem.post(resumeListener);
                // The profile listener is added to the language model only when both the deferred
                // holder and the language holder have values.
                if (((ActionHolder3) deferredItem).value != null) {
                    ProfileListener profileListener = (ProfileListener) ((ActionHolder3) deferredItem).value;
                    if (languageItem.value != null) {
                        ((PreferenceBinder) languageItem.value).model.add(profileListener);
                    }
                }
                break;
            }
            default: {
                // Mode 1 registers three listeners on each resume, and onPause removes the same
                // three, so a listener added here needs a matching removal there.
                LanguageRepository triggerEvaluator = (LanguageRepository) this.languageRepository;
                StateListener triggerEvaluator2 = (StateListener) stateListener;
                triggerEvaluator.registry.add(triggerEvaluator2);
                PreferenceBinder coordinator = (ListItem) extraItems;
                coordinator.model.add((ChangeListener) languageChangeListener);
                headerItem.model.add((ChangeListener) trailingItem);
                // The extras change is applied after its listener is attached.
                screen.applyPreferenceChange(coordinator.model.getChangeId(), coordinator);
                break;
            }
        }
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        switch (mode) {
            case 0: {
                // On pause, mode 0 only posts a kind-9 ChatSession carrying this controller to the
                // deferred holder.
                ActionHolder3 actionHolder = (ActionHolder3) deferredItem;
                ChatSession chatViewModel = new ChatSession((byte) 9);
                chatViewModel.lifecycle = this;
                Logger6.check();
                actionHolder.post(chatViewModel);
                break;
            }
            default: {
                LanguageRepository stateManager = (LanguageRepository) this.languageRepository;
                StateListener stateListener = (StateListener) this.stateListener;
                stateManager.registry.remove(stateListener);
                ((ListItem) extraItems).model.remove((ChangeListener) languageChangeListener);
                headerItem.model.remove((ChangeListener) trailingItem);
                break;
            }
        }
    }
}
