/*
 * Binds a list of Search records to RecyclerView rows inflated from item_explore. Each row shows
 * the titles, a colored vaziat label taken from getFree(), dub and subtitle icons and two images
 * loaded with Glide. Each bind installs a click listener on the holder. A tapped row copies its
 * record's fields into an Intent and starts SingleActivity.
 */
package com.example.mymoviefilm.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.mymoviefilm.InterFace.ItemClickListener;
import com.example.mymoviefilm.Model.Search;
import com.example.mymoviefilm.R;
import com.example.mymoviefilm.SingleActivity;

import java.util.List;
import java.util.Objects;

public class AdapterSearch extends RecyclerView.Adapter<AdapterSearch.MyViewHolder> {

    Context context;
    /**
     * The caller's list itself. Changes reach the screen only after a notify call on this adapter.
     */
    List<Search> data;

    /**
     * Finds the row's seven child views once at inflation and forwards row taps to the listener
     * installed by the most recent bind.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView en_name,fa_name,vaziat;
        ImageView top_img,img_movie,dub,subtitle;
        ItemClickListener listener;
        /**
         * Overwritten on each bind, so a recycled holder does not keep the previous row's
         * listener.
         */
        public void setListener(ItemClickListener listener) {
            this.listener = listener;
        }
        public MyViewHolder(View itemView) {
            super(itemView);
            fa_name = itemView.findViewById(R.id.fa_name);
            en_name = itemView.findViewById(R.id.en_name);
            vaziat = itemView.findViewById(R.id.vaziat);
            top_img = itemView.findViewById(R.id.top_img);
            img_movie = itemView.findViewById(R.id.img_movie);
            dub = itemView.findViewById(R.id.dub);
            subtitle = itemView.findViewById(R.id.subtitle);
            itemView.setOnClickListener(this);
        }
        @Override
        public void onClick(View view) {
            // Delegates to the bound listener. RecyclerView binds a holder before showing it, so a
            // listener is set by the time the row can be tapped.
            listener.onClick(view);
        }
    }

    public AdapterSearch(Context context, List<Search> data) {
        this.context = context;
        this.data = data;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_explore,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.fa_name.setText(data.get(position).getFa_title());
        holder.en_name.setText(data.get(position).getEn_title());
        // vaziat is written only when getFree() matches one of two literals, each with its own
        // text color. For any other value, null included, the text and color stay as the recycled
        // holder last had them.
        if (Objects.equals(data.get(position).getFree(), "رایگان")){
            // parseColor turns a #RRGGBB string into a packed int color.
            holder.vaziat.setTextColor(Color.parseColor("#4CAF50"));
            holder.vaziat.setText(data.get(position).getFree());
        }else if (Objects.equals(data.get(position).getFree(), "نیازمند اشتراک")){
            holder.vaziat.setTextColor(Color.parseColor("#FF5722"));
            holder.vaziat.setText(data.get(position).getFree());
        }
        // Visibility is set in both branches so a recycled row never inherits the icon state of
        // its earlier row; a null getDub() hides the icon.
        if (Objects.equals(data.get(position).getDub(), "دارد")){
            holder.dub.setVisibility(View.VISIBLE);
        }else {
            holder.dub.setVisibility(View.GONE);
        }
        if (Objects.equals(data.get(position).getSubtitle(), "دارد")){
            holder.subtitle.setVisibility(View.VISIBLE);
        }else {
            holder.subtitle.setVisibility(View.GONE);
        }
        // Two independent Glide loads per row: getTree_img() into top_img and getLink_img() into
        // img_movie. Each load replaces any load still pending on that view.
        Glide.with(context).load(data.get(position).getTree_img()).into(holder.top_img);
        Glide.with(context).load(data.get(position).getLink_img()).into(holder.img_movie);
        // position is captured and read again when the row is tapped, so the extras describe the
        // element at that index at tap time.
        holder.setListener(new ItemClickListener() {
            @Override
            public void onClick(View view) {
                // Passes 23 fields as individual extras keyed by field name, then starts
                // SingleActivity from the adapter's context.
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
        // Current size of the shared list; zero means an empty list.
        return data.size();
    }
}
