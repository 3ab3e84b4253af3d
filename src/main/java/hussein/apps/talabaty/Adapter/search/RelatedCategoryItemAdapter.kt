/*
 * Shows Category items in a list, each row with a localized name and an image loaded by Glide, and
 * reports taps to the caller through the onClicked lambda. Row views are inflated by
 * onCreateBinding and filled by onBindItem. The shared diffCallback decides which rows change when
 * a new list is submitted.
 */
package hussein.apps.talabaty.Adapter.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.galdalor.core.base.BaseListAdapter
import hussein.apps.talabaty.GaldaLorApp
import hussein.apps.talabaty.databinding.ItemRelatedCategoriesBinding
import hussein.apps.talabaty.realm.Category

class RelatedCategoryItemAdapter(private val onClicked: (Category) -> Unit) : BaseListAdapter<Category,
        ItemRelatedCategoriesBinding>(diffCallback) {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemRelatedCategoriesBinding {
        return ItemRelatedCategoriesBinding.inflate(inflater, parent, false)
    }

    override fun onBindItem(
        binding: ItemRelatedCategoriesBinding,
        item: Category,
        position: Int
    ) {
        // Uses arabicname only when the session language is exactly "ar"; any other value,
        // including another Arabic locale tag, falls back to name.
        binding.tvCategoryName.text = if (GaldaLorApp.getInstance().session.language == "ar") item.arabicname else item.name
        Glide.with(binding.root.context)
            .load(item.image)
            .fitCenter()
            .into(binding.ivImage)

        binding.root.setOnClickListener{
          onClicked.invoke(item)
        }
    }

    companion object {
        /**
         * Rows are matched by id, then redrawn only when Category's own equality reports a change.
         */
        val diffCallback = object : DiffUtil.ItemCallback<Category>() {
            override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
                return oldItem == newItem
            }
        }
    }
}
