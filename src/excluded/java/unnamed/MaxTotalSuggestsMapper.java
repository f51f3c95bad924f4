/*
 * Limits a suggest result by the max_total_suggests experiment value, which defaults to 4. When
 * that value is positive, the container and the value are passed to SuggestsContainerHelper.a, and
 * the result is wrapped again with the original b field.
 */
package unnamed;

import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.composite.ResultMapperSuggestsSource;
import com.yandex.suggest.composite.SuggestsSourceResult;
import com.yandex.suggest.helpers.SuggestsContainerHelper;

public final class MaxTotalSuggestsMapper implements ResultMapperSuggestsSource.Mapper {
    public MaxTotalSuggestsMapper() {
    }

    @Override
    public final SuggestsSourceResult a(
            SuggestsSourceResult suggestsSourceResult
    ) {
        int i = AppUtils2.
                getIntWithDefault(SuggestExperiments
                        .current, "max_total_suggests", 4);

        // A value of 0 or below returns the incoming result object unchanged.
        if (i > 0) {
            SuggestsContainer
                    suggestsContainer = SuggestsContainerHelper
                    .a(
                            suggestsSourceResult.a,
                            i
                    );

            suggestsSourceResult =
                    new SuggestsSourceResult(
                            suggestsContainer,
                            suggestsSourceResult.b
                    );
        }

        return suggestsSourceResult;
    }
}
