/*
 * Keeps the app's UI night mode in step with a stored setting (0, 1 or 2) and the system dark
 * state. applyMode pushes a changed UI mode and notifies theme observers. setNightMode persists a
 * new mode and notifies config observers only when the effective night state flips. The
 * constructor applies the stored mode before attaching its listener to the setting.
 */
package unnamed;

import android.app.Application;

public final class NightModeManager implements Observable2 {

	public final Application application;
	public final LifecycleHook nightModeSetting;
	public final ItemList6 themeObservers;
	public final ItemList6 configObservers;
	public volatile int currentMode;
	public boolean systemDarkMode;

	public NightModeManager(Application application, SettingsStorage settingsStorage, EmptyMarker marker, EmptyMarker secondMarker) {
		this.application = application;
		this.themeObservers = new ItemList6();
		this.configObservers = new ItemList6();
		this.nightModeSetting = settingsStorage.nightModePref;
		this.currentMode = ((Number) this.nightModeSetting.get()).intValue();
		this.systemDarkMode = Prefs.isDarkMode(application);
		ConfigChangeListener configChangeListener = new ConfigChangeListener((byte) 1);
		configChangeListener.target = this;
		CacheBuilder.ensureInitialized();
		application.registerComponentCallbacks(configChangeListener);
		applyMode(((Number) this.nightModeSetting.get()).intValue());
		ModeChangeListener modeChangeListener = new ModeChangeListener((byte) 5);
		modeChangeListener.target = this;
		CacheBuilder.ensureInitialized();
		this.nightModeSetting.addListener(modeChangeListener);
	}


	/**
	 * Mode 1 is always night and mode 2 is night only while the system is dark. Mode 0 and any
	 * other value mean day.
	 */
	public static boolean isNightMode(int mode, boolean systemDarkMode) {
		return mode == 1 || (mode == 2 && systemDarkMode);
	}

	@Override
	public final void addObserver(Object configListener) {
		ConfigObserver observer = (ConfigObserver) configListener;
		this.configObservers.add(observer);
	}


	public final void setNightMode(int mode) {
		if (currentMode != mode) {
			// Night state is computed before currentMode is overwritten. For example, going from 2
			// to 1 with the system dark gives true both times, so config observers are skipped.
			// applyMode still switches the UI mode from -1 to 2 and notifies theme observers.
			boolean currentNightMode = isNightMode(currentMode, systemDarkMode);
			currentMode = mode;
			nightModeSetting.set(currentMode);
			applyMode(mode);
			boolean newNightMode = isNightMode(mode, systemDarkMode);
			if (currentNightMode != newNightMode) {
				for (ConfigObserver observer : (Iterable<ConfigObserver>) configObservers) {
					observer.onChanged();
				}
			}
		}
	}

	// Maps the stored mode (0, 1, 2) to the UI night mode value (1, 2, -1)
	public final void applyMode(int mode) {
		// Any mode other than 0, 1 or 2 keeps this starting value of 1.
		int uimode = 1;
		if (mode != 0) {
			if (mode == 1) {
				uimode = 2;
			} else if (mode == 2) {
				uimode = -1;
			}
		}
		if (uimode != NightModeSwitch.CURRENT_MODE) {
			NightModeSwitch.apply(uimode);
			ItemIterator iterator = StringFormat.iterate(themeObservers, themeObservers);
			while (iterator.hasNext()) {
				((ThemeObserver) iterator.next()).onThemeChanged();
			}
		}
	}

	@Override
	public final void removeObserver(Object configListener) {
		ConfigObserver observer = (ConfigObserver) configListener;
		this.configObservers.remove(observer);
	}


}
