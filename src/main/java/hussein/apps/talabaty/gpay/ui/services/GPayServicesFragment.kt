/*
 * Shows two linked dropdowns: providers loaded for the id in the "servicesId" argument, then the
 * services of whichever provider is picked. The view model is shared with the host activity. Its
 * selected provider and service are copied into local fields by observers, and each time providers
 * load, those fields are used to refill the dropdown text. Provider loading moves through loading,
 * success, error and network-error states, which drive the progress dialog and snack bars.
 */
package hussein.apps.talabaty.gpay.ui.services

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.galdalor.core.common.view.Status
import dagger.hilt.android.AndroidEntryPoint
import hussein.apps.talabaty.HomeActivity
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.FragmentGpayServicesBinding
import hussein.apps.talabaty.gpay.data.model.Services
import hussein.apps.talabaty.gpay.data.model.ServicesProvider

@AndroidEntryPoint
class GPayServicesFragment : Hilt_GPayServicesFragment<FragmentGpayServicesBinding, GPayServiceViewModel>() {
    /**
     * Scoped to the activity, so the selectedCategory read for the toolbar title is whatever
     * another screen of the same activity stored.
     */
    private val serviceViewModel: GPayServiceViewModel by activityViewModels()
    private lateinit var providersAdapter: ArrayAdapter<String>
    private lateinit var servicesAdapter: ArrayAdapter<String>
    /**
     * Local mirrors of the view model's selections; null means nothing has been chosen yet.
     */
    private var selectedService: Services? = null
    private var selectedProvider: ServicesProvider? = null
    override fun getViewModel(): GPayServiceViewModel = serviceViewModel

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentGpayServicesBinding {
        return FragmentGpayServicesBinding.inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
    }

    private fun initViews() {
        (activity as? HomeActivity)?.toolbar?.title = (getViewModel().selectedCategory.value)?.name
        getViewModel().loadServiceProvider(arguments?.getString("servicesId").toString())
    }

    private fun initSpinners(providers: List<ServicesProvider>) {
        val providerNames: MutableList<String> = ArrayList()
        // Names are added in the same order as providers, so a dropdown position indexes providers
        // directly.
        for (i in providers.indices) {
            providerNames.add(providers[i].name.toString())
        }
        providersAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, providerNames)

        binding.avProviderList.apply {
            setAdapter(providersAdapter)
        }
        // Choosing a provider clears the service text and both copies of the chosen service before
        // rebuilding the service list, so an old service is never left paired with a new provider.
        binding.avProviderList.setOnItemClickListener { _, _, position, _ ->
            binding.avServiceList.text.clear()
            getViewModel().resetService()
            selectedService = null
            setupServiceDropDown(providers[position])
        }
        // The position is resolved against selectedProvider.services, which matches the order of
        // serviceNames built in setupServiceDropDown.
        binding.avServiceList.setOnItemClickListener { _, _, position, _ ->
            getViewModel().resetService()
            val provider = selectedProvider
            if (provider != null) {
                val service = provider.services?.get(position)
                service?.let {
                    getViewModel().selectService(it)
                }
            }
        }
        val provider = selectedProvider
        if (provider != null) {
            // indexOf compares with equals. If the remembered provider is third in the new list,
            // index is 2 and its name is shown; setText with false does not filter or open the
            // dropdown.
            val index = providers.indexOf(provider)
            if (index > -1) {
                binding.avProviderList.apply {
                    setText(providerNames[index], false)
                }
            }
            selectedProvider?.let {
                setupServiceDropDown(it)
            }
        } else {
            // With no remembered provider, any stale service selection is cleared.
            getViewModel().resetService()
        }
    }

    private fun setupServiceDropDown(provider: ServicesProvider) {
        // The label is hidden when the provider's service list is null or empty.
        binding.tvServiceList.visibility = if (provider.services?.isNotEmpty() == true) View.VISIBLE else View.GONE
        val serviceNames: MutableList<String> = ArrayList()
        provider.services?.let {
            for (service in it) {
                serviceNames.add(service.name.toString())
            }
        }
        // Set before the adapter so the service click listener resolves positions against this
        // provider.
        selectedProvider = provider
        servicesAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, serviceNames)
        binding.avServiceList.apply {
            setAdapter(servicesAdapter)
        }
        selectedProvider?.let {
            getViewModel().selectProvider(it)
        }
        Log.e("xxxxxxxx", selectedService.toString())
        // Service text is restored only if that service is in this provider's list; after a
        // provider click selectedService is null, so nothing is restored.
        selectedService?.let {
            val serviceIndex = provider.services?.indexOf(it)
            Log.e("xxxxxxxx", serviceIndex.toString())
            if (serviceIndex != null && serviceIndex > -1) {
                binding.avServiceList.apply {
                    setText(serviceNames[serviceIndex], false)
                }
            }
        }
    }

    private fun initObservers() {
        getViewModel().serviceProvideObserver.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.LOADING -> showProgressDialog()
                Status.SUCCESS -> {
                    it.data?.let {
                        initSpinners(it)
                    }
                    hideProgressDialog()
                }
                Status.ERROR -> {
                    showSnackBar(binding.root, it.message ?: "")
                    hideProgressDialog()
                }

                Status.NETWORK_ERROR -> {
                    showSnackBar(binding.root, R.string.error_occurred)
                    hideProgressDialog()
                }
                else -> {}
            }
        })
        // A null emission does not clear the local copy, which keeps the last non-null selection.
        getViewModel().selectedService.observe(viewLifecycleOwner) {
            if (it != null) selectedService = it
        }
        getViewModel().selectedProvider.observe(viewLifecycleOwner) {
            if (it != null) selectedProvider = it
        }
    }
}
