/*
 * Keeps a goal row as a growable array of variables, each with nine float coefficients in h, plus
 * the inherited constant. addVariable re-sorts with IdComparator whenever a new variable's b is
 * below the last one's, and it sets each variable's a flag, which removeVariable clears. pickPivot
 * compares coefficients starting at index 8, and updateFromRow folds another row into this one by
 * substitution. The single cursor is reassigned by several methods, so one instance must not be
 * used from two threads at once.
 */
package unnamed;

import java.util.Arrays;

public final class LinearSystemSolver extends LinearRow {
    /**
     * Live entries occupy slots 0 to size-1; slots past size may still hold removed variables.
     */
    public uhb0[] variables;
    public int size;
    /**
     * Shared pointer whose source is reassigned to each variable being read.
     */
    public RowAccessor cursor;
    /**
     * Scratch buffer for the sort in addVariable; its contents mean nothing outside that sort.
     */
    public uhb0[] sortedVariables;

    @Override
    public boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public uhb0 pickPivot(boolean[] blackListed) {
        // Index of the best variable so far; it stays -1, giving null, when every variable is
        // blacklisted or none qualifies.
        int candidate = -1;
        for (int i = 0; i < this.size; i++) {
            uhb0 variable = this.variables[i];
            // blackListed is indexed by each variable's b, so it must be longer than the largest b
            // in the row.
            if (!blackListed[variable.b]) {
                RowAccessor cursor = this.cursor;
                cursor.source = variable;
                if (candidate == -1) {
                    // The first candidate needs its highest-index nonzero coefficient to be
                    // negative; a positive one stops the scan without picking it, and all-zero
                    // variables are skipped. Example: h[8]=0, h[7]=-2 qualifies; h[8]=0, h[7]=3
                    // does not.
                    for (int up = 8; up >= 0; up--) {
                        float current = ((uhb0) cursor.source).h[up];
                        if (current > 0.0f) {
                            break;
                        }
                        if (current < 0.0f) {
                            candidate = i;
                            break;
                        }
                    }
                } else {
                    // Later variables are compared from index 8 down and win when their first
                    // differing value is smaller; equal vectors keep the earlier one. Example:
                    // best h[8]=-1 against new h[8]=-3 makes the new one the candidate.
                    uhb0 best = this.variables[candidate];
                    for (int up2 = 8; up2 >= 0; up2--) {
                        float value = best.h[up2];
                        float current2 = ((uhb0) cursor.source).h[up2];
                        if (current2 != value) {
                            if (current2 < value) {
                                candidate = i;
                            }
                            break;
                        }
                    }
                }
            }
        }
        if (candidate != -1) {
            return this.variables[candidate];
        }
        return null;
    }

    public void addVariable(uhb0 variable) {
        // Doubling growth: adding the 129th variable to the initial 128 slots makes variables 256
        // long and sortedVariables 512, so the scratch array is never shorter.
        if (this.size + 1 > this.variables.length) {
            uhb0[] solverVariableArr = Arrays.copyOf(this.variables, this.variables.length * 2);
            this.variables = solverVariableArr;
            this.sortedVariables = Arrays.copyOf(solverVariableArr, solverVariableArr.length * 2);
        }
        this.variables[this.size] = variable;
        this.size++;
        // Appending keeps order when the new b is not below the previous last b; otherwise all
        // entries are copied out, sorted and copied back. Example: b values 2 and 5, then adding
        // 3, triggers the sort.
        if (this.size > 1 && this.variables[this.size - 2].b > variable.b) {
            int i;
            for (i = 0; i < this.size; i++) {
                this.sortedVariables[i] = this.variables[i];
            }
            Arrays.sort(this.sortedVariables, 0, this.size, new IdComparator((byte) 10));
            for (i = 0; i < this.size; i++) {
                this.variables[i] = this.sortedVariables[i];
            }
        }
        // updateFromRow reads this flag to tell members from newcomers.
        variable.a = true;
        variable.a(this);
    }

    public void removeVariable(uhb0 variable) {
        // Search is by identity, and shifting left keeps the remaining order; a variable not in
        // the row leaves size and its flag unchanged.
        for (int idx = 0; idx < this.size; idx++) {
            if (this.variables[idx] == variable) {
                for (; idx < this.size - 1; idx++) {
                    this.variables[idx] = this.variables[idx + 1];
                }
                this.size--;
                variable.a = false;
                return;
            }
        }
    }

    @Override
    public void updateFromRow(EquationSystem system, LinearRow linearRow, boolean removeFromDefinition) {
        // The pivot's coefficients, scaled by each entry's value, are added into that entry's
        // variable, then the pivot is dropped; a row without constantVariable changes nothing.
        uhb0 pivot = (uhb0) linearRow.constantVariable;
        if (pivot != null) {
            float[] definitionValues = pivot.h;
            RowEntries entries = linearRow.entries;
            int deltaSize = entries.size();
            for (int i = 0; i < deltaSize; i++) {
                uhb0 variable = entries.variableAt(i);
                float delta = entries.valueAt(i);
                RowAccessor cursor = this.cursor;
                cursor.source = variable;
                // For an existing member, def[j]*delta is added into each slot, and magnitudes
                // under 0.0001 snap to zero. Example: h[2]=0.5, def[2]=1 and delta=-0.49996 give
                // 0.00004, which becomes 0.
                if (variable.a) {
                    boolean removeVar = true;
                    for (int j = 0; j < 9; j++) {
                        float[] values = ((uhb0) cursor.source).h;
                        float currentValue = values[j];
                        values[j] = (definitionValues[j] * delta) + currentValue;
                        if (Math.abs(((uhb0) cursor.source).h[j]) < 0.0001f) {
                            ((uhb0) cursor.source).h[j] = 0.0f;
                        } else {
                            removeVar = false;
                        }
                    }
                    // All nine slots became zero, so the variable leaves the row.
                    if (removeVar) {
                        ((LinearSystemSolver) cursor.target).removeVariable((uhb0) cursor.source);
                    }
                } else {
                    // For a newcomer, the nine slots are overwritten with def[j]*delta, snapped
                    // the same way, before adding, so earlier h values are discarded.
                    for (int j2 = 0; j2 < 9; j2++) {
                        float v = definitionValues[j2];
                        if (v != 0.0f) {
                            float newValue = v * delta;
                            if (Math.abs(newValue) < 0.0001f) {
                                newValue = 0.0f;
                            }
                            ((uhb0) cursor.source).h[j2] = newValue;
                        } else {
                            ((uhb0) cursor.source).h[j2] = 0.0f;
                        }
                    }
                    addVariable(variable);
                }
                // The constant grows once per entry, scaled by that entry's delta.
                this.constant += linearRow.constant * delta;
            }
            // The pivot is removed last; if it was never a member, removeVariable leaves the row
            // unchanged.
            removeVariable(pivot);
        }
    }

    @Override
    public String toString() {
        RowAccessor cursor = this.cursor;
        StringBuilder builder = new StringBuilder(" goal -> (");
        String scratchText = builder.append(this.constant).append(") : ").toString();
        // Each variable prints through the cursor's toString after the cursor is pointed at it.
        for (int i = 0; i < this.size; i++) {
            cursor.source = this.variables[i];
            scratchText = scratchText + cursor + " ";
        }
        return scratchText;
    }

    public LinearSystemSolver(LinearSolverStore store) {
        super(store);
        // Room for 128 variables to start; the cursor reads each variable on behalf of this row.
        this.variables = new uhb0[128];
        this.sortedVariables = new uhb0[128];
        this.cursor = new RowAccessor(null, this, (byte) 3);
    }
}
