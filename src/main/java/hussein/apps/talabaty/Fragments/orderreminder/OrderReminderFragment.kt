/*
 * Shows the user's order reminders in a list and lets them add or delete one. When the view is
 * created, the fragment asks the view model to load reminders, subscribes to the reminder and
 * deletion results, attaches the list adapter and makes the add button navigate to the create
 * screen. A delete starts in the adapter, which calls back into confirmDeleteReminder; a
 * confirmation dialog then hands the id to the view model.
 */
package hussein.apps.talabaty.Fragments.orderreminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.yarolegovich.lovelydialog.LovelyStandardDialog
import dagger.hilt.android.AndroidEntryPoint
import hussein.apps.talabaty.Fragments.orderreminder.adapters.ProfileRemindersAdapter
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.FragmentOrderReminderBinding

@AndroidEntryPoint
class OrderReminderFragment : Hilt_OrderReminderFragment() {

    override fun getViewModel() = viewModel

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentOrderReminderBinding {
        return FragmentOrderReminderBinding.inflate(layoutInflater, container, attachToParent)
    }

    /**
     * The getter is renamed because its default JVM name, getViewModel(), would clash with the
     * getViewModel() override above.
     */
    @get:JvmName("reminderViewModel") private val viewModel: OrderReminderViewModel by viewModels()

    /**
     * Built lazily on first use. The adapter receives confirmDeleteReminder as its delete
     * callback, so a row's delete action always goes through the confirmation dialog.
     */
    private val remindersAdapter: ProfileRemindersAdapter by lazy {
        ProfileRemindersAdapter(::confirmDeleteReminder)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getRemindersList()
        observeListener()
        setupRecycler()
        addListenerToView()
    }

    private fun addListenerToView() {
        getBinding().btAddReminder.setOnClickListener {
            findNavController().navigate(R.id.createReminderFragment)
        }
    }

    private fun setupRecycler() {
        getBinding().rvReminders.layoutManager = LinearLayoutManager(activity)
        getBinding().rvReminders.adapter = remindersAdapter
    }

    private fun observeListener() {
        // Each reminders result replaces the adapter's list, and the same result also drives the
        // empty-state image.
        observeResource(viewModel.getRemindersResponse()) {
            remindersAdapter.submitList(it)
            // The image shows only for a non-null empty list. For a null list, null == true is
            // false, so the image stays hidden.
            getBinding().ivNoData.isVisible = it?.isEmpty() == true
        }
        observeResource(viewModel.getDeleteReminderResponse()) {}
    }

    /**
     * Only the OK button calls deleteReminder. Cancel, or dismissing the dialog with back or an
     * outside tap (setCancelable(true)), leaves the reminder untouched.
     */
    fun confirmDeleteReminder(id: String) {
        LovelyStandardDialog(activity, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
            .setTopColorRes(R.color.dialog_header_color)
            .setButtonsColorRes(R.color.order_creation_txt_color)
            .setIcon(R.drawable.ic_error_outline)
            .setMessage(R.string.confirm_delete_reminder)
            .configureMessageView {
                it.textAlignment = View.TEXT_ALIGNMENT_CENTER
            }
            .setCancelable(true)
            .configureTitleView { v: TextView -> v.visibility = View.GONE }
            .setPositiveButton(android.R.string.ok) {
                viewModel.deleteReminder(id)
            }
            .setNegativeButton(android.R.string.cancel) { }
            .show()
    }


}
