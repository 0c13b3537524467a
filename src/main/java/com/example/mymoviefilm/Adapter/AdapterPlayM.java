/*
 * Lists PlayM entries as single-text rows. Each row names its quality and bio and, when the season
 * is not "0", the season value. Tapping the text starts PlayerActivity with that row's link. Both
 * binding and the click handler read the list by position.
 */
package com.example.mymoviefilm.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mymoviefilm.Model.PlayM;
import com.example.mymoviefilm.PlayerActivity;
import com.example.mymoviefilm.R;

import java.util.List;
import java.util.Objects;

/**
 * Each row opens PlayerActivity on its link ("link_movie").
 */
public class AdapterPlayM extends RecyclerView.Adapter<AdapterPlayM.MyViewHolder> {
    Context context;
    List<PlayM> data;

    public AdapterPlayM(Context context, List<PlayM> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_play_m, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Season "0" is a single film; any other value is an episode number.
        if (Objects.equals(data.get(position).getSeason(), "0")) {
            // Example: quality "720p" and bio "x" give "پخش آنلاین با کیفیت 720p - x".
            holder.online_play.setText("پخش آنلاین با کیفیت " + data.get(position).getQuality() + " - " + data.get(position).getBio());
        } else {
            // Example: season "3" with the same row gives "پخش آنلاین قسمت 3 با کیفیت 720p - x". A
            // null season also lands here, because Objects.equals compares it without throwing.
            holder.online_play.setText("پخش آنلاین قسمت " + data.get(position).getSeason() + " با کیفیت " + data.get(position).getQuality() + " - " + data.get(position).getBio());
        }

        // Only the TextView reacts, not the whole row. A fresh listener on each bind captures the
        // current position.
        holder.online_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PlayerActivity.class);
                // Only the link is passed, under the key "link_movie".
                intent.putExtra("link_movie", data.get(position).getLink());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView online_play;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            online_play = itemView.findViewById(R.id.online_play);
        }
    }
}
