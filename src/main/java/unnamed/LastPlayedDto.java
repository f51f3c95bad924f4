package unnamed;

/**
 * The "lastPlayed" section that ContinueListenBlockEntities holds. Gson fills it; none of its fields is read so far.
 */
public class LastPlayedDto {
}
