/*
 * Shows a grid of sports channel tiles and opens VideoPlayerActivity with a stream address chosen
 * by the tapped tile's position. Rows are inflated from griditems and bound from the ListItems at
 * each index, with the title and a drawable resource. Each view holder listens for clicks on its
 * mainHolder layout, checks connectivity through UtilHelper, then maps positions 0 to 4 to fixed
 * addresses passed under the "urlStraming" extra. The list passed in must keep the order these
 * branches expect.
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

public class SportsAdapter extends RecyclerView.Adapter<SportsAdapter.MyViewHolder> {

    /**
     * Replaced by the constructor's list, which stays shared with the caller rather than copied
     * here.
     */
    private List<ListItems> boardList = Collections.emptyList();
    Context context;
    /**
     * Reused by every holder; each branch overwrites it before starting the player.
     */
    Intent intent;



    /**
     * context is later used both to start the player and to show the offline dialog.
     */
    public SportsAdapter(List<ListItems> boardList, Context context) {

        this.boardList = boardList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(
                parent.getContext()).inflate(R.layout.griditems, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder mHolder, int mPosition) {
        // Indexes the list directly, so entries must line up with the click branches below.
        ListItems listModel = boardList.get(mPosition);
        mHolder.title.setText(listModel.getBoardTitle());
        mHolder.imageView.setImageResource(listModel.getImagurl());
    }


    @Override
    public int getItemCount() {

        // An empty list gives zero rows and no clickable tiles.
        return boardList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout lllistrow;
        public TextView title;
        public ImageView imageView;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.placeName);
            imageView = view.findViewById(R.id.placeImage);
            lllistrow = view.findViewById(R.id.mainHolder);
            // Only the mainHolder layout triggers onClick.
            lllistrow.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Can be RecyclerView.NO_POSITION (-1) during a pending layout; that value matches no
            // branch, so nothing launches.
            int position = this.getLayoutPosition();
            if (v.getId() == R.id.mainHolder) {
                // Offline taps stop here and never build an intent.
                if (UtilHelper.isNetworkAvailable(context)) {
                    // Example: the first tile gives position 0 and starts the player with this
                    // address; any position above 4 matches no branch and is ignored.
                    if (position == 0) {
                        intent = new Intent(context, VideoPlayerActivity.class);
                        intent.putExtra("urlStraming", "http://vs2.streamcaster.net:1935/test_live/lunasport/playlist.m3u8");
                        // NEW_TASK allows starting from a non-Activity context; CLEAR_TOP reuses
                        // an existing player in the task by closing activities above it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);

                    }

                    if (position == 1) {
                        intent = new Intent(context, VideoPlayerActivity.class);
                        intent.putExtra("urlStraming", "http://livetr.teleromagna.it/sport/live/playlist.m3u8");
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }

                    if (position == 2) {
                        intent = new Intent(context, VideoPlayerActivity.class);
                        intent.putExtra("urlStraming", "http://o4.senape.tv:1935/webtv_live4/_definst_/9UXJ2BJMTMNR/playlist.m3u8");
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                    if (position == 3) {
                        intent = new Intent(context, VideoPlayerActivity.class);
                        intent.putExtra("urlStraming", "https://live3-mediaset-it.akamaized.net/content/hls_clr_xo/live/channel(ch05)/Stream(02)/index.m3u8");
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);

                    }
                    if (position == 4) {
                        intent = new Intent(context, VideoPlayerActivity.class);
                        intent.putExtra("urlStraming", "http://178.22.187.253:1935/streaming-tv/smil:automoto.smil/playlist.m3u8");
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                } else {
                    // The dialog is the only feedback when the network check fails.
                    UtilHelper.showDialog("No Internet Connection", context);
                }
            }
        }
    }
}
