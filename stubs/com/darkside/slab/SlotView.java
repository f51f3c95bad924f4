// Replaces the slab slot library (com.darkside.slab).
package com.darkside.slab;

public class SlotView {
    public SlotView(android.app.Activity p0, Object p1, int p2, int p3) {
    }
    public SlotView(android.content.Context p0, Object p1, int p2, int p3) {
    }
}
