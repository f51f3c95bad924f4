// Replaces the FBReader text engine (org.fbreader).
package org.fbreader.text;

public class Position {
}
