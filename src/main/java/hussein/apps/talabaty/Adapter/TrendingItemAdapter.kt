/*
 * Lists keyword strings with a ListAdapter, which diffs each submitted list against the old one on
 * a background thread using diffCallback and then updates the changed rows. Each bound row shows
 * its string and calls onKeywordClicked with it on tap.
 */
package hussein.apps.talabaty.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hussein.apps.talabaty.R

/**
 * Popular search keywords as chips. Tapping one hands its text to [onKeywordClicked].
 */
class TrendingItemAdapter(private val onKeywordClicked: (String) -> Unit) :
    ListAdapter<String, TrendingItemAdapter.KeywordHolder>(diffCallback) {

    class KeywordHolder(view: View) : RecyclerView.ViewHolder(view) {
        val keyword: TextView = view.findViewById(R.id.trendingKeywordTextView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeywordHolder =
        KeywordHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_trending_keyword, parent, false)
        )

    override fun onBindViewHolder(holder: KeywordHolder, position: Int) {
        val item = getItem(position)
        holder.keyword.text = item
        // A new listener is set on each bind so that a recycled row reports the keyword it now
        // shows.
        holder.itemView.setOnClickListener { onKeywordClicked(item) }
    }

    companion object {
        /**
         * Strings serve as their own identity, so an edited keyword counts as a removal plus an
         * insertion: going from ["a", "b"] to ["b", "c"], "a" is removed, "c" is inserted and "b"
         * is kept.
         */
        val diffCallback = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
        }
    }
}
