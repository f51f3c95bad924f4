package unnamed;

/**
 * The cashback that ConcertEvent holds under the key "cashback". Gson fills it; none of its fields is read so far.
 */
public class CashbackInfo {
}
