/*
 * Consumer that records a snapshot of cell-list values into the diagnostics of the AppStartupState
 * it receives. The fields must already hold the values to report when accept runs. accept copies
 * each field into a local and writes it under a key named after that field.
 */
package unnamed;

import androidx.core.util.Consumer;

import java.util.ArrayList;

public final class CellsDiagnosticsConsumer implements Consumer {
    public int oldCellsSize;
    public ArrayList oldCells;
    public int newCellsSize;
    public ArrayList newCells;
    public String reason;
    public int currentSizeParam;
    public int defaultsSize;
    public ArrayList notBlackListedDefaults;
    public ArrayList topSites;
    public ArrayList notPinnedCellsToFill;

    @Override
    public final void accept(Object startupState) {
        int oldCellsSize = this.oldCellsSize;
        ArrayList oldCells = this.oldCells;
        int newCellsSize = this.newCellsSize;
        ArrayList newCells = this.newCells;
        String reason = this.reason;
        int currentSizeParam = this.currentSizeParam;
        int defaultsSize = this.defaultsSize;
        ArrayList notBlackListedDefaults = this.notBlackListedDefaults;
        ArrayList topSites = this.topSites;
        ArrayList notPinnedCellsToFill = this.notPinnedCellsToFill;
        // Throws ClassCastException unless the argument is an AppStartupState.
        DiagnosticsBuilder diagnostics = ((AppStartupState) startupState).diagnostics;
        // Integers and reason go through putInt or putObject with an extra 0 argument, while the
        // lists go through putList.
        diagnostics.putInt(oldCellsSize, 0, "oldCellsSize");
        diagnostics.putList("oldCells", oldCells);
        diagnostics.putInt(newCellsSize, 0, "newCellsSize");
        diagnostics.putList("newCells", newCells);
        diagnostics.putObject(reason, 0, "reason");
        diagnostics.putInt(currentSizeParam, 0, "currentSizeParam");
        diagnostics.putInt(defaultsSize, 0, "defaultsSize");
        diagnostics.putList("notBlackListedDefaults", notBlackListedDefaults);
        // topSites is written with putObject, not with putList like the other lists.
        diagnostics.putObject(topSites, 0, "topSites");
        diagnostics.putList("notPinnedCellsToFill", notPinnedCellsToFill);
    }
}
