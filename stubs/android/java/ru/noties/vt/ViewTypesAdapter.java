// Stand-in for ViewTypesAdapter (ru.noties.vt): a RecyclerView adapter over items of type T whose
// holders are Holder. The app only names the type, so nothing more is declared.
package ru.noties.vt;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewTypesAdapter<T> extends RecyclerView.Adapter<Holder> {
}
