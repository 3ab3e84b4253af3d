/*
 * Base RecyclerView adapter whose diffing comes from ListAdapter and the given callback.
 * Subclasses inflate one binding type per row and fill it from the item at the bound position.
 */
package com.galdalor.core.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list adapter whose rows are view bindings.
 */
abstract class BaseListAdapter<T, VB : ViewBinding>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BaseListAdapter.BindingHolder<VB>>(diffCallback) {

    class BindingHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    abstract fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    abstract fun onBindItem(binding: VB, item: T, position: Int)

    /**
     * viewType is ignored, so every row uses the same binding type. parent is passed so the
     * subclass can inflate with its layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(onCreateBinding(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: BindingHolder<VB>, position: Int) =
        onBindItem(holder.binding, getItem(position), position)
}
