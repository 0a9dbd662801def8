/*
 * Replacement for the support library's v7 RecyclerView, which no reachable registry serves.
 * It holds only the members that the app calls: it creates and binds one view per item, lays the
 * views out in the layout manager's columns and scrolls them vertically. It recycles nothing.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    public static final int NO_POSITION = -1;

    private Adapter mAdapter;
    private LayoutManager mLayout;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layout) {
        mLayout = layout;
        populate();
    }

    public void setItemAnimator(ItemAnimator animator) {
    }

    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        populate();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    /** Item i goes to column i % spanCount, each column one below the other. */
    @SuppressWarnings("unchecked")
    private void populate() {
        removeAllViews();
        if (mAdapter == null || mLayout == null) {
            return;
        }
        LinearLayout columns = new LinearLayout(getContext());
        addView(columns, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (int span = 0; span < mLayout.getSpanCount(); span++) {
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            columns.addView(column, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        for (int position = 0; position < mAdapter.getItemCount(); position++) {
            // Items fill columns alternately, unlike the library, which puts each item in the
            // shortest column.
            ViewGroup column = (ViewGroup) columns.getChildAt(position % mLayout.getSpanCount());
            // View type is always 0, unlike the library, which passes getItemViewType(position).
            ViewHolder holder = mAdapter.onCreateViewHolder(column, 0);
            mAdapter.onBindViewHolder(holder, position);
            holder.mPosition = position;
            column.addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The position this holder's view was bound at. */
        public final int getLayoutPosition() {
            return mPosition;
        }
    }

    public abstract static class LayoutManager {
        abstract int getSpanCount();
    }

    public abstract static class ItemAnimator {
    }
}
