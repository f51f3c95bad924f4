/*
 * Value pair of a country and a locale enum, compared field by field; both fields must be set
 * before hashCode is used, as it calls hashCode on each.
 */
package unnamed;

import ru.yandex.alice.protos.data.localization.ECountry;
import ru.yandex.alice.protos.data.localization.ELocale;

public final class LocalizationModel {
   public ECountry country;
   public ELocale locale;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof LocalizationModel) {
            LocalizationModel model = (LocalizationModel)other;
            // Enum constants are singletons, so == matches equals here; two null fields also
            // compare equal.
            if (this.country == model.country && this.locale == model.locale) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.country.hashCode() * 31 + this.locale.hashCode();
   }

   @Override
   public final String toString() {
      ECountry country = this.country;
      ELocale locale = this.locale;
      return "LocalizationModel(country=" + country + ", locale=" + locale + ")";
   }
}
