/*
 * Reorders one suggests result in place according to mode and position. When mode is DEFAULT, the
 * result passes through untouched. When position is NONE, only the first suggest whose g() is 1011
 * is moved. Otherwise every suggest with g() 1011 or 1017 is swapped for a HiddenSuggest at its
 * old index, and a combined list goes to the container at the index chosen by findInsertIndex.
 * That index depends on the mode ordinal and, when SuggestFlags is enabled, on the last suggest
 * with g() 1018.
 */
package unnamed;

import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.composite.ResultMapperSuggestsSource;
import com.yandex.suggest.composite.SuggestsSourceResult;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.HiddenSuggest;
import com.yandex.suggest.model.SuggestHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.Pair;

public final class SuggestPositionMapper implements ResultMapperSuggestsSource.Mapper {
    public PositionMode mode;
    public PositionType position;

    @Override // com.yandex.suggest.composite.ResultMapperSuggestsSource.Mapper
    public final SuggestsSourceResult a(SuggestsSourceResult result) {
        SuggestsContainer suggestsContainer = result.a;
        BaseSuggest firstSuggest = null;
        if (this.mode == PositionMode.DEFAULT) {
            return result;
        }

        if (this.position == PositionType.NONE) {
            ArrayList suggests = suggestsContainer.a;
            List<BaseSuggest> unmodifiableSuggests = Collections.unmodifiableList(suggests);
            // The scan leaves suggestIndex at the position of the first match, or sets it to -1
            // when there is none. For example, with g() values [5, 1011, 1011] the scan stops at
            // index 1.
            int suggestIndex = 0;
            Iterator<BaseSuggest> it = unmodifiableSuggests.iterator();
            while (true) {
                if (!it.hasNext()) {
                    suggestIndex = -1;
                    break;
                } else if (it.next().g() == 1011) {
                    break;
                } else {
                    suggestIndex++;
                }
            }
            int size = suggests.size();
            if (suggestIndex == -1) {
                return result;
            }
            int insertIndex = findInsertIndex(suggestsContainer);
            // The move is skipped when findInsertIndex returns a negative value, when the index is
            // past the end, or when the suggest is already at that index.
            if (insertIndex >= 0 && insertIndex <= size && insertIndex != suggestIndex) {
                BaseSuggest blueSuggest = (BaseSuggest) Collections.unmodifiableList(suggests).get(suggestIndex);
                suggestsContainer.e(suggestIndex, new HiddenSuggest(blueSuggest));
                suggestsContainer.a(insertIndex, Collections.singletonList(blueSuggest));
            }
            return result;
        }

        // These lists feed the published list. gptSuggests also records the original index of each
        // matched suggest so it can be hidden there later.
        List<BaseSuggest> recommendedSuggests = new ArrayList<>();
        List<Pair> gptSuggests = new ArrayList<>();
        int index = 0;
        Iterator it2 = ((Iterable) Collections.unmodifiableList(suggestsContainer.a)).iterator();
        while (it2.hasNext()) {
            BaseSuggest suggest = (BaseSuggest) it2.next();
            switch (suggest.g()) {
                case 1011:
                    // Under AWYT_FIRST the 1011 suggest is held back to lead the list. Under
                    // BACKEND_ORDER it keeps its scan order among the 1017 suggests. Under any
                    // other position it is hidden but left out of the published list.
                    if (this.position == PositionType.AWYT_FIRST) {
                        firstSuggest = suggest;
                    } else if (this.position == PositionType.BACKEND_ORDER) {
                        recommendedSuggests.add(suggest);
                    }
                    gptSuggests.add(new Pair(Integer.valueOf(index), suggest));
                    break;
                case 1017:
                    recommendedSuggests.add(suggest);
                    gptSuggests.add(new Pair(Integer.valueOf(index), suggest));
                    break;
            }
            index++;
        }
        if (gptSuggests.isEmpty()) {
            return result;
        }
        ItemList5 merged = ListFactory.createBuilder();
        if (firstSuggest != null) {
            merged.add(firstSuggest);
        }
        merged.addAll(recommendedSuggests);
        ItemList5 publicSuggestList = ListFactory.build(merged);
        // The insert index is computed before the hiding loop runs, so it reflects the container
        // as it was scanned.
        int insertIndex = findInsertIndex(suggestsContainer);
        for (Pair pair : gptSuggests) {
            int intValue = ((Integer) pair.a).intValue();

            BaseSuggest baseSuggest = (BaseSuggest) pair.b;
            suggestsContainer.e(intValue, new HiddenSuggest(baseSuggest));

        }
        suggestsContainer.a(insertIndex, publicSuggestList);
        return result;
    }

    /**
     * Picks a base index from the mode ordinal. Ordinal 0 means one past the last navigation-like
     * suggest, 1 means 0, and 2 means the list size. Ordinal 3 gives -1, which is returned at
     * once. Otherwise, when SuggestFlags is enabled, the result is raised to at least one past the
     * last suggest whose g() is 1018.
     */
    public final int findInsertIndex(SuggestsContainer suggestsContainer) {
        int index;
        int ordinal = this.mode.ordinal();

        if (ordinal == 0) {
            // Right after the last navigation-like suggest, or at the top if there is none
            List list = Collections.unmodifiableList(suggestsContainer.a);
            ListIterator iterator = list.listIterator(list.size());
            int lastIndex = -1;
            while (iterator.hasPrevious()) {
                BaseSuggest suggest = (BaseSuggest) iterator.previous();
                if (SuggestHelper.i(suggest) || suggest.g() == 12 || suggest.g() == 1010) {
                    // After previous(), nextIndex() is the index of the element just returned. For
                    // example, a matching suggest found at index 2 gives lastIndex 2, so the base
                    // index is 3. With no match, lastIndex stays -1 and the base index is 0.
                    lastIndex = iterator.nextIndex();
                    break;
                }
            }
            index = lastIndex + 1;
        } else if (ordinal == 1) {
            index = 0;
        } else if (ordinal != 2) {
            if (ordinal != 3) {
                ErrorReporter3.unreachable();
                return 0;
            }
            index = -1;
        } else {
            index = suggestsContainer.a.size();
        }
        if (index < 0) {
            return index;
        }

        int v;

        if (!SuggestFlags.INSTANCE.isEnabled()) {
            v = 0;
        } else {
            ArrayList suggests = suggestsContainer.a;
            List unmodifiableList = Collections.unmodifiableList(suggests);
            int lastIndex = -1;
            ListIterator listIterator = unmodifiableList.listIterator(suggests.size());
            while (true) {
                if (!listIterator.hasPrevious()) {
                    break;
                } else if (((BaseSuggest) listIterator.previous()).g() == 1018) {
                    lastIndex = listIterator.nextIndex();
                    break;
                }
            }
            v = lastIndex + 1;
        }

        // Both values are non-negative here, so the larger one wins. For example, a base index of
        // 0 with a 1018 suggest at index 3 gives max(0, 4) = 4.
        return Math.max(index, v);
    }
}
