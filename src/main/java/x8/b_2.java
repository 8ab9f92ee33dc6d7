package x8;

/**
 * Tab-select listener of SlidingTabLayout: a(position) when a tab becomes selected,
 * b(position) when the already selected tab is tapped again.
 */
public interface b_2 {
    void a(int position);

    void b(int position);
}
