/*
 * A value type holding an application's id, version, manifest version and signature info. It
 * compares field by field, gives a matching hash and prints a readable string.
 */
package com.yandex.passport.internal.report.reporters;

import unnamed.HashUtils;
import unnamed.StringFormat;

public final class ApplicationInfo2 {
   public final String appId;
   public final AmManifestVersion amManifestVersion;
   public final String signatureInfo;
   public final String version;

   public ApplicationInfo2(String appId, String version, AmManifestVersion amManifestVersion, String signatureInfo) {
      this.appId = appId;
      this.version = version;
      this.amManifestVersion = amManifestVersion;
      this.signatureInfo = signatureInfo;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference returns true at once. A null or another type fails the instanceof check
      // and gives false.
      if (this != other) {
         if (other instanceof ApplicationInfo2) {
            ApplicationInfo2 info = (ApplicationInfo2)other;
            // Calls equals on each field of this object, so all four fields are expected to be
            // non-null.
            if (this.appId.equals(info.appId)
               && this.version.equals(info.version)
               && this.amManifestVersion.equals(info.amManifestVersion)
               && this.signatureInfo.equals(info.signatureInfo)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the field hashes in the order appId, version, amManifestVersion, signatureInfo,
      // multiplying by 31 between steps. It uses the same four fields that equals compares, so
      // equal objects hash alike.
      return this.signatureInfo.hashCode() + (this.amManifestVersion.hashCode() + HashUtils.mixHash(this.appId.hashCode() * 31, 31, this.version)) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Application(appId=");
      builder.append(this.appId);
      builder.append(", version=");
      builder.append(this.version);
      builder.append(", amManifestVersion=");
      builder.append(this.amManifestVersion);
      builder.append(", signatureInfo=");
      // The helper receives the last value and the closing parenthesis, which complete the
      // "Application(...)" text.
      return StringFormat.appendAndBuild(builder, this.signatureInfo, ')');
   }
}
