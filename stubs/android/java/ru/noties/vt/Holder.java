// Stand-in for ViewTypesAdapter (ru.noties.vt): the view holder base class, an androidx
// RecyclerView.ViewHolder.
package ru.noties.vt;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class Holder extends RecyclerView.ViewHolder {

    public Holder(View itemView) {
        super(itemView);
    }
}
