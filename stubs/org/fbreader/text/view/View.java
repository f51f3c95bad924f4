// Replaces the FBReader text engine (org.fbreader, not served): the view of a text.
package org.fbreader.text.view;

public class View {
}
