/*
 * Four int-to-int mappings over a translated value: one each for the first, middle, last and other
 * cases.
 */
package unnamed;

public interface RangeMapper {
    int mapFirst(int translated);

    int mapMiddle(int translated);

    int mapLast(int translated);

    int mapOther(int translated);
}
