/*
 * Shows a list of Explore records as explore cards in a RecyclerView, with a blurred copy of the
 * poster behind a sharp one, and opens SingleActivity with the full record on tap.
 * onCreateViewHolder inflates the card, and MyViewHolder caches its views. onBindViewHolder fills
 * text and badges, starts both image loads, and attaches a per-item ItemClickListener. A tap goes
 * to MyViewHolder.onClick, which forwards to the listener set during the last bind.
 */
package com.example.mymoviefilm.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.mymoviefilm.InterFace.ItemClickListener;
import com.example.mymoviefilm.Model.Explore;
import com.example.mymoviefilm.R;
import com.example.mymoviefilm.SingleActivity;

import java.util.List;
import java.util.Objects;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class AdapterExplore extends RecyclerView.Adapter<AdapterExplore.MyViewHolder> {

    Context context;
    /**
     * Stored as the caller's own list, not a copy; edits made elsewhere need a notify call before
     * they appear.
     */
    List<Explore> data;

    public AdapterExplore(Context context, List<Explore> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated without attaching, because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_explore,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.fa_name.setText(data.get(position).getFa_title());
        holder.en_name.setText(data.get(position).getEn_title());
        holder.vaziat.setText(data.get(position).getImdb());
        // A null getDub() makes Objects.equals return false, which hides the badge instead of
        // throwing. Only an exact match with the literal shows it.
        if(Objects.equals(data.get(position).getDub(), "دارد"))
        {
            holder.dub.setVisibility(View.VISIBLE);
        }else
        {
            holder.dub.setVisibility(View.GONE);
        }
        // Visibility is set in both branches so a badge shown for one item does not carry over
        // when the holder is reused.
        if (Objects.equals(data.get(position).getSubtitle(), "دارد"))
        {
            holder.subtitle.setVisibility(View.VISIBLE);

        }else
        {
            holder.subtitle.setVisibility(View.GONE);
        }

        // Loads the same URL as img_movie, passed through BlurTransformation with radius 20 and
        // sampling 3 (downscaled to a third before blurring), as a background for top_img.
        Glide.with(context)
                .load(data.get(position).getLink_img())
                .transform(new BlurTransformation(20,3))
                .into(holder.top_img);

        // This is a second request for the same URL, loaded unblurred into the foreground image.
        Glide.with(context).load(data.get(position).getLink_img()).into(holder.img_movie);

        // Replaced on every bind, so the listener always belongs to the item most recently shown
        // in this row.
        holder.setListener(new ItemClickListener() {
            @Override
            public void onClick(View view) {
                // Copies all 23 fields into extras whose keys match those used by the other
                // adapters, so SingleActivity gets the same keys from every list.
                Intent i = new Intent(context,SingleActivity.class);
                i.putExtra("id",data.get(position).getId());
                i.putExtra("fa_title",data.get(position).getFa_title());
                i.putExtra("en_title",data.get(position).getEn_title());
                i.putExtra("link_img",data.get(position).getLink_img());
                i.putExtra("sec_img",data.get(position).getSec_img());
                i.putExtra("tree_img",data.get(position).getTree_img());
                i.putExtra("excerpt",data.get(position).getExcerpt());
                i.putExtra("director",data.get(position).getDirector());
                i.putExtra("writer",data.get(position).getWriter());
                i.putExtra("actor",data.get(position).getActor());
                i.putExtra("movie_time",data.get(position).getMovie_time());
                i.putExtra("imdb",data.get(position).getImdb());
                i.putExtra("year",data.get(position).getYear());
                i.putExtra("country",data.get(position).getCountry());
                i.putExtra("genre",data.get(position).getGenre());
                i.putExtra("subtitle",data.get(position).getSubtitle());
                i.putExtra("dub",data.get(position).getDub());
                i.putExtra("trailer",data.get(position).getTrailer());
                i.putExtra("info",data.get(position).getInfo());
                i.putExtra("download",data.get(position).getDownload());
                i.putExtra("free",data.get(position).getFree());
                i.putExtra("noe",data.get(position).getNoe());
                i.putExtra("permalink",data.get(position).getPermalink());
                context.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the list size at the time of the call; zero gives an empty list.
        return data.size();
    }
    public  static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView fa_name,en_name,vaziat;
        ImageView img_movie,top_img,dub,subtitle;
        ItemClickListener listener;
        public void setListener(ItemClickListener listener) {
            this.listener = listener;
        }

        public MyViewHolder(View itemView) {
            super(itemView);
            fa_name=itemView.findViewById(R.id.fa_name);
            en_name=itemView.findViewById(R.id.en_name);
            vaziat=itemView.findViewById(R.id.vaziat);
            top_img=itemView.findViewById(R.id.top_img);
            img_movie=itemView.findViewById(R.id.img_movie);
            dub=itemView.findViewById(R.id.dub);
            subtitle=itemView.findViewById(R.id.subtitle);
            // The whole card is clickable, with the holder acting as the listener.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Passes the click to the listener installed by onBindViewHolder.
            listener.onClick(view);
        }
    }
}
