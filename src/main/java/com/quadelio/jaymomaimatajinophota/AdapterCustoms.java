/*
 * Binds a list of image addresses to a RecyclerView: each row is inflated from item_custom and its
 * ImageView is filled by Picasso, which loads the entry's address off the main thread. The
 * constructor keeps the caller's list and context as given, so the item count follows whatever
 * size that list has when asked.
 */
package com.quadelio.jaymomaimatajinophota;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

/** Shows each entry's image in the grid, loaded from its address by Picasso. */
public class AdapterCustoms extends RecyclerView.Adapter<AdapterCustoms.ViewHolder> {

    private List<Itemer_Custom> list;
    private Context context;

    public AdapterCustoms(List<Itemer_Custom> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row layout's size parameters are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_custom, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The placeholder shows while the image loads, and stays when the load fails.
        Picasso.with(context)
                .load(list.get(position).getImage())
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The lookup runs once per holder, so later binds of a recycled row reuse the same
            // ImageView.
            imageView = itemView.findViewById(R.id.image);
        }
    }
}
