// Replaces the slab slot library (com.lightside.slab).
package com.lightside.slab;

public class SlotView {
}
