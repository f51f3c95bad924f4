/*
 * Holds one row of a linear equation system in the form leading variable = constant + sum of
 * coefficient times variable. The terms are kept in a RowEntries linked list built on parallel
 * arrays. setLeadingVariable solves the row for a chosen variable, while removeVariable and
 * updateFromRow substitute values or other rows into it. When a substitution leaves no terms, the
 * row marks itself solved and sets the system's hasSolvedRows flag.
 */
package unnamed;

import java.util.ArrayList;

public class LinearRow {
    public final RowEntries entries;
    public RowVariable constantVariable;
    public float constant;
    public final ArrayList mentions;
    public boolean solved;

    /**
     * The entry list starts empty with room for eight terms; a head and tail of -1 mean no slot is
     * linked yet.
     */
    public LinearRow(CacheStore2 cache) {
        this.constantVariable = null;
        this.constant = 0.0f;
        this.mentions = new ArrayList();
        this.solved = false;
        RowEntries rowEntries = new RowEntries();
        rowEntries.count = 0;
        rowEntries.capacity = 8;
        rowEntries.keys = new int[8];
        rowEntries.next = new int[8];
        rowEntries.values = new float[8];
        rowEntries.head = -1;
        rowEntries.tail = -1;
        rowEntries.modified = false;
        rowEntries.row = this;
        rowEntries.cache = cache;
        Logger8.trace();
        this.entries = rowEntries;
    }

    /**
     * Adds two fresh error variables of the same strength, one with coefficient +1 and one with
     * -1.
     */
    public final void addSingleError(EquationSystem system, int strength) {
        RowVariable variable = system.createErrorVariable(strength);
        RowEntries rowEntries = this.entries;
        rowEntries.put(variable, 1.0f);
        rowEntries.put(system.createErrorVariable(strength), -1.0f);
    }

    /**
     * The constant holds the margin's magnitude, and a negative margin flips every coefficient
     * instead; a margin of 0 leaves the constant untouched. For margin -5 the row gets constant 5
     * with variable +1, first -1 and second -1.
     */
    public final void addGreaterOrEqual(RowVariable variable, RowVariable first, RowVariable second, int margin) {
        boolean negative = false;
        if (margin != 0) {
            if (margin < 0) {
                negative = true;
                margin *= -1;
            }
            this.constant = margin;
        }
        RowEntries rowEntries = this.entries;
        if (!negative) {
            rowEntries.put(variable, -1.0f);
            rowEntries.put(first, 1.0f);
            rowEntries.put(second, 1.0f);
            return;
        }
        rowEntries.put(variable, 1.0f);
        rowEntries.put(first, -1.0f);
        rowEntries.put(second, -1.0f);
    }

    /**
     * Like addGreaterOrEqual, except that second takes the sign opposite to first: margin 4 gives
     * constant 4 with variable -1, first +1 and second -1.
     */
    public final void addLowerOrEqual(RowVariable variable, RowVariable first, RowVariable second, int margin) {
        boolean negative = false;
        if (margin != 0) {
            if (margin < 0) {
                negative = true;
                margin *= -1;
            }
            this.constant = margin;
        }
        RowEntries rowEntries = this.entries;
        if (!negative) {
            rowEntries.put(variable, -1.0f);
            rowEntries.put(first, 1.0f);
            rowEntries.put(second, -1.0f);
            return;
        }
        rowEntries.put(variable, 1.0f);
        rowEntries.put(first, -1.0f);
        rowEntries.put(second, 1.0f);
    }

    public RowVariable pickPivot(boolean[] excluded) {
        return getPivotCandidate(excluded, null);
    }

    public boolean isEmpty() {
        return this.constantVariable == null && this.constant == 0.0f && this.entries.size() == 0;
    }

    /**
     * Scans only negative coefficients, skipping variables marked by id in the excluded array and
     * the explicit exclude. With a type 3 candidate at -2 and a type 4 candidate at -5, the type 4
     * one is returned; null means there is no candidate.
     */
    public final RowVariable getPivotCandidate(boolean[] excluded, RowVariable exclude) {
        RowVariable candidate = null;
        float minValue = 0.0f;
        RowEntries rowEntries = this.entries;
        int size = rowEntries.size();
        for (int i = 0; i < size; i++) {
            float value = rowEntries.getValue(i);
            if (value < 0.0f) {
                RowVariable variable = rowEntries.getVariable(i);
                if ((excluded == null || !excluded[variable.id]) && variable != exclude) {
                    int type = variable.type;
                    // only types 3 and 4 may become the pivot; the most negative one wins
                    if ((type == 3 || type == 4) && value < minValue) {
                        candidate = variable;
                        minValue = value;
                    }
                }
            }
        }
        return candidate;
    }

    /**
     * Any previous leading variable goes back into the terms with coefficient -1 and has its row
     * index reset before the new one is taken out.
     */
    public final void setLeadingVariable(RowVariable variable) {
        RowVariable previous = this.constantVariable;
        RowEntries rowEntries = this.entries;
        if (previous != null) {
            rowEntries.put(previous, -1.0f);
            this.constantVariable.rowIndex = -1;
            this.constantVariable = null;
        }
        // The divisor is the removed coefficient negated, so a coefficient of -1 needs no scaling.
        // For coefficient 2 the divisor is -2, and a constant of 6 becomes -3.
        float divisor = rowEntries.remove(variable, true) * (-1.0f);
        this.constantVariable = variable;
        if (divisor == 1.0f) {
            return;
        }
        // scale the whole row so the new leading variable has coefficient 1
        this.constant /= divisor;
        int index = rowEntries.head;
        int i = 0;
        while (index != -1 && i < rowEntries.count) {
            float[] values = rowEntries.values;
            values[index] = values[index] / divisor;
            index = rowEntries.next[index];
            i++;
        }
    }

    /**
     * Only fixed variables are substituted; for any other variable the row is left as is. With
     * value 3, coefficient -2 and constant 10, the constant becomes 4 and the term is dropped.
     */
    public final void removeVariable(EquationSystem system, RowVariable variable, boolean removeFromRow) {
        if (variable.fixed) {
            float coefficient = this.entries.get(variable);
            this.constant = (variable.value * coefficient) + this.constant;
            this.entries.remove(variable, removeFromRow);
            if (removeFromRow) {
                variable.removeFromRow(this);
            }
            if (this.entries.size() == 0) {
                this.solved = true;
                system.hasSolvedRows = true;
            }
        }
    }

    /**
     * Replaces this row's term for the other row's leading variable with that row's definition,
     * scaled by the term's coefficient. For x = 1 + 2y and y = 3 + 4z the multiplier is 2, and
     * this row becomes x = 7 + 8z.
     */
    public void updateFromRow(EquationSystem system, LinearRow linearRow, boolean removeFromRow) {
        RowEntries rowEntries = this.entries;
        float multiplier = rowEntries.get(linearRow.constantVariable);
        rowEntries.remove(linearRow.constantVariable, removeFromRow);
        RowEntries otherEntries = linearRow.entries;
        int size = otherEntries.size();
        for (int i = 0; i < size; i++) {
            RowVariable variable = otherEntries.getVariable(i);
            rowEntries.add(variable, otherEntries.get(variable) * multiplier, removeFromRow);
        }
        this.constant = (linearRow.constant * multiplier) + this.constant;
        if (removeFromRow) {
            linearRow.constantVariable.removeFromRow(this);
        }
        // Unlike removeVariable, this counts the row as solved only if it also has a leading
        // variable.
        if (this.constantVariable != null && rowEntries.size() == 0) {
            this.solved = true;
            system.hasSolvedRows = true;
        }
    }

    @Override
    public String toString() {
        boolean hasTerms;
        float value;
        String prefix = this.constantVariable == null ? "0" : "" + this.constantVariable;
        String str = prefix + " = ";
        float constantValue = this.constant;
        if (constantValue != 0.0f) {
            str = str + this.constant;
            hasTerms = true;
        } else {
            hasTerms = false;
        }
        RowEntries rowEntries = this.entries;
        int size = rowEntries.size();
        for (int i = 0; i < size; i++) {
            RowVariable variable = rowEntries.getVariable(i);
            if (variable != null && (value = rowEntries.getValue(i)) != 0.0f) {
                String name = variable.toString();
                if (hasTerms) {
                    if (value > 0.0f) {
                        str = str.concat(" + ");
                    } else {
                        str = str.concat(" - ");
                        value *= -1.0f;
                    }
                } else if (value < 0.0f) {
                    str = str.concat("- ");
                    value *= -1.0f;
                }
                // A coefficient of 1 is printed without a number, so x = 5 - 2y + z prints as "x =
                // 5.0 - 2.0 y + z". A row with a zero constant and no terms prints as "x = 0.0".
                str = value == 1.0f ? str.concat(name) : str + value + " " + name;
                hasTerms = true;
            }
        }
        return !hasTerms ? str.concat("0.0") : str;
    }
}
