/*
 * Builds the create-reminder screen on BaseFragment's view model and binding hooks. onViewCreated
 * adds seven checkable day chips tagged 1 to 7 and observes the create result. On save, it sends
 * CreateReminderViewModel the picked time as HH:mm, the repetition type and the tags of the
 * checked chips.
 */
package hussein.apps.talabaty.Fragments.orderreminder.createreminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galdalor.core.common.EVERY_DAY
import com.galdalor.core.common.SPECIFIC_DAY
import com.galdalor.core.common.convertNumToDay
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import hussein.apps.talabaty.databinding.FragmentCreateReminderBinding
import java.util.Locale

/**
 * Creates a reminder at the picked time, every day or on the chosen days (1 is Sunday), and goes
 * back to the reminders list once the server has it.
 */
@AndroidEntryPoint
class CreateReminderFragment : Hilt_CreateReminderFragment() {

    override fun getViewModel() = viewModel

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentCreateReminderBinding {
        return FragmentCreateReminderBinding.inflate(layoutInflater, container, attachToParent)
    }

    /**
     * JvmName stops this property's getter from clashing on the JVM with the overridden
     * getViewModel method.
     */
    @get:JvmName("createReminderViewModel") private val viewModel: CreateReminderViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        for (day in 1..7) {
            getBinding().cgDays.addView(Chip(requireContext()).apply { text = day.convertNumToDay(); tag = day; isCheckable = true })
        }
        observeListener()
        getBinding().btSaveReminder.setOnClickListener {
            val timePicker = getBinding().tpReminderTime
            // Days are taken from the chips whatever the radio choice; for example, hour 9, minute
            // 5, chips 2 and 4 checked and rbEveryDay unchecked send "09:05", SPECIFIC_DAY and [2,
            // 4]. Locale.ENGLISH keeps the digits ASCII.
            viewModel.createReminder(
                String.format(Locale.ENGLISH, "%02d:%02d", timePicker.currentHour, timePicker.currentMinute),
                if (getBinding().rbEveryDay.isChecked) EVERY_DAY else SPECIFIC_DAY,
                getBinding().cgDays.children.filter { (it as Chip).isChecked }.map { it.tag as Int }.toList()
            )
        }
    }

    private fun observeListener() {
        // Leaves this screen by popping the back stack when observeResource calls back.
        observeResource(viewModel.getCreateReminderResponse()) { findNavController().popBackStack() }
    }
}
