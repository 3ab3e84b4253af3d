/*
 * Lists the Wallet entries of a WalletDayDetails in a RecyclerView: each row shows a title and a
 * price text, and a tap goes through the ViewHolder to the listener set with setClickListener. The
 * list is kept by reference, so changes to it show only after the caller notifies the adapter.
 */
package hussein.apps.talabaty.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hussein.apps.talabaty.Model.WalletDayDetails;
import hussein.apps.talabaty.R;

import java.util.List;

/**
 * The entries of one wallet day: what each entry is for (its product, when it has one) and its
 * amount. A tap hands the entry to the click listener.
 */
public class WalletDayDetailsAdapter extends RecyclerView.Adapter<WalletDayDetailsAdapter.ViewHolder> {
    private final Activity activity;
    private final List<WalletDayDetails.Wallet> walletList;
    private final String total;
    /**
     * Null until setClickListener is called; taps before that are ignored.
     */
    private WalletDayDetailsClickListener clickListener;

    public WalletDayDetailsAdapter(Activity activity, List<WalletDayDetails.Wallet> walletList, String total) {
        this.activity = activity;
        this.walletList = walletList;
        this.total = total;
    }

    public void setClickListener(WalletDayDetailsClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.row_wallet_day_entry, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WalletDayDetails.Wallet wallet = walletList.get(position);
        // Falls back to a fixed string when the entry has no product or the product has no name.
        if (wallet.getProduct() != null && wallet.getProduct().getName() != null)
            holder.title.setText(wallet.getProduct().getName());
        else
            holder.title.setText(R.string.wallet_entry_without_product);
        // Joins the price and the currency string with a space, so a price of 25 gives "25 "
        // followed by the currency text; a null price prints as "null".
        holder.price.setText(String.format("%s %s", wallet.getPrice(), activity.getString(R.string.currency)));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than a NullPointerException here.
        return walletList == null ? 0 : walletList.size();
    }

    public interface WalletDayDetailsClickListener {
        void onItemClick(WalletDayDetails.Wallet wallet);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView title;
        final TextView price;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.walletEntryTitleTextView);
            price = itemView.findViewById(R.id.walletEntryPriceTextView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The entry is read from the list at tap time; a row that was removed yields
            // NO_POSITION and is skipped.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && clickListener != null)
                clickListener.onItemClick(walletList.get(position));
        }
    }
}
