/*
 * Drives a grid of news channels. Each ListItems entry becomes a griditems cell with its title and
 * drawable, and a tap opens VideoPlayerActivity on one of seven fixed stream addresses chosen by
 * the cell's position (0 to 6). The structure matches GeneralAdapter, including the urlStraming
 * key and the launch flags. The table here is shorter and in a different order, though, so the
 * stream for a given position belongs to this adapter only. Offline taps show the UtilHelper
 * dialog instead.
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

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.MyViewHolder> {
    /**
     * Empty until the constructor swaps in the caller's list, which then decides the cell count
     * and the order of titles.
     */
    private List<ListItems> boardList = Collections.emptyList();
    /**
     * Written by the branches for positions 0 to 2. The later branches use a local Intent instead,
     * with the same result.
     */
    Intent intent;
    Context context;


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
            // The holder registers itself as the listener, so each cell has one listener. onClick
            // asks for the current position rather than keeping the one from bind time.
            lllistrow.setOnClickListener(this);


        }

       @Override
       public void onClick(View view) {
           // Can be NO_POSITION (-1) while the list is being laid out. That value matches no
           // branch, so such a tap starts nothing.
           int position = getLayoutPosition();

           switch (view.getId()) {

               case R.id.mainHolder:
                   // Checked before the position, so with no network every cell shows the dialog,
                   // including cells beyond position 6.
                   if (UtilHelper.isNetworkAvailable(context)) {



                       // Example: position 0 here opens the address that GeneralAdapter puts at
                       // position 1, and position 1 opens GeneralAdapter's position 0. A caller
                       // building this list must follow this adapter's own order. When online,
                       // positions 7 and above match no branch and do nothing.
                       if(position ==0)
                       {
                           intent = new Intent(context, VideoPlayerActivity.class);
                           intent.putExtra("urlStraming", "http://skyianywhere2-i.akamaihd.net/hls/live/200275/tg24/playlist.m3u8");
                           intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                           context.startActivity(intent);

                       }
                       if(position ==1){
                           intent = new Intent(context, VideoPlayerActivity.class);
                           intent.putExtra("urlStraming", "http://flash5.streaming.xdevel.com/tgnorba_24/smil:tgnorba_24.smil/playlist.m3u8");
                           intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                           context.startActivity(intent);
                       }


                       if(position ==2)
                       {
                           intent = new Intent(context, VideoPlayerActivity.class);
                           intent.putExtra("urlStraming", "http://vs2.streamcaster.net:1935/etvmarche_live/etvmarche/hasbahca.m3u8");
                           intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                           context.startActivity(intent);
                       }
                       if(position ==3)
                       {
                           Intent i=new Intent(context, VideoPlayerActivity.class);
                           i.putExtra("urlStraming", "http://streaming.senecadot.com/live/flv:tv7.sdp/playlist.m3u8");
                           i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                           context.startActivity(i);
                       }
                       if(position ==4)
                       {
                           Intent i=new Intent(context, VideoPlayerActivity.class);
                           i.putExtra("urlStraming", "http://livetr.teleromagna.it/mia/live/playlist.m3u8");
                           i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                           context.startActivity(i);
                       }

                       if(position ==5)
                       {
                           Intent i=new Intent(context, VideoPlayerActivity.class);
                           i.putExtra("urlStraming", "http://o1.senape.tv:1935/webtv_live/VC3TCRHI9LNP/playlist.m3u8");
                           i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                           context.startActivity(i);
                       }
                       // This is the last entry in the table. Adding a channel means a new
                       // ListItems entry plus a branch for position 7.
                       if(position ==6)
                       {
                           Intent i =  new Intent(context, VideoPlayerActivity.class);
                           i.putExtra("urlStraming", "http://wms.shared.streamshow.it/telemonteneve/telemonteneve/playlist.m3u8");
                           i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                           context.startActivity(i);
                       }

                    }else{

                       UtilHelper.showDialog("No Internet Connection",context);

                   }

                   break;



           }




       }
   }


    /**
     * Keeps the caller's list and Context by reference. The Context must be usable for the network
     * check and for startActivity at tap time.
     */
    public NewsAdapter(List<ListItems> boardList, Context context) {
        this.boardList = boardList;
        this.context =context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.griditems, parent, false);

        return new MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // getImagurl is used as a drawable resource id, so entries must carry packaged images, not
        // web addresses.
        ListItems listItem = boardList.get(position);
        holder.title.setText(listItem.getBoardTitle());
        holder.imageView.setImageResource(listItem.getImagurl());

    }
    @Override
    public int getItemCount() {
        return boardList.size();
    }

}
