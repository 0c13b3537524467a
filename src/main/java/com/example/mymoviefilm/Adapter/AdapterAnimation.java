/*
 * Binds a list of Animation items into item_smallpost rows showing both titles, imdb, duration,
 * dub and subtitle markers and a poster, and starts SingleActivity with the item's fields on tap.
 * The flow matches the other small-post adapters. onCreateViewHolder inflates the row, and the
 * holder caches its views. onBindViewHolder fills them and installs a per-bind ItemClickListener,
 * which the holder's onClick calls. The listener packs every field of the item at that position
 * into Intent extras and starts the activity from the adapter's context.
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
import com.example.mymoviefilm.Model.Animation;
import com.example.mymoviefilm.R;
import com.example.mymoviefilm.SingleActivity;

import java.util.List;
import java.util.Objects;

public class AdapterAnimation extends RecyclerView.Adapter<AdapterAnimation.MyViewHolder> {
    Context context;
    List<Animation> data;

    public AdapterAnimation(Context context, List<Animation> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching, so the RecyclerView can add the row itself while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_smallpost, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.fa_name.setText(data.get(position).getFa_title());
        holder.en_name.setText(data.get(position).getEn_title());
        // Items whose noe equals the fixed literal hide the duration view. All others show it with
        // movie_time. Setting visibility in both branches matters because a recycled holder keeps
        // whatever visibility its last item left.
        if (data.get(position).getNoe().equals("سریال")) {
            holder.time.setVisibility(View.GONE);
        } else {
            holder.time.setVisibility(View.VISIBLE);
            holder.time.setText(data.get(position).getMovie_time());
        }
        holder.vaziat.setText(data.get(position).getImdb());


        // A null dub or subtitle is handled by Objects.equals and hides the icon. Only an exact
        // match with the literal shows it.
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


        // The poster loads asynchronously from link_img. Because Glide ties the request to this
        // ImageView, a recycled row's older load is replaced rather than shown late.
        Glide.with(context)
                .load(data.get(position).getLink_img())
                .into(holder.big_film_img);

        // Replaced on every bind, so the click always refers to the position from this holder's
        // most recent bind.
        holder.setListener(new ItemClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SingleActivity.class);
                // Each extra is keyed by the field's name; SingleActivity must use matching keys
                // to read them.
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
        // Size of the list given to the constructor; zero items means no rows.
        return data.size();
    }

    /**
     * Holds lookups for one row's views and receives clicks on the whole row, forwarding them to
     * the listener attached during binding.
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

            // The holder handles its own item clicks; what a click does is decided by the listener
            // set in onBindViewHolder.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Forwards to the listener from the last bind, which must have run before a tap can
            // arrive.
            listener.onClick(view);
        }
    }
}
