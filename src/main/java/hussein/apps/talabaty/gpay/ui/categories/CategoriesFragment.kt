/*
 * Shows the bill-service categories in a three-column grid fed by CategoriesViewModel, and titles
 * the activity toolbar once the view exists. A tapped category is stored in the activity-scoped
 * GPayServiceViewModel and its id is also passed as a navigation argument. Load errors appear as a
 * long snackbar, and the loading state leaves the screen unchanged.
 */
package hussein.apps.talabaty.gpay.ui.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galdalor.core.base.BaseListAdapter
import com.galdalor.core.common.SERVICES_ID
import com.galdalor.core.common.view.Status
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import hussein.apps.talabaty.HomeActivity
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.ItemRelatedCategoriesBinding
import hussein.apps.talabaty.gpay.data.model.PaymentCategory
import hussein.apps.talabaty.gpay.ui.services.GPayServiceViewModel

/**
 * The bill-services categories destination of the navigation graph. A tap selects the category on
 * the activity's GPayServiceViewModel, with no provider or service left from an earlier visit, and
 * opens its services.
 */
@AndroidEntryPoint
class CategoriesFragment : Hilt_CategoriesFragment(R.layout.fragment_gpay_categories) {
    /**
     * Fragment-scoped, so the load it starts in init runs once per ViewModel and outlives
     * configuration changes.
     */
    private val viewModel: CategoriesViewModel by viewModels()
    /**
     * Activity-scoped, so the selection made here outlives this fragment and is shared with the
     * activity's other fragments that request it.
     */
    private val serviceViewModel: GPayServiceViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? HomeActivity)?.toolbar?.title = getString(R.string.services)
        val adapter = CategoriesAdapter(::openCategory)
        view.findViewById<RecyclerView>(R.id.rv_categories).apply {
            layoutManager = GridLayoutManager(context, 3)
            this.adapter = adapter
        }
        // Tied to the view lifecycle, so a recreated view registers anew without stacking
        // observers and at once receives the latest Resource.
        viewModel.categories.observe(viewLifecycleOwner) {
            when (it.status) {
                // it.data is null when a successful response carried no categories list.
                Status.SUCCESS -> adapter.submitList(it.data)
                // A null message still shows a snackbar, only an empty one.
                Status.ERROR -> Snackbar.make(view, it.message ?: "", Snackbar.LENGTH_LONG).show()
                Status.NETWORK_ERROR -> Snackbar.make(view, R.string.error_occurred, Snackbar.LENGTH_LONG).show()
                else -> {}
            }
        }
    }

    private fun openCategory(category: PaymentCategory) {
        serviceViewModel.selectCategory(category)
        serviceViewModel.resetProvider()
        serviceViewModel.resetService()
        // The id travels as the SERVICES_ID argument besides the shared selection, so the
        // destination can read it from its own arguments.
        findNavController().navigate(R.id.action_categoriesFragment_to_paymentServices, bundleOf(SERVICES_ID to category.id))
    }

    private class CategoriesAdapter(private val onClicked: (PaymentCategory) -> Unit) :
        BaseListAdapter<PaymentCategory, ItemRelatedCategoriesBinding>(object : DiffUtil.ItemCallback<PaymentCategory>() {
            /**
             * Rows match by id and are rebound only when the two categories are not equal.
             */
            override fun areItemsTheSame(oldItem: PaymentCategory, newItem: PaymentCategory) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: PaymentCategory, newItem: PaymentCategory) = oldItem == newItem
        }) {
        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup) =
            ItemRelatedCategoriesBinding.inflate(inflater, parent, false)

        override fun onBindItem(binding: ItemRelatedCategoriesBinding, item: PaymentCategory, position: Int) {
            binding.tvCategoryName.text = item.name
            // Glide ties the load to the view, so a recycled row drops its earlier request in
            // favour of this one.
            Glide.with(binding.root.context).load(item.image).fitCenter().into(binding.ivImage)
            binding.root.setOnClickListener { onClicked(item) }
        }
    }
}
