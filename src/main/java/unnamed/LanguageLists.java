/*
 * Two fixed lists built once on class load: four main Language2 values and two language codes.
 */
package unnamed;

import java.util.List;

public abstract class LanguageLists {
    public static final List mainLanguages = kotlin.collections.CollectionsKt.listOf(new Language2[]{Language2.RUSSIAN, Language2.ENGLISH, Language2.KAZAKH, Language2.UZBEK});
    public static final List cyrillicLanguageCodes = kotlin.collections.CollectionsKt.listOf(new String[]{"be", "uk"});
}
