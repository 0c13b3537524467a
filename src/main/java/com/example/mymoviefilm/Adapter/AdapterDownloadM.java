/*
 * Lists download entries as item_play_m rows, each a text view labelled from season, quality and
 * bio, and hands the row's link to the system DownloadManager when tapped. onBindViewHolder
 * chooses the label wording by whether season is the string "0", then sets a click listener. The
 * listener builds a DownloadManager.Request for the link, saves to the public Downloads directory
 * under MyMovieFilm with a file name taken from the link's last path segment, and enqueues it. A
 * short toast confirms that the request was queued.
 */
package com.example.mymoviefilm.Adapter;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mymoviefilm.Model.DownloadM;
import com.example.mymoviefilm.R;

import java.io.File;
import java.util.List;
import java.util.Objects;

public class AdapterDownloadM extends RecyclerView.Adapter<AdapterDownloadM.MyViewHolder> {
    private ProgressDialog pDialog;
    Context context;
    List<DownloadM> data;


    public static final int progress_bar_type = 0;

    public AdapterDownloadM(Context context, List<DownloadM> data) {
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

        // Season "0" selects the direct-download wording. Any other value is shown as the part
        // number; for example season "3", quality "720p" and bio "x" give a label containing 3,
        // 720p and x in that order.
        if (Objects.equals(data.get(position).getSeason(), "0")) {
            holder.online_play.setText("دانلود مستقیم با کیفیت " + data.get(position).getQuality() + " - " + data.get(position).getBio());
        } else {
            holder.online_play.setText(" دانلود قسمت " + data.get(position).getSeason() + " با کیفیت " + data.get(position).getQuality() + " - " + data.get(position).getBio());

        }

        holder.online_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Uri uri = Uri.parse(data.get(position).getLink());

                String destination = Environment.DIRECTORY_DOWNLOADS;

                // Creates the public Downloads directory if needed before the request points into
                // it.
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
                File folder = new File(Environment.getExternalStorageDirectory().getPath() + "/Downloads/MyMovieFilm");
                folder.mkdirs();
                // Takes the text after the last '/'. For example, a link ending in /films/a.mkv
                // gives a.mkv; with no '/' at all, lastIndexOf returns -1 and the whole link
                // becomes the name.
                String fileName = data.get(position).getLink().substring(data.get(position).getLink().lastIndexOf('/') + 1);

                DownloadManager.Request request = new DownloadManager.Request(uri);
                // Allows mobile data or Wi-Fi but not roaming. The title is shown in the system
                // download notification, and the destination path is relative to the public
                // Downloads directory.
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI)
                        .setAllowedOverRoaming(false)
                        .setTitle(fileName)
                        .setDescription("My Movie Film")
                        .setDestinationInExternalPublicDir(destination, "/MyMovieFilm/" + fileName);
                // The service comes from the tapped view's context. enqueue returns at once and
                // the transfer runs in the system service; the returned id is not kept.
                DownloadManager manager = (DownloadManager) view.getContext()
                        .getSystemService(Context.DOWNLOAD_SERVICE);
                manager.enqueue(request);

                // The toast appears as soon as the request is queued, before any data has arrived.
                Toast.makeText(context, "دانلود شروع شد!", Toast.LENGTH_SHORT).show();

            }
        });

    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView online_play, download_info, download_link;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // online_play is both the label and the tap target for the row.
            online_play = itemView.findViewById(R.id.online_play);
        }
    }

}
