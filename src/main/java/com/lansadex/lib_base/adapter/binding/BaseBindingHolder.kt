/*
 * A RecyclerView holder that keeps its row's view binding.
 */
package com.lansadex.lib_base.adapter.binding

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BaseBindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
