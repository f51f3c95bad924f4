// Replaces the FBReader text engine (org.fbreader).
package org.fbreader.text.widget;

public class TextWidget {
}
