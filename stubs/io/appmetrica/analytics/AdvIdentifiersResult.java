// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): advertising identifiers (the device gives none here).
package io.appmetrica.analytics;

public final class AdvIdentifiersResult {
    public final AdvId googleAdvId;
    public final AdvId huaweiAdvId;
    public final AdvId yandexAdvId;

    public AdvIdentifiersResult(AdvId googleAdvId, AdvId huaweiAdvId, AdvId yandexAdvId) {
        this.googleAdvId = googleAdvId;
        this.huaweiAdvId = huaweiAdvId;
        this.yandexAdvId = yandexAdvId;
    }

    public static final class AdvId {
        public final String advId;
        public final String errorExplanation;

        public AdvId(String advId, String errorExplanation) {
            this.advId = advId;
            this.errorExplanation = errorExplanation;
        }
    }
}
