package unnamed;

/**
 * The environment of the expression being evaluated, handed to each expression function beside the
 * EvalContext (the functions of the first commit read nothing from it).
 */
public interface Environment3 {
}
