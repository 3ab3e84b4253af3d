/*
 * Renders each ReceiptItems as one list row, inflating the row binding and filling a title label
 * and a value label. DiffUtil treats rows with the same title as the same item and redraws one
 * only when its title or value changes.
 */
package hussein.apps.talabaty.gpay.ui.paymentreceipt.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.galdalor.core.base.BaseListAdapter
import hussein.apps.talabaty.databinding.ItemServiceReceiptBinding
import hussein.apps.talabaty.gpay.ui.paymentreceipt.models.ReceiptItems

class ServiceReceiptAdapter :
    BaseListAdapter<ReceiptItems, ItemServiceReceiptBinding>(diffCallback) {
    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemServiceReceiptBinding {
        // Passes false so the RecyclerView, not the inflater, attaches the row to the parent.
        return ItemServiceReceiptBinding.inflate(inflater, parent, false)
    }

    override fun onBindItem(
        binding: ItemServiceReceiptBinding,
        item: ReceiptItems,
        position: Int
    ) {
        // Appends a colon, so the title "Amount" shows as "Amount:".
        binding.titleLabel.text = "${item.title}:"
        binding.detailsLabel.text = item.value
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ReceiptItems>() {
            // Identity rests on the title alone, so two rows that share a title are matched as one
            // item.
            override fun areItemsTheSame(
                oldItem: ReceiptItems,
                newItem: ReceiptItems
            ): Boolean = oldItem.title == newItem.title

            // Data class equality compares both title and value.
            override fun areContentsTheSame(
                oldItem: ReceiptItems,
                newItem: ReceiptItems
            ): Boolean = oldItem == newItem
        }
    }
}
