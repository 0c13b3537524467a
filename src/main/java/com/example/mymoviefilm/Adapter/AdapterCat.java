/*
 * Binds a list of Cat items into item_explore rows showing titles, imdb, dub and subtitle markers
 * and two images, and opens SingleActivity with the item's fields on tap. The same link_img is
 * loaded twice: once blurred into top_img and once unchanged into img_movie. Unlike the small-post
 * adapters, this row has no duration view, so noe only travels in the extras. A listener set in
 * onBindViewHolder is called by the holder's onClick, and it copies all fields into an Intent
 * started from the stored context.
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
import com.example.mymoviefilm.Model.Cat;
import com.example.mymoviefilm.R;
import com.example.mymoviefilm.SingleActivity;

import java.util.List;
import java.util.Objects;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class AdapterCat extends RecyclerView.Adapter<AdapterCat.MyViewHolder> {
    Context context;
    List<Cat> data;

    public AdapterCat(Context context, List<Cat> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the item_explore layout; attachToRoot is false because RecyclerView attaches the
        // row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_explore, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.fa_name.setText(data.get(position).getFa_title());
        holder.en_name.setText(data.get(position).getEn_title());
        holder.vaziat.setText(data.get(position).getImdb());


        // Objects.equals treats a null value as no match, so missing dub or subtitle data hides
        // the icon. Both branches run so recycled rows are reset.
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


        // Blurred copy of the poster for the row's top image. BlurTransformation(20, 3) blurs with
        // radius 20 after downsampling the image by a factor of 3, which keeps the blur cheap.
        Glide.with(context)
                .load(data.get(position).getLink_img())
                .transform(new BlurTransformation(20, 3))
                .into(holder.top_img);

        // A second, untransformed load of the same URL for the main poster. Glide caches the two
        // results separately because of the different transformation.
        Glide.with(context)
                .load(data.get(position).getLink_img())
                .into(holder.img_movie);

        // A fresh listener per bind, so a reused holder opens the item it currently shows rather
        // than the one it showed before.
        holder.setListener(new ItemClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SingleActivity.class);
                // Every field becomes a string extra under its own key name, and the receiving
                // activity reads them by those keys.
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
        // Row count equals the list size; an empty list renders nothing.
        return data.size();
    }

    /**
     * Caches this row's seven views and receives taps on the whole row, handing them to the
     * listener from the last bind.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView top_img, img_movie, dub, subtitle;
        TextView fa_name, en_name, vaziat;
        ItemClickListener listener;

        public void setListener(ItemClickListener listener) {
            this.listener = listener;
        }

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            fa_name = itemView.findViewById(R.id.fa_name);
            en_name = itemView.findViewById(R.id.en_name);
            vaziat = itemView.findViewById(R.id.vaziat);
            top_img = itemView.findViewById(R.id.top_img);
            img_movie = itemView.findViewById(R.id.img_movie);
            dub = itemView.findViewById(R.id.dub);
            subtitle = itemView.findViewById(R.id.subtitle);

            // The holder is the row's click listener, so the per-item action can change on every
            // bind without re-registering on the view.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Calls the listener set in onBindViewHolder, which has run before the row is shown.
            listener.onClick(view);
        }
    }
}
