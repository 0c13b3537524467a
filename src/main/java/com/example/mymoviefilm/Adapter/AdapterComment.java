/*
 * Shows comments as item_comment rows with author name, text and avatar, plus a label chosen from
 * the author's email. On each bind it reads the stored email from the private "Pref" shared
 * preferences into the static email field. The label is one fixed string when the author email
 * equals a fixed address, another fixed string when it equals the stored email, and the author
 * email itself otherwise. Rows have no click handling.
 */
package com.example.mymoviefilm.Adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.mymoviefilm.Model.Comment;
import com.example.mymoviefilm.R;

import java.util.List;
import java.util.Objects;

public class AdapterComment extends RecyclerView.Adapter<AdapterComment.MyViewHolder> {
    Context context;
    List<Comment> data;
    SharedPreferences sharedPreferences;
    /**
     * Static, so it holds the value read during the most recent bind of any AdapterComment
     * instance. It is overwritten on every bind.
     */
    public static String email;
    public AdapterComment(Context context, List<Comment> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_comment, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Preferences are re-read on every bind, so a changed stored email takes effect on the
        // next rebind. A missing key yields an empty string.
        sharedPreferences = context.getSharedPreferences("Pref", Context.MODE_PRIVATE);
        email = sharedPreferences.getString("email","");
        holder.user_comment.setText(data.get(position).getComment_content());
        holder.user_name.setText(data.get(position).getComment_author());

        Glide.with(context)
                .load(data.get(position).getComment_author_img())
                .into(holder.user_img);

        // The fixed address is tested first, so if the stored email equals it too, the row gets
        // the first label and never the second.
        if (Objects.equals(data.get(position).getComment_author_email(), "admin@site.example")){
            holder.user_pos.setText("مدیر");
        }else if (Objects.equals(data.get(position).getComment_author_email(), email)) {
            holder.user_pos.setText("دیدگاه شما");
        } else {
                // Fallback: the label shows the raw author email, including for a null or empty
                // one.
                holder.user_pos.setText(data.get(position).getComment_author_email());
            }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView user_pos,user_comment, user_name;
        ImageView user_img;
        CardView card_comment;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            user_img = itemView.findViewById(R.id.user_img);
            user_comment = itemView.findViewById(R.id.user_comment);
            user_name = itemView.findViewById(R.id.user_name);
            card_comment = itemView.findViewById(R.id.card_comment);
            user_pos = itemView.findViewById(R.id.user_pos);
        }
    }
}
