/*
 * Fills a grid with one cell per ListItems entry, showing its title and a drawable, and turns a
 * tap into playback of a fixed stream. onCreateViewHolder inflates griditems, the holder's
 * constructor finds its views and registers itself as the click listener, and onBindViewHolder
 * copies the entry at the same index into those views. On a tap, onClick checks connectivity
 * through UtilHelper. If online, it starts VideoPlayerActivity for positions 0 and 1; if offline,
 * it shows a no-connection dialog. When online, taps on any other position do nothing.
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

public class DocumenteryAdapter extends RecyclerView.Adapter<DocumenteryAdapter.MyViewHolder> {
    /**
     * The constructor replaces this empty default with the caller's list without copying it. The
     * adapter then reads that list directly for the item count and for each bind.
     */
    private List<ListItems> boardList = Collections.emptyList();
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
            // Only the mainHolder row gets a listener, and its id is what the switch in onClick
            // matches, so that id must stay in the griditems layout for taps to work.
            lllistrow.setOnClickListener(this);


        }

       @Override
       public void onClick(View view) {
           // This is the index bound in onBindViewHolder. The stream chosen therefore depends only
           // on where a cell sits in the list, not on which ListItems it shows.
           int position = getLayoutPosition();

           switch (view.getId()) {

               case R.id.mainHolder:
                   if (UtilHelper.isNetworkAvailable(context)) {


                       if(position ==0) {
                           // The address travels in the urlStraming extra. FLAG_ACTIVITY_NEW_TASK
                           // lets the start go through the stored Context, which need not be an
                           // Activity. CLEAR_TOP returns to a player already in the task instead
                           // of stacking another copy.
                           intent = new Intent(context, VideoPlayerActivity.class);
                           intent.putExtra("urlStraming", "http://fulltv.biz/script/grabber/janjuatv.m3u8?url=http%3A%2F%2Fwww.janjuaplayer.com%2Fhembedplayer%2Ffocuscnbc%2F3%2F620%2F380&ref=http%3A%2F%2Feasysite.one%2F");
                           intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                           context.startActivity(intent);
                       }

                       if(position ==1) {
                           intent = new Intent(context, VideoPlayerActivity.class);
                           intent.putExtra("urlStraming", "http://wma10.fluidstream.net/HistoryLab/livestream/playlist.m3u8");
                           intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                           context.startActivity(intent);
                       }

                   }else{

                       // The network check comes before any position test, so an offline tap on
                       // any cell shows this dialog, even on cells that have no stream.
                       UtilHelper.showDialog("No Internet Connection",context);

                   }

                   break;



           }




       }
   }


    public DocumenteryAdapter(List<ListItems> boardList, Context context) {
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
        ListItems listItem = boardList.get(position);
        holder.title.setText(listItem.getBoardTitle());
        holder.imageView.setImageResource(listItem.getImagurl());

    }
    @Override
    public int getItemCount() {
        return boardList.size();
    }

}
