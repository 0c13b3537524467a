/*
 * Shows a list of Hot records as small-post cards in a RecyclerView and opens SingleActivity with
 * every field of the tapped item. onCreateViewHolder inflates a card, and MyViewHolder finds its
 * child views once. onBindViewHolder writes the item's text, badges and poster into those views
 * and sets a new ItemClickListener. MyViewHolder.onClick forwards each tap to that listener, so
 * binding must come before clicks.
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
import com.example.mymoviefilm.Model.Hot;
import com.example.mymoviefilm.R;
import com.example.mymoviefilm.SingleActivity;

import java.util.List;
import java.util.Objects;

public class AdapterHot extends RecyclerView.Adapter<AdapterHot.MyViewHolder> {
    Context context;
    /**
     * The caller's list, kept without copying; changes to it need a notify call on this adapter.
     */
    List<Hot> data;

    public AdapterHot(Context context, List<Hot> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false, because RecyclerView adds the view to parent on its
        // own.
        View view = LayoutInflater.from(context).inflate(R.layout.item_smallpost,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.fa_name.setText(data.get(position).getFa_title());
        holder.en_name.setText(data.get(position).getEn_title());
        // When noe matches this literal, the duration view is hidden; otherwise it is shown with
        // getMovie_time. For example, a Hot whose noe is anything else gets a visible time row.
        // Both branches run on every bind because holders are reused.
        if (data.get(position).getNoe().equals("سریال")){
            holder.time.setVisibility(View.GONE);
        }else
        {
            holder.time.setVisibility(View.VISIBLE);
            holder.time.setText(data.get(position).getMovie_time());
        }
        holder.vaziat.setText(data.get(position).getImdb());
        // A null dub makes Objects.equals return false and hides the badge, while a matching value
        // shows it.
        if(Objects.equals(data.get(position).getDub(), "دارد"))
        {
            holder.dub.setVisibility(View.VISIBLE);
        }else
        {
            holder.dub.setVisibility(View.GONE);
        }
        // Setting GONE explicitly stops a reused holder from keeping the subtitle badge of an
        // earlier item.
        if (Objects.equals(data.get(position).getSubtitle(), "دارد"))
        {
            holder.subtitle.setVisibility(View.VISIBLE);

        }else
        {
            holder.subtitle.setVisibility(View.GONE);
        }

        // Glide cancels any earlier load into this view, so the poster always belongs to the
        // current item.
        Glide.with(context).load(data.get(position).getLink_img()).into(holder.big_film_img);

        // Replaced each time the row is bound, so a tap always refers to the item most recently
        // bound to this row.
        holder.setListener(new ItemClickListener() {
            @Override
            public void onClick(View view) {
                // All 23 values are passed under the same keys as the other adapters, one extra
                // per field.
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
        // Size of the list when called; an empty list yields no rows.
        return data.size();
    }
    public  static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView fa_name,en_name,vaziat,time;
        ImageView big_film_img,dub,subtitle;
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
            // The card as a whole is the click target, handled by this holder.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Hands the click to the listener installed in onBindViewHolder.
            listener.onClick(view);
        }
    }
}
