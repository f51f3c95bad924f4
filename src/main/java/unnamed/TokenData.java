package unnamed;

/**
 * The data of a token that TokenSuccess2 carries; no member of it is read yet.
 */
public class TokenData {
}
