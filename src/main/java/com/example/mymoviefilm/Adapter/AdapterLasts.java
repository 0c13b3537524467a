/*
 * Turns a list of Movie rows into poster cards and opens SingleActivity for the tapped one. The
 * public constructor fixes the list type to Lasts and the layout to item_bigpost; the
 * package-private one takes any Movie subtype and layout, which AdapterIndia uses for small posts.
 * onBindViewHolder fills the card and installs an ItemClickListener on the holder, and the
 * holder's own click handler forwards to it.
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
import com.example.mymoviefilm.Model.Lasts;
import com.example.mymoviefilm.Model.Movie;
import com.example.mymoviefilm.R;
import com.example.mymoviefilm.SingleActivity;

import java.util.List;
import java.util.Objects;

/**
 * Shows the latest movies (Lasts) as big posts; binds and opens SingleActivity like AdapterHot.
 */
public class AdapterLasts extends RecyclerView.Adapter<AdapterLasts.MyViewHolder> {
    Context context;
    /**
     * The wildcard lets one adapter serve Lasts, India or any other Movie subclass; the list is
     * only read, never added to.
     */
    List<? extends Movie> data;
    /**
     * Inflated for every row, so whichever layout is passed must contain all seven view ids that
     * MyViewHolder looks up.
     */
    int layout;

    public AdapterLasts(Context context, List<Lasts> data) {
        this(context, data, R.layout.item_bigpost);
    }

    AdapterLasts(Context context, List<? extends Movie> data, int layout) {
        this.context = context;
        this.data = data;
        this.layout = layout;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layout,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.fa_name.setText(data.get(position).getFa_title());
        holder.en_name.setText(data.get(position).getEn_title());
        // A noe equal to the literal "سریال" hides the runtime. Both branches set visibility
        // because holders are recycled, so a view hidden for one row would otherwise stay hidden
        // for the next.
        if (data.get(position).getNoe().equals("سریال")){
            holder.time.setVisibility(View.GONE);
        }else
        {
            holder.time.setVisibility(View.VISIBLE);
            holder.time.setText(data.get(position).getMovie_time());
        }
        // The imdb value is shown as the raw string, with no parsing.
        holder.vaziat.setText(data.get(position).getImdb());
        // With Objects.equals, a null dub counts as not equal and hides the badge instead of
        // throwing; the subtitle check below behaves the same way.
        if(Objects.equals(data.get(position).getDub(), "دارد"))
        {
            holder.dub.setVisibility(View.VISIBLE);
        }else
        {
            holder.dub.setVisibility(View.GONE);
        }
        if (Objects.equals(data.get(position).getSubtitle(), "دارد"))
        {
            holder.subtitle.setVisibility(View.VISIBLE);

        }else
        {
            holder.subtitle.setVisibility(View.GONE);
        }

        // Glide loads the poster asynchronously, and for a reused ImageView it replaces the
        // earlier request.
        Glide.with(context).load(data.get(position).getLink_img()).into(holder.big_film_img);

        // Each bind sets a new listener, which replaces the one from the holder's previous row. It
        // captures this position, so a tap uses the entry bound most recently.
        holder.setListener(new ItemClickListener() {
            @Override
            public void onClick(View view) {
                // Copies every Movie field into a string extra keyed by the field's own name, so
                // the detail screen gets the whole entry without access to this list.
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
        return data.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView fa_name,en_name,vaziat,time;
        ImageView big_film_img,dub,subtitle;
        /**
         * Assigned in onBindViewHolder, and onClick below depends on that happening before the row
         * can be tapped.
         */
        ItemClickListener listener;
        public void setListener(ItemClickListener listener) {
            this.listener = listener;
        }
        public MyViewHolder(View itemView) {
            super(itemView);
            fa_name=itemView.findViewById(R.id.fa_name);
            en_name=itemView.findViewById(R.id.en_name);
            vaziat=itemView.findViewById(R.id.vaziat);
            big_film_img=itemView.findViewById(R.id.big_film_img);
            dub=itemView.findViewById(R.id.dub);
            subtitle=itemView.findViewById(R.id.subtitle);
            time=itemView.findViewById(R.id.time);
            // The whole card is the click target; the holder handles the click itself and forwards
            // it.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Forwards to the listener set at bind time, so the holder needs no list or position
            // of its own.
            listener.onClick(view);
        }
    }
}
