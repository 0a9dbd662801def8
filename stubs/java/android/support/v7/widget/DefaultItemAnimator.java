/*
 * Replacement for the support library's v7 DefaultItemAnimator, which no reachable registry serves.
 * The replacement RecyclerView does not animate, so this animator does nothing.
 */
package android.support.v7.widget;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
