/*
 * Shows a grid of channel tiles in a RecyclerView and, when a tile is tapped, opens
 * VideoPlayerActivity with a stream address picked by the tile's position. The adapter inflates
 * one griditems row per list entry and fills its title and image from the ListItems at that index.
 * Each view holder registers itself as the click listener on its mainHolder layout. On a click it
 * first checks connectivity through UtilHelper and shows a dialog if offline; otherwise it maps
 * the position to a fixed address passed under the "urlStraming" extra. The addresses live in this
 * code rather than in ListItems, so the list order must match them.
 */
package italian.allnews.com.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import italian.allnews.com.R;
import italian.allnews.com.activities.VideoPlayerActivity;
import italian.allnews.com.model.ListItems;
import italian.allnews.com.utils.UtilHelper;

import java.util.Collections;
import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.MyViewHolder> {

    /**
     * Starts as an empty immutable list, but the constructor replaces it with the caller's list.
     * The adapter keeps that same reference, so later changes by the caller appear only after the
     * RecyclerView is notified.
     */
    private List<ListItems> boardList = Collections.emptyList();
    Context context;
    /**
     * Shared by every holder: positions 0 to 6 overwrite it with the intent they build.
     */
    Intent intent;

    /**
     * context must be able to start activities and show dialogs, since onClick uses it for both. A
     * null boardList would fail in getItemCount.
     */
    public RecyclerViewAdapter(List<ListItems> boardList, Context context) {

        this.boardList = boardList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false so the RecyclerView attaches the row itself while parent's layout
        // params still apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.griditems, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder mHolder, int mPosition) {
        // mPosition lies in 0..getItemCount()-1, so get stays in range as long as the list is
        // unchanged since the last notify.
        ListItems listModel = boardList.get(mPosition);
        mHolder.title.setText(listModel.getBoardTitle());
        // getImagurl must return a drawable resource id, because setImageResource takes an int
        // resource, not an address.
        mHolder.imageView.setImageResource(listModel.getImagurl());
    }


    @Override
    public int getItemCount() {

        // An empty list shows no tiles, so no click can ever reach onClick.
        return boardList.size();
    }

    /**
     * One holder is built per inflated row and reused as rows scroll, so the listener set here
     * follows the recycled view.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout lllistrow;
        public TextView title;
        public ImageView imageView;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.placeName);
            imageView = view.findViewById(R.id.placeImage);
            lllistrow = view.findViewById(R.id.mainHolder);
            // Only the mainHolder layout is registered; child views that consume their own clicks
            // do not reach onClick.
            lllistrow.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Read at click time, so a recycled holder reports the row it shows now. During a
            // pending layout it can be RecyclerView.NO_POSITION (-1), which matches no branch
            // below.
            int position = this.getLayoutPosition();
            // Only lllistrow is registered, so every click that reaches here passes this test.
            if (v.getId() == R.id.mainHolder) {
                // Checked before any branch, so an offline tap only shows the dialog and never
                // starts the player.
                if (UtilHelper.isNetworkAvailable(context)) {
                    // Each position maps to one hard-coded address. Example: tapping the third
                    // tile gives position 2 and launches the player with the address in that
                    // branch; positions above 11 match nothing and the tap does nothing.
                    if (position == 0) {
                        intent = new Intent(context, VideoPlayerActivity.class);
                        intent.putExtra("urlStraming", "https://live3-mediaset-it.akamaized.net/content/hls_clr_xo/live/channel(ch01)/Stream(02)/index.m3u8");
                        // NEW_TASK lets startActivity run from a non-Activity context; CLEAR_TOP
                        // closes activities above an existing VideoPlayerActivity in the task and
                        // hands it this intent.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);

                    }

                    if (position == 1) {
                        intent = new Intent(context, VideoPlayerActivity.class);
                        intent.putExtra("urlStraming", "http://wms.shared.streamshow.it:1935/canale7/canale7/live.m3u8");
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }

                    if (position == 2) {
                        intent = new Intent(context, VideoPlayerActivity.class);
                        intent.putExtra("urlStraming", "http://fms.105.net:1935/live/105Test1/playlist.m3u8");
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                    if (position == 3) {
                        intent = new Intent(context, VideoPlayerActivity.class);
                        intent.putExtra("urlStraming", "http://b2everyrai-lh.akamaihd.net/i/raipremium_1@181837/index_1200_av-p.m3u8");
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);

                    }
                    if (position == 4) {
                        intent = new Intent(context, VideoPlayerActivity.class);
                        // Positions 4 through 11 pass the same address as position 0.
                        intent.putExtra("urlStraming", "https://live3-mediaset-it.akamaized.net/content/hls_clr_xo/live/channel(ch01)/Stream(02)/index.m3u8");
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }

                    if (position == 5) {
                        intent = new Intent(context, VideoPlayerActivity.class);
                        intent.putExtra("urlStraming", "https://live3-mediaset-it.akamaized.net/content/hls_clr_xo/live/channel(ch01)/Stream(02)/index.m3u8");
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }

                    if (position == 6) {
                        intent = new Intent(context, VideoPlayerActivity.class);
                        intent.putExtra("urlStraming", "https://live3-mediaset-it.akamaized.net/content/hls_clr_xo/live/channel(ch01)/Stream(02)/index.m3u8");
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }

                    if (position == 7) {

                        // Declares a local Intent that shadows the field, so in branches 7 to 11
                        // the field keeps whatever intent an earlier click built.
                        Intent intent = new Intent(context, VideoPlayerActivity.class);
                        intent.putExtra("urlStraming", "https://live3-mediaset-it.akamaized.net/content/hls_clr_xo/live/channel(ch01)/Stream(02)/index.m3u8");
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }

                    if (position == 8) {

                        Intent intent = new Intent(context, VideoPlayerActivity.class);
                        intent.putExtra("urlStraming", "https://live3-mediaset-it.akamaized.net/content/hls_clr_xo/live/channel(ch01)/Stream(02)/index.m3u8");
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }

                    if (position == 9) {

                        Intent intent = new Intent(context, VideoPlayerActivity.class);
                        intent.putExtra("urlStraming", "https://live3-mediaset-it.akamaized.net/content/hls_clr_xo/live/channel(ch01)/Stream(02)/index.m3u8");
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }

                    if (position == 10) {

                        Intent intent = new Intent(context, VideoPlayerActivity.class);
                        intent.putExtra("urlStraming", "https://live3-mediaset-it.akamaized.net/content/hls_clr_xo/live/channel(ch01)/Stream(02)/index.m3u8");
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }

                    if (position == 11) {

                        Intent intent = new Intent(context, VideoPlayerActivity.class);
                        intent.putExtra("urlStraming", "https://live3-mediaset-it.akamaized.net/content/hls_clr_xo/live/channel(ch01)/Stream(02)/index.m3u8");
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }


                } else {
                    // Fixed message; this dialog is the only feedback given when offline.
                    UtilHelper.showDialog("No Internet Connection", context);
                }
            }
        }
    }
}
