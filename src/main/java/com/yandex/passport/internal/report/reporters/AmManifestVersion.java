package com.yandex.passport.internal.report.reporters;

/** A type that ApplicationInfo2 only holds, hashes and prints; no caller calls a member of it. */
public final class AmManifestVersion {
}
