/*
 * Binds a list of Genre objects to a RecyclerView, with one item_genre row per entry that shows
 * only the genre name. onCreateViewHolder inflates the row, and MyViewHolder finds its single
 * TextView once, so each rebind only sets text. The list is kept by reference without copying, so
 * the count and contents follow the caller's list.
 */
package com.example.mymoviefilm.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mymoviefilm.Model.Genre;
import com.example.mymoviefilm.R;

import java.util.List;

/**
 * Lists genre names.
 */
public class AdapterGenre extends RecyclerView.Adapter<AdapterGenre.MyViewHolder> {
    Context context;
    List<Genre> data;

    public AdapterGenre(Context context, List<Genre> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_genre, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Only genre_name is read here; the id and term stay unused by the row.
        holder.genre_item_name.setText(data.get(position).getGenre_name());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView genre_item_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            genre_item_name = itemView.findViewById(R.id.genre_item_name);
        }
    }
}
