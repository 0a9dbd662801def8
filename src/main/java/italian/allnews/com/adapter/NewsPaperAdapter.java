/*
 * Lists newspaper articles as listitem cards, each showing a title and a thumbnail fetched with
 * Picasso, and opens WebActivity when a card is tapped. onBindViewHolder fills each card from the
 * ListItems entry at its index. onClick reads the description of the entry at the tapped position
 * and passes it under the description extra. Unlike the grid adapters, it does no network check
 * before starting the activity.
 */
package italian.allnews.com.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import italian.allnews.com.R;
import italian.allnews.com.activities.WebActivity;
import italian.allnews.com.model.ListItems;

import java.util.ArrayList;
import java.util.List;

public class NewsPaperAdapter extends RecyclerView.Adapter<NewsPaperAdapter.MyViewHolder>
{
    private List<ListItems> newslist = new ArrayList<>();
    String videofile;
    String des;

    String date;
    String t;

    Bitmap attachedbitmap;
    String pdf;
    Context context;


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView title, newstitle, newstime, newdescription;
        public ImageView thumbNail;
        CardView lllistrow;

        public MyViewHolder(View view) {
            super(view);

            thumbNail = view.findViewById(R.id.list_image);
            newstitle = view.findViewById(R.id.title_tv);
            lllistrow = view.findViewById(R.id.top_llayout);
            // The listener is on the top_llayout card, so a tap anywhere on the card reaches
            // onClick.
            lllistrow.setOnClickListener(this);



        }

        @Override
        public void onClick(View view) {
            int position = getLayoutPosition();

            Intent intent = new Intent(context, WebActivity.class);
            // The description is looked up at tap time, so it matches the card's current position.
            // The field des just holds whatever was sent last.
            des = newslist.get(position).getDescription();

            intent.putExtra("description",des);

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);






        }
    }


    public NewsPaperAdapter(List<ListItems> newslist, Context context)


    {
        this.newslist = newslist;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listitem, parent, false);

        return new MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.newstitle.setText(newslist.get(position).getTitle());

        // The stored thumbnail value is appended to a fixed upload path, so it is expected to be a
        // file name under that path. Drawable g shows while loading and again if the load fails.
        // With onlyScaleDown, resize only shrinks larger images: a 1024x768 file is decoded at
        // 256x256, while a 200x150 one keeps its size.
        Picasso.get()
                .load("http://newsfeed.example/uploads/news_images/" + newslist.get(position).getThumbnailUrl())
                .placeholder(R.drawable.g)
                .error(R.drawable.g)
                .resize(256, 256)
                .onlyScaleDown()
                .into(holder.thumbNail);


    }




    @Override
    public int getItemCount() {
        return newslist.size();
    }


}
