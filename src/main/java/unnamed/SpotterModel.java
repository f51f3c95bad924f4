/*
 * Immutable description of a spotter, made of a path and a spotter word. The constructor always
 * sets the type to activation. Equality compares path, word and type.
 */
package unnamed;

public final class SpotterModel {
    public final String path;
    public final String spotterWord;
    public final SpotterType type;

    public SpotterModel(String str, String str2) {
        this.path = str;
        this.spotterWord = str2;
        this.type = SpotterType.ACTIVATION;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpotterModel)) {
            return false;
        }
        SpotterModel spotterModel = (SpotterModel) obj;
        if (this.path.equals(spotterModel.path) && this.spotterWord.equals(spotterModel.spotterWord)) {
            if (this.type == spotterModel.type) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Chains the path, the word and a constant true through the hash helpers with factor 31,
        // then adds the type's hash. Every varying part is also checked by equals, so equal models
        // hash alike.
        int hash = HashUtils.hashStep(HashUtils.hashString(this.path.hashCode() * 31, 31, this.spotterWord), 31, true);
        return this.type.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("SpotterModel(path=");
        stringBuilder.append(this.path);
        stringBuilder.append(", spotterWord=");
        stringBuilder.append(this.spotterWord);
        stringBuilder.append(", isFromAssets=true, type=");
        stringBuilder.append(this.type);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
