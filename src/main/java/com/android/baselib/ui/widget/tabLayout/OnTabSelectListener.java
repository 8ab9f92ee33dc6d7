/*
 * Both calls receive the zero-based tab index that SlidingTabLayout's click handler passes.
 */
package com.android.baselib.ui.widget.tabLayout;

/**
 * Tab-select listener of SlidingTabLayout: onTabSelect(position) when a tab becomes selected,
 * onTabReselect(position) when the already selected tab is tapped again.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
