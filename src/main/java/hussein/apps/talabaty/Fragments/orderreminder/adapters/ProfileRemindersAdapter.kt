/*
 * Shows a list of reminder profiles in a RecyclerView, one row per profile holding a name and a
 * group of reminder rows. submitList feeds the ListAdapter, which diffs by profileId and then by
 * equality, and each bind rebuilds the whole inner group for the profile. Each reminder row's
 * delete icon passes that reminder's id to the onDelete callback given to the constructor.
 */
package hussein.apps.talabaty.Fragments.orderreminder.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.core.common.EVERY_DAY
import com.galdalor.core.common.convertNumToDay
import com.galdalor.core.common.convertToAmPmHour
import com.galdalor.remote.data.model.responses.reminder.ReminderProfileRemote
import com.galdalor.remote.data.model.responses.reminder.ReminderRemote
import hussein.apps.talabaty.R

/**
 * One row per profile: its name, then each of its reminders with the time, the days it repeats
 * on and a delete icon. Tapping the icon hands the reminder's id to onDelete.
 */
class ProfileRemindersAdapter(private val onDelete: (String) -> Unit) :
    ListAdapter<ReminderProfileRemote, ProfileRemindersAdapter.ProfileViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_profile_reminders, parent, false)
        return ProfileViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ProfileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvProfileName: TextView = itemView.findViewById(R.id.tv_reminder_profile_name)
        private val llReminders: LinearLayout = itemView.findViewById(R.id.ll_profile_reminders)

        fun bind(profile: ReminderProfileRemote) {
            tvProfileName.text = profile.profileName.orEmpty()
            // Recycled holders still contain the previous profile's reminder rows, so those are
            // cleared first; without this, rows would pile up on every bind.
            llReminders.removeAllViews()
            // A null reminders list gives a row with the profile name and no reminders.
            profile.reminders.orEmpty().forEach { reminder ->
                llReminders.addView(reminderView(reminder))
            }
        }

        private fun reminderView(reminder: ReminderRemote): View {
            val view = LayoutInflater.from(itemView.context)
                .inflate(R.layout.row_reminder, llReminders, false)
            // A null time shows as an empty text.
            view.findViewById<TextView>(R.id.tv_reminder_time).text = reminder.time?.let { time ->
                // A time the formatter cannot parse is shown as the server sent it.
                runCatching { time.convertToAmPmHour() }.getOrDefault(time)
            }.orEmpty()
            // Only EVERY_DAY shows the fixed string; any other type lists each day through
            // convertNumToDay, so days [1, 3] give two day names joined by a comma and a space.
            view.findViewById<TextView>(R.id.tv_reminder_days).text =
                if (reminder.repetitionType == EVERY_DAY) {
                    itemView.context.getString(R.string.reminder_every_day)
                } else {
                    reminder.days.orEmpty().joinToString(", ") { it.convertNumToDay() }
                }
            val ivDelete = view.findViewById<ImageView>(R.id.iv_delete_reminder)
            val id = reminder.id
            // INVISIBLE rather than GONE keeps the icon's space, so rows with and without an id
            // line up; the click handler also ignores a null id.
            ivDelete.visibility = if (id != null) View.VISIBLE else View.INVISIBLE
            ivDelete.setOnClickListener { id?.let(onDelete) }
            return view
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ReminderProfileRemote>() {
            override fun areItemsTheSame(
                oldItem: ReminderProfileRemote,
                newItem: ReminderProfileRemote
            ): Boolean = oldItem.profileId == newItem.profileId

            // Relies on ReminderProfileRemote's equals, so what counts as changed content depends
            // on how that class defines equality.
            override fun areContentsTheSame(
                oldItem: ReminderProfileRemote,
                newItem: ReminderProfileRemote
            ): Boolean = oldItem == newItem
        }
    }
}
