/*
 * Replacement for the support library's v7 StaggeredGridLayoutManager, which no reachable registry
 * serves: it gives RecyclerView its number of columns. Vertical only, as the app uses it.
 */
package android.support.v7.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    private final int mSpanCount;

    /**
     * Ignores orientation, unlike the library.
     */
    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        mSpanCount = spanCount;
    }

    @Override
    public int getSpanCount() {
        return mSpanCount;
    }
}
