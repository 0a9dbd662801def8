/*
 * Backs the general channel grid. Each ListItems entry becomes a griditems cell with a title and
 * drawable, and tapping a cell opens VideoPlayerActivity on one of 22 hard-coded live stream
 * addresses, chosen by the cell's position (0 to 21). The adapter keeps the caller's list and
 * Context. The list drives binding and the item count, while the Context serves the UtilHelper
 * network check, the offline dialog and the activity start. Nothing but list order ties a title to
 * its stream, so the list must line up with the position branches in onClick.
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

public class GeneralAdapter extends RecyclerView.Adapter<GeneralAdapter.MyViewHolder> {
    /**
     * Defaults to an empty list so getItemCount returns 0 if nothing else is set. The constructor
     * replaces it with the caller's reference, not a copy.
     */
    private List<ListItems> boardList = Collections.emptyList();
    /**
     * Shared by all holders of this adapter. Branches that use it overwrite it with a fresh Intent
     * before starting it. Other branches use a local Intent i instead, with the same effect,
     * because nothing reads this field afterwards.
     */
    Intent intent;
    /**
     * Used for every network check, dialog and startActivity call, so it has to be non-null by the
     * time the first cell is tapped.
     */
    Context context;


    /**
     * A holder is created per recycled cell and keeps its click listener. The position is looked
     * up only at click time, so a recycled cell opens the stream for wherever it now sits.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView title;
        public ImageView imageView;
        LinearLayout lllistrow;


        public MyViewHolder(View view) {
            super(view);
            // Find all views ids

            title = view.findViewById(R.id.placeName);
            imageView = view.findViewById(R.id.placeImage);
            lllistrow = view.findViewById(R.id.mainHolder);
            // The listener sits on the mainHolder container. Taps on the title or image fall
            // through to it unless those views are made clickable themselves.
            lllistrow.setOnClickListener(this);


        }

        @Override
        public void onClick(View view) {
            // This is read at tap time rather than stored at bind time, so it reflects the cell's
            // current place after recycling. During a layout update it can be NO_POSITION (-1),
            // which matches no branch below and opens nothing.
            int position = getLayoutPosition();

            // Only the mainHolder id has a case, and the holder registers no other listener, so
            // every click from this holder arrives here with that id.
            switch (view.getId()) {

                case R.id.mainHolder:
                    // Connectivity is checked once per tap, before the position is considered. An
                    // offline tap on any cell goes straight to the dialog branch.
                    if (UtilHelper.isNetworkAvailable(context)) {

                       // The branches are separate ifs rather than an else-if chain, but position
                       // holds a single value, so at most one matches and at most one activity
                       // starts per tap. Example: tapping the fifth cell gives position 4.
                       // Branches 0 to 3 are skipped, branch 4 builds an Intent with its address
                       // under urlStraming, and the player starts. Positions 22 and above match
                       // nothing.
                       if(position ==0) {
                            intent = new Intent(context, VideoPlayerActivity.class);
                           intent.putExtra("urlStraming", "http://flash5.streaming.xdevel.com/tgnorba_24/smil:tgnorba_24.smil/playlist.m3u8");
                           // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a Context that is
                           // not an Activity. CLEAR_TOP brings an existing player in the task to
                           // the front by closing the activities above it. Every branch sets this
                           // same pair of flags.
                           intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                           context.startActivity(intent);
                        }

                        // Each branch differs only in the address it passes. To add a channel,
                        // append a ListItems entry and a branch with the next index, keeping both
                        // in the same order.
                        if(position ==1)
                        {
                            intent = new Intent(context, VideoPlayerActivity.class);
                            intent.putExtra("urlStraming", "http://skyianywhere2-i.akamaihd.net/hls/live/200275/tg24/playlist.m3u8");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);

                        }
                        if(position ==2)
                        {
                            intent = new Intent(context, VideoPlayerActivity.class);
                            intent.putExtra("urlStraming", "http://wms.shared.streamshow.it:1935/canale7/canale7/live.m3u8");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);

                        }
                        if(position ==3)
                        {
                            intent = new Intent(context, VideoPlayerActivity.class);
                            intent.putExtra("urlStraming", "http://m2otv-lh.akamaihd.net/i/m2oTv_1@186074/master.m3u8");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);

                        }
                        if(position ==4)
                        {
                            // This branch builds a local Intent instead of using the shared field.
                            // The outcome is the same, since only the Intent handed to
                            // startActivity matters.
                            Intent i=new Intent(context, VideoPlayerActivity.class);
                            i.putExtra("urlStraming", "http://o4.senape.tv:1935/webtv_live4/_definst_/9UXJ2BJMTMNR/playlist.m3u8");
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(i);

                        }
                        if(position ==5)
                        {
                            intent = new Intent(context, VideoPlayerActivity.class);
                            intent.putExtra("urlStraming", "http://wms.shared.streamshow.it/supertv/supertv/playlist.m3u8");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);

                        }
                        if(position ==6)
                        {
                            intent = new Intent(context, VideoPlayerActivity.class);
                            intent.putExtra("urlStraming", "http://o4.senape.tv:1935/webtv_live4/_definst_/0QBXFQ2L0I5P/playlist.m3u8");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);

                        }
                        if(position ==7)
                        {
                            Intent i=new Intent(context, VideoPlayerActivity.class);
                            i.putExtra("urlStraming", "http://sb.top-ix.org:1935/avtvlive/streaming/playlist.m3u8");
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(i);
                        }

                        if(position ==8)
                        {
                            intent = new Intent(context, VideoPlayerActivity.class);
                            intent.putExtra("urlStraming", "http://vs2.streamcaster.net:1935/etvmarche_live/etvmarche/hasbahca.m3u8");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                        }

                        if(position ==9)
                        {
                            Intent i=new Intent(context, VideoPlayerActivity.class);
                            i.putExtra("urlStraming", "http://wma10.fluidstream.net/HistoryLab/livestream/playlist.m3u8");
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(i);
                        }
                        if(position ==10)
                        {
                            intent = new Intent(context, VideoPlayerActivity.class);
                            intent.putExtra("urlStraming", "http://capital_tv-lh.akamaihd.net/i/CapitalTv_1@183098/master.m3u8");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                        }

                        if(position ==11)
                        {
                            Intent i=new Intent(context, VideoPlayerActivity.class);
                            i.putExtra("urlStraming", "http://streaming.senecadot.com/live/flv:tv7.sdp/playlist.m3u8");
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(i);
                        }
                        // The extra key urlStraming is the same in every branch and in the other
                        // two grid adapters, so the player gets the address under one name
                        // whichever adapter started it.
                        if(position ==12)
                        {
                            Intent i=new Intent(context, VideoPlayerActivity.class);
                            i.putExtra("urlStraming", "http://203.0.113.10:1935/streaming-tv/smil:automoto.smil/playlist.m3u8");
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(i);
                        }
                        if(position ==13)
                        {
                            Intent i=new Intent(context, VideoPlayerActivity.class);
                            i.putExtra("urlStraming", "http://livetr.teleromagna.it/lifestyle/live/playlist.m3u8");
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(i);
                        }
                        if(position ==14)
                        {
                            Intent i=new Intent(context, VideoPlayerActivity.class);
                            i.putExtra("urlStraming", "http://livetr.teleromagna.it/lifestyle/live/playlist.m3u8");
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(i);
                        }
                        if(position ==15)
                        {
                            Intent i=new Intent(context, VideoPlayerActivity.class);
                            i.putExtra("urlStraming", "http://wms.shared.streamshow.it/rtp/rtp/playlist.m3u8");
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(i);
                        }
                        if(position ==16)
                        {
                            Intent i=new Intent(context, VideoPlayerActivity.class);
                            i.putExtra("urlStraming", "http://senato.spectar.tv:1935/senato-live/ngrp:webtv1_all/playlist.m3u8");
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(i);
                        }
                        if(position ==17)
                        {
                            Intent i=new Intent(context, VideoPlayerActivity.class);
                            i.putExtra("urlStraming", "http://livetr.teleromagna.it/mia/live/playlist.m3u8");
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(i);
                        }
                        if(position ==18)
                        {
                            Intent i=new Intent(context, VideoPlayerActivity.class);
                            i.putExtra("urlStraming", "http://o1.senape.tv:1935/webtv_live/VC3TCRHI9LNP/playlist.m3u8");
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(i);
                        }
                        if(position ==19)
                        {
                            Intent i=new Intent(context, VideoPlayerActivity.class);
                            i.putExtra("urlStraming", "http://wms.shared.streamshow.it:1935/canale7/canale7/live.m3u8");
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(i);
                        }

                        // Branches 20 and 21 close the table. A list longer than 22 entries shows
                        // cells whose online taps do nothing, and a shorter list leaves the higher
                        // branches unreachable.
                        if(position ==20)
                        {
                            intent = new Intent(context, VideoPlayerActivity.class);
                            intent.putExtra("urlStraming", "http://fms.105.net:1935/live/105Test1/playlist.m3u8");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);

                        }

                        if(position ==21)
                        {
                            Intent i=new Intent(context, VideoPlayerActivity.class);
                            i.putExtra("urlStraming", "http://wms.shared.streamshow.it/telefoggia/mp4:telefoggia/playlist.m3u8");
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(i);
                        }

                    }else{

                        // When offline, no Intent is built at all, and the same message appears
                        // whichever cell was tapped.
                        UtilHelper.showDialog("No Internet Connection",context);

                    }

                    // Ends the only case. There is no default, so a click carrying any other id
                    // would be ignored.
                    break;



            }




        }
    }


    /**
     * Stores both arguments as given. The list's order decides which stream each cell opens, so
     * callers must build it in the same order as the onClick branches.
     */
    public GeneralAdapter(List<ListItems> boardList, Context context) {
        this.boardList = boardList;
        this.context =context;
    }

    /**
     * Every cell inflates the same griditems layout. That layout must contain placeName,
     * placeImage and a LinearLayout with id mainHolder, or the holder's lookups fail.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.griditems, parent, false);

        return new MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Binds by the same index that onClick later reads, so a cell's title, image and stream
        // all come from one position. getImagurl is treated as a drawable resource id, since it
        // goes to setImageResource.
        ListItems listItem = boardList.get(position);
        holder.title.setText(listItem.getBoardTitle());
        holder.imageView.setImageResource(listItem.getImagurl());

    }
    @Override
    public int getItemCount() {
        // The caller's list size, not the number of onClick branches, sets how many cells appear.
        return boardList.size();
    }

}
