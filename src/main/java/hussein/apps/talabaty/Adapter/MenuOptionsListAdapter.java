/*
 * Shows menu options in a RecyclerView: onCreateViewHolder inflates a row, onBindViewHolder fills
 * icon, title and badge from the option at the position, and each ViewHolder routes taps to the
 * MenuOptionClickListener. The row count comes straight from the shared list's size.
 */
package hussein.apps.talabaty.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hussein.apps.talabaty.Model.menutab.MenuOption;
import hussein.apps.talabaty.R;

import java.util.ArrayList;

/**
 * Side-menu rows: icon, title and, for an option with notifications, a badge with their count.
 * The list is shared with the caller, which changes it and then notifies this adapter.
 */
public class MenuOptionsListAdapter extends RecyclerView.Adapter<MenuOptionsListAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<MenuOption> menuOptions;
    private final MenuOptionClickListener clickListener;

    public MenuOptionsListAdapter(Context context, ArrayList<MenuOption> menuOptions, MenuOptionClickListener clickListener) {
        this.context = context;
        this.menuOptions = menuOptions;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params while leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.row_menu_option, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MenuOption menuOption = menuOptions.get(position);
        holder.icon.setImageResource(menuOption.getIcon());
        holder.title.setText(menuOption.getTitle());
        // The badge shows only when both conditions hold: an option flagged with notifications but
        // with a count of 0 or less hides it, while a flagged option with count 3 shows "3".
        if (menuOption.isHasNotifications() && menuOption.getNotificationsCount() > 0) {
            holder.badge.setText(String.valueOf(menuOption.getNotificationsCount()));
            holder.badge.setVisibility(View.VISIBLE);
        } else {
            // GONE also resets a recycled row whose previous option had a badge.
            holder.badge.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return menuOptions.size();
    }

    public interface MenuOptionClickListener {
        void onItemClick(MenuOption menuOption);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView icon;
        final TextView title;
        final TextView badge;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.menuOptionIcon);
            title = itemView.findViewById(R.id.menuOptionTitle);
            badge = itemView.findViewById(R.id.menuOptionBadge);
            // The listener is set once per holder; the option is looked up at tap time, not
            // captured at bind.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION comes back when the row was removed or its position is not settled yet;
            // such taps, and taps with no listener, are dropped.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && clickListener != null)
                clickListener.onItemClick(menuOptions.get(position));
        }
    }
}
