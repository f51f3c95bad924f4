// Replaces the FBReader text engine (org.fbreader).
package org.fbreader.text.view;

public interface View {
}
