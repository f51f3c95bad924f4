/*
 * Builds one radio button per mode for a settings screen and keeps the checked button in step with
 * selectedMode. Each button is tagged with its mode, and selectMode uses that tag to find the
 * button again. Clicks on every button go to the shared clickListener.
 */
package unnamed;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.yandex.browser.preferences.activities.PassmanEncryptionSettingsActivity;

public final class PassmanEncryptionModeController implements AppScopeObserver {
    public PassmanEncryptionSettingsActivity activity;
    public LifecycleController lifecycle;
    public PrefsStore prefs;
    public ClickListener clickListener;
    public RadioGroup radioGroup;
    public StatsTracker stats;
    public int selectedMode;
    public DisposableHandle disposable;

    /**
     * Inflates the button without attaching it, so the caller adds it to radioGroup. Modes 0, 1
     * and 2 each pick their own label, and any other value keeps the mode-0 label. The button
     * starts checked only when mode equals selectedMode.
     */
    public final RadioButton createRadioButton(int mode) {
        RadioButton radioButton = (RadioButton)this.activity.getLayoutInflater().inflate(2131624529, this.radioGroup, false);
        ViewStyler.applyStyle(radioButton);
        radioButton.setOnClickListener(this.clickListener);
        if(mode==2)
            radioButton.setBackgroundResource(2131233194);
        else
            radioButton.setBackgroundResource(2131233194);
        int id = 2132086377;
        switch(mode) {
            case 0:
                id = 2132086377;
                break;
            case 1:
                id = 2132086379;
                break;
            case 2:
                id = 2132086378;
                break;

        }
        radioButton.setText(AppGlobals.applicationContext.getString(id));
        boolean checked = false;
        if(mode==this.selectedMode)
            checked = true;
        radioButton.setChecked(checked);
        // The tag is the boxed mode, and findViewWithTag in selectMode matches it by equals.
        radioButton.setTag(mode);
        return radioButton;
    }

    public final void selectMode(int mode) {
        // The mode is stored before the null check, so buttons created later by createRadioButton
        // still start in the right checked state.
        this.selectedMode = mode;
        if(this.radioGroup==null)
            return;
        ((RadioButton)this.radioGroup.findViewWithTag(mode)).setChecked(true);
    }

    @Override
    public final void onDestroy() {
        this.lifecycle.observe(this.disposable);
    }
}
