// Replaces the maker's DataSync client (com.yandex.datasync).
package com.yandex.datasync;

public class MergeAtomSize {
}
