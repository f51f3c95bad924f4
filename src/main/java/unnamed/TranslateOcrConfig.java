/*
 * Field-less configuration whose equals treats every TranslateOcrConfig as equal. hashCode
 * combines only constants, so all instances share one hash, and toString reports fixed client and
 * permission codes.
 */
package unnamed;

public final class TranslateOcrConfig {
	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else {
			return other instanceof TranslateOcrConfig;
		}
	}

	@Override
	public final int hashCode() {
		int hash = HashUtils.combine(97, HashUtils.combine(86, HashUtils.combine(5, Integer.hashCode(4) * 31, 31), 31), 31);
		return Integer.hashCode(88) + hash;
	}

	@Override
	public final String toString() {
		return "TranslateOcrConfig(srcClientId=4, dstClientId=5, cameraPermissionCode=86, readStoragePermissionCode=97, writeStoragePermissionCode=88)";
	}
}
