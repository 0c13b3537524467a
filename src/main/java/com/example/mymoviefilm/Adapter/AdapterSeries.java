/*
 * Binds a list of Series records to RecyclerView rows inflated from item_smallpost, the same row
 * layout the Requested adapter uses. Each row shows the titles, the vaziat text from getImdb(), an
 * optional time, dub and subtitle icons and a poster loaded with Glide. Each bind sets a click
 * listener on the holder. A tap starts SingleActivity with the record's fields as extras.
 */
package com.example.mymoviefilm.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.mymoviefilm.InterFace.ItemClickListener;
import com.example.mymoviefilm.Model.Series;
import com.example.mymoviefilm.R;
import com.example.mymoviefilm.SingleActivity;

import java.util.List;
import java.util.Objects;

public class AdapterSeries extends RecyclerView.Adapter<AdapterSeries.MyViewHolder> {

    Context context;
    /**
     * Kept by reference, so the adapter sees the owner's edits only once it is notified.
     */
    List<Series> data;

    /**
     * Caches the seven child views of one inflated row; a tap on the row calls the listener that
     * the last bind supplied.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView en_name,fa_name,vaziat,time;
        ImageView big_film_img,dub,subtitle;
        ItemClickListener listener;
        /**
         * Reset on every bind, so the listener matches the row the holder currently shows.
         */
        public void setListener(ItemClickListener listener) {
            this.listener = listener;
        }
        public MyViewHolder(View itemView) {
            super(itemView);
            fa_name = itemView.findViewById(R.id.fa_name);
            en_name = itemView.findViewById(R.id.en_name);
            vaziat = itemView.findViewById(R.id.vaziat);
            big_film_img = itemView.findViewById(R.id.big_film_img);
            dub = itemView.findViewById(R.id.dub);
            subtitle = itemView.findViewById(R.id.subtitle);
            time = itemView.findViewById(R.id.time);
            itemView.setOnClickListener(this);
        }
        @Override
        public void onClick(View view) {
            // Binding comes before display in RecyclerView, so this listener is set before any tap
            // can arrive.
            listener.onClick(view);
        }
    }

    public AdapterSeries(Context context, List<Series> data) {
        this.context = context;
        this.data = data;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // parent is passed for layout params only; RecyclerView attaches the view itself, hence
        // false.
        View view = LayoutInflater.from(context).inflate(R.layout.item_smallpost,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.fa_name.setText(data.get(position).getFa_title());
        holder.en_name.setText(data.get(position).getEn_title());
        // An exact match of getNoe() with this literal hides the time field; every other value
        // shows getMovie_time(). Setting visibility in both branches clears state left by a
        // recycled row.
        if (data.get(position).getNoe().equals("سریال")){
            holder.time.setVisibility(View.GONE);
        }else {
            holder.time.setVisibility(View.VISIBLE);
            holder.time.setText(data.get(position).getMovie_time());
        }
        holder.vaziat.setText(data.get(position).getImdb());
        // Objects.equals makes a null getDub() hide the icon, like any other value that does not
        // match.
        if (Objects.equals(data.get(position).getDub(), "دارد")){
            holder.dub.setVisibility(View.VISIBLE);
        }else {
            holder.dub.setVisibility(View.GONE);
        }
        // The subtitle icon follows the same exact-match rule.
        if (Objects.equals(data.get(position).getSubtitle(), "دارد")){
            holder.subtitle.setVisibility(View.VISIBLE);
        }else {
            holder.subtitle.setVisibility(View.GONE);
        }
        // Glide fetches getLink_img() off the main thread and cancels any earlier load still aimed
        // at this reused view.
        Glide.with(context).load(data.get(position).getLink_img()).into(holder.big_film_img);
        // The captured position is looked up again at tap time, so the extras reflect the list
        // element at that index when the row is tapped.
        holder.setListener(new ItemClickListener() {
            @Override
            public void onClick(View view) {
                // Each of the 23 fields becomes its own extra keyed by field name before the
                // activity starts from the adapter's context.
                Intent intent = new Intent(context, SingleActivity.class);
                intent.putExtra("id",data.get(position).getId());
                intent.putExtra("fa_title",data.get(position).getFa_title());
                intent.putExtra("en_title",data.get(position).getEn_title());
                intent.putExtra("link_img",data.get(position).getLink_img());
                intent.putExtra("sec_img",data.get(position).getSec_img());
                intent.putExtra("tree_img",data.get(position).getTree_img());
                intent.putExtra("excerpt",data.get(position).getExcerpt());
                intent.putExtra("director",data.get(position).getDirector());
                intent.putExtra("writer",data.get(position).getWriter());
                intent.putExtra("actor",data.get(position).getActor());
                intent.putExtra("movie_time",data.get(position).getMovie_time());
                intent.putExtra("imdb",data.get(position).getImdb());
                intent.putExtra("year",data.get(position).getYear());
                intent.putExtra("country",data.get(position).getCountry());
                intent.putExtra("genre",data.get(position).getGenre());
                intent.putExtra("subtitle",data.get(position).getSubtitle());
                intent.putExtra("dub",data.get(position).getDub());
                intent.putExtra("trailer",data.get(position).getTrailer());
                intent.putExtra("info",data.get(position).getInfo());
                intent.putExtra("download",data.get(position).getDownload());
                intent.putExtra("free",data.get(position).getFree());
                intent.putExtra("noe",data.get(position).getNoe());
                intent.putExtra("permalink",data.get(position).getPermalink());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Size of the shared list; an empty list renders no rows.
        return data.size();
    }
}
