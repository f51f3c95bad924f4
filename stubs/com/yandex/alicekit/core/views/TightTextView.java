// Replaces the maker's AliceKit views (com.yandex.alicekit).
package com.yandex.alicekit.core.views;

public class TightTextView {
    public int getHeight() {
        return 0;
    }
    public android.view.ViewGroup.LayoutParams getLayoutParams() {
        return null;
    }
    public int getMeasuredHeight() {
        return 0;
    }
    public int getMeasuredWidth() {
        return 0;
    }
    public Object getPaddingBottom() {
        return null;
    }
    public void getPaddingLeft() {
    }
    public Object getPaddingTop() {
        return null;
    }
    public CharSequence getText() {
        return null;
    }
    public int getWidth() {
        return 0;
    }
    public void measure(int p0, int p1) {
    }
    public void requestLayout() {
    }
    public void setCropEnabled(boolean p0) {
    }
    public void setText(CharSequence p0) {
    }
    public void setText(String p0) {
    }
    public void setTextColor(int p0) {
    }
}
