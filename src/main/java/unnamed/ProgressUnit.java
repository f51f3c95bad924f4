package unnamed;

/**
 * The units a progress value can be given in, of which UnitSettings allows these two.
 */
public enum ProgressUnit {
    PERCENTAGE,
    TIME
}
