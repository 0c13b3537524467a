/*
 * Shows PackageL entries in a RecyclerView, each item_package row carrying the package image,
 * title and qeymat text. MyViewHolder finds the three views once at creation. onBindViewHolder
 * then loads the image with Glide and sets both texts from the same list entry. This adapter
 * attaches no click handling to the rows.
 */
package com.example.mymoviefilm.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.mymoviefilm.Model.PackageL;
import com.example.mymoviefilm.R;

import java.util.List;

/**
 * Lists the subscription packages: image, title and price.
 */
public class AdapterPackage extends RecyclerView.Adapter<AdapterPackage.MyViewHolder> {
    Context context;
    List<PackageL> data;

    public AdapterPackage(Context context, List<PackageL> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_package, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Glide fetches img asynchronously, so the texts can appear before the picture; on a
        // reused ImageView the earlier load is replaced.
        Glide.with(context).load(data.get(position).getImg()).into(holder.package_img);
        holder.package_name.setText(data.get(position).getTitle());
        // The qeymat string is shown exactly as stored, with no number formatting or currency
        // added.
        holder.qeymat.setText(data.get(position).getQeymat());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView package_img;
        TextView package_name, qeymat;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            package_img = itemView.findViewById(R.id.package_img);
            package_name = itemView.findViewById(R.id.package_name);
            qeymat = itemView.findViewById(R.id.qeymat);
        }
    }
}
