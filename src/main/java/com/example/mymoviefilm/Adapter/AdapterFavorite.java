/*
 * Shows saved Favorite rows using the same explore card as AdapterExplore, with a blurred and a
 * sharp copy of the poster, and opens SingleActivity on tap. Unlike the other adapters, it reads
 * the Favorite's public fields directly rather than calling getters. onCreateViewHolder inflates
 * the card and MyViewHolder caches its views. onBindViewHolder fills them and sets a per-item
 * ItemClickListener, which the holder's onClick calls when the card is tapped.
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
import com.example.mymoviefilm.Database.ModelDB.Favorite;
import com.example.mymoviefilm.InterFace.ItemClickListener;
import com.example.mymoviefilm.R;
import com.example.mymoviefilm.SingleActivity;

import java.util.List;
import java.util.Objects;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class AdapterFavorite extends RecyclerView.Adapter<AdapterFavorite.MyViewHolder> {

    Context context;
    /**
     * Held by reference; after the caller adds or removes favorites in this list, it must notify
     * the adapter.
     */
    List<Favorite> data;

    public AdapterFavorite(Context context, List<Favorite> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Reuses the explore card layout, so this holder looks up the same view ids as
        // AdapterExplore's.
        View view = LayoutInflater.from(context).inflate(R.layout.item_explore,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.fa_name.setText(data.get(position).fa_title);
        holder.en_name.setText(data.get(position).en_title);
        holder.vaziat.setText(data.get(position).imdb);
        // Objects.equals treats a null dub as no match, so that badge is hidden. Only the exact
        // literal shows it.
        if(Objects.equals(data.get(position).dub, "دارد"))
        {
            holder.dub.setVisibility(View.VISIBLE);
        }else
        {
            holder.dub.setVisibility(View.GONE);
        }
        // Both branches are needed because holders are reused; without the GONE branch, a badge
        // shown for an earlier item would remain.
        if (Objects.equals(data.get(position).subtitle, "دارد"))
        {
            holder.subtitle.setVisibility(View.VISIBLE);

        }else
        {
            holder.subtitle.setVisibility(View.GONE);
        }

        // Blurs the poster with radius 20 and sampling 3 to fill the card's background view.
        Glide.with(context)
                .load(data.get(position).link_img)
                .transform(new BlurTransformation(20,3))
                .into(holder.top_img);

        // Loads the same URL again, unblurred, for the main image.
        Glide.with(context).load(data.get(position).link_img).into(holder.img_movie);

        // Installed on every bind, replacing the previous item's listener on this reused holder.
        holder.setListener(new ItemClickListener() {
            @Override
            public void onClick(View view) {
                // Each stored field is copied under the same 23 keys the other adapters use, so
                // SingleActivity receives a favorite in the same form as a listed item.
                Intent i = new Intent(context,SingleActivity.class);
                i.putExtra("id",data.get(position).id);
                i.putExtra("fa_title",data.get(position).fa_title);
                i.putExtra("en_title",data.get(position).en_title);
                i.putExtra("link_img",data.get(position).link_img);
                i.putExtra("sec_img",data.get(position).sec_img);
                i.putExtra("tree_img",data.get(position).tree_img);
                i.putExtra("excerpt",data.get(position).excerpt);
                i.putExtra("director",data.get(position).director);
                i.putExtra("writer",data.get(position).writer);
                i.putExtra("actor",data.get(position).actor);
                i.putExtra("movie_time",data.get(position).movie_time);
                i.putExtra("imdb",data.get(position).imdb);
                i.putExtra("year",data.get(position).year);
                i.putExtra("country",data.get(position).country);
                i.putExtra("genre",data.get(position).genre);
                i.putExtra("subtitle",data.get(position).subtitle);
                i.putExtra("dub",data.get(position).dub);
                i.putExtra("trailer",data.get(position).trailer);
                i.putExtra("info",data.get(position).info);
                i.putExtra("download",data.get(position).download);
                i.putExtra("free",data.get(position).free);
                i.putExtra("noe",data.get(position).noe);
                i.putExtra("permalink",data.get(position).permalink);
                context.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reflects the list's current size, so an empty favorites list shows no rows.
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
            // The holder receives clicks on the whole card.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Forwards to the listener from the most recent bind.
            listener.onClick(view);
        }
    }
}
