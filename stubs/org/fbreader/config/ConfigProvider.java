// Replaces the FBReader text engine (org.fbreader).
package org.fbreader.config;

public class ConfigProvider {
}
