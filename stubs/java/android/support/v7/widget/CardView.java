/*
 * Replacement for the support library's v7 CardView, which no reachable registry serves: a plain
 * frame around its child, with no rounded corners or shadow.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
