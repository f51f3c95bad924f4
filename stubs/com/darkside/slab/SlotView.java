// Replaces the slab slot library (com.darkside.slab).
package com.darkside.slab;

public class SlotView {
}
