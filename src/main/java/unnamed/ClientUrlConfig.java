/*
 * Serializable holder for six URL strings, with a Companion object. Getters are overridden only
 * for the first four URLs; each returns its field as is, which is null until the field is
 * assigned.
 */
package unnamed;

@kotlinx.serialization.Serializable
public final class ClientUrlConfig extends UrlConfigBase {
   public static final ClientUrlConfigCompanion Companion = new ClientUrlConfigCompanion();
   public String firstUrl;
   public String secondUrl;
   public String thirdUrl;
   public String fourthUrl;
   public String fifthUrl;
   public String sixthUrl;

   @Override
   public final String getFourthUrl() {
      return this.fourthUrl;
   }

   @Override
   public final String getThirdUrl() {
      return this.thirdUrl;
   }

   @Override
   public final String getSecondUrl() {
      return this.secondUrl;
   }

   @Override
   public final String getFirstUrl() {
      return this.firstUrl;
   }
}
