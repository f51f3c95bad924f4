/*
 * CopyableSettings variant with isPrivate and visible flags; copy sets visible on the new
 * instance, then calls copyFrom(this).
 */
package unnamed;

public final class SettingsCopy extends CopyableSettings {
    public boolean isPrivate = false;
    public boolean visible = true;

    public SettingsCopy() {
        super((byte) 0);
    }

    @Override
    public final CopyableSettings copy() {
        SettingsCopy settingsCopy = new SettingsCopy();
        settingsCopy.visible = this.visible;
        settingsCopy.copyFrom(this);
        return settingsCopy;
    }
}
