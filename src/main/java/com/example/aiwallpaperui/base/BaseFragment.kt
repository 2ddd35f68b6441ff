/*
 * Base fragment that inflates its data-binding layout from the constructor's layout id in
 * onCreateView and drops the binding in onDestroyView. Subclasses can therefore use the binding
 * only between those two calls.
 */
package com.example.aiwallpaperui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment<VB : ViewDataBinding>(@LayoutRes private val layoutId: Int) : Fragment() {

    /** Null before onCreateView and after onDestroyView. */
    var binding: VB? = null
        /**
         * JvmName renames the property getter to binding(), so on the JVM it does not clash with
         * the explicit getBinding() below.
         */
        @JvmName("binding") get
        private set

    fun getBinding(): VB? = binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
