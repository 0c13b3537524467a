/*
 * Binds a list of Action items into RecyclerView rows inflated from item_smallpost, and opens
 * SingleActivity with the item's fields when a row is tapped. onCreateViewHolder inflates a row,
 * and MyViewHolder looks up its views once. onBindViewHolder then fills those views from the item
 * at the given position and puts a fresh ItemClickListener on the holder. A tap reaches
 * MyViewHolder.onClick, which forwards to that listener; the listener copies each field into
 * Intent extras and starts the activity through the stored context. The list is kept by reference,
 * so row count and contents follow the list the caller passed in.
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
import com.example.mymoviefilm.Model.Action;
import com.example.mymoviefilm.R;
import com.example.mymoviefilm.SingleActivity;

import java.util.List;
import java.util.Objects;

public class AdapterAction extends RecyclerView.Adapter<AdapterAction.MyViewHolder> {
    Context context;
    List<Action> data;

    public AdapterAction(Context context, List<Action> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params from the XML are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_smallpost, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.fa_name.setText(data.get(position).getFa_title());
        holder.en_name.setText(data.get(position).getEn_title());
        // When noe equals the fixed literal, the duration view is hidden; otherwise it is shown
        // and filled. Both branches set visibility because holders are recycled: a row reused
        // after holding a hidden item must be made visible again.
        if (data.get(position).getNoe().equals("سریال")) {
            holder.time.setVisibility(View.GONE);
        } else {
            holder.time.setVisibility(View.VISIBLE);
            holder.time.setText(data.get(position).getMovie_time());
        }
        holder.vaziat.setText(data.get(position).getImdb());


        // Objects.equals accepts a null dub or subtitle, and null simply hides the icon. As with
        // the duration, both branches set visibility so a recycled holder does not keep the
        // previous item's state.
        if (Objects.equals(data.get(position).getDub(), "دارد")) {
            holder.dub.setVisibility(View.VISIBLE);
        } else {
            holder.dub.setVisibility(View.GONE);
        }
        if (Objects.equals(data.get(position).getSubtitle(), "دارد")) {
            holder.subtitle.setVisibility(View.VISIBLE);
        } else {
            holder.subtitle.setVisibility(View.GONE);
        }


        // Glide loads link_img asynchronously. Targeting the holder's ImageView lets Glide replace
        // an earlier pending load when the view is reused for another item.
        Glide.with(context)
                .load(data.get(position).getLink_img())
                .into(holder.big_film_img);

        // A new listener is set on every bind, replacing the one from the holder's previous item.
        // A tap therefore acts on the position this holder was last bound to.
        holder.setListener(new ItemClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SingleActivity.class);
                // Each field travels as a separate string extra under its own key, so the
                // receiving activity has to read the same key names to get the values back.
                intent.putExtra("id", data.get(position).getId());

                intent.putExtra("fa_title", data.get(position).getFa_title());
                intent.putExtra("en_title", data.get(position).getEn_title());

                intent.putExtra("link_img", data.get(position).getLink_img());
                intent.putExtra("sec_img", data.get(position).getSec_img());
                intent.putExtra("tree_img", data.get(position).getTree_img());

                intent.putExtra("excerpt", data.get(position).getExcerpt());

                intent.putExtra("director", data.get(position).getDirector());
                intent.putExtra("writer", data.get(position).getWriter());
                intent.putExtra("actor", data.get(position).getActor());

                intent.putExtra("movie_time", data.get(position).getMovie_time());
                intent.putExtra("imdb", data.get(position).getImdb());
                intent.putExtra("year", data.get(position).getYear());
                intent.putExtra("country", data.get(position).getCountry());
                intent.putExtra("genre", data.get(position).getGenre());

                intent.putExtra("subtitle", data.get(position).getSubtitle());
                intent.putExtra("dub", data.get(position).getDub());

                intent.putExtra("trailer", data.get(position).getTrailer());
                intent.putExtra("info", data.get(position).getInfo());
                intent.putExtra("download", data.get(position).getDownload());
                intent.putExtra("free", data.get(position).getFree());
                intent.putExtra("noe", data.get(position).getNoe());
                intent.putExtra("permalink", data.get(position).getPermalink());


                context.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        // The row count is the current size of the shared list; an empty list shows no rows.
        return data.size();
    }

    /**
     * Caches one row's views and acts as the row's click handler, passing taps on to whichever
     * listener onBindViewHolder set last.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView big_film_img, dub, subtitle;
        TextView fa_name, en_name, vaziat, time;
        ItemClickListener listener;

        public void setListener(ItemClickListener listener) {
            this.listener = listener;
        }

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            fa_name = itemView.findViewById(R.id.fa_name);
            en_name = itemView.findViewById(R.id.en_name);
            vaziat = itemView.findViewById(R.id.vaziat);
            big_film_img = itemView.findViewById(R.id.big_film_img);
            dub = itemView.findViewById(R.id.dub);
            subtitle = itemView.findViewById(R.id.subtitle);
            time = itemView.findViewById(R.id.time);

            // The holder itself is registered for clicks on the whole row; the per-item behaviour
            // comes from the listener set later in onBindViewHolder.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Delegates the tap, relying on onBindViewHolder having already set listener for this
            // holder.
            listener.onClick(view);
        }
    }
}
