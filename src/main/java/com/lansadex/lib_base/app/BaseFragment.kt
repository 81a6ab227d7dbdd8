/*
 * initView runs from onViewCreated, after onCreateView has set binding; reading binding earlier
 * throws. The view model class is read by reflection from the subclass's generic superclass. That
 * superclass must carry a concrete first type argument, else the cast fails. Coroutines and the
 * feed ad follow viewLifecycleOwner, so they end with the page's view.
 */
package com.lansadex.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.utils.StatusBarUtils
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Inflates the page's binding and calls initView once the view exists. The view model comes from
 * the hosting activity, so pages of one screen share its state.
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    lateinit var binding: VB
        private set

    @Suppress("UNCHECKED_CAST")
    val viewModel: VM by lazy {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        // Scoped to requireActivity(), so the first read must come while the page is attached. Two
        // pages with the same VM class in one activity get one instance.
        ViewModelProvider(requireActivity())[type as Class<VM>]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    abstract fun initView()

    fun setTopView(view: View) = StatusBarUtils.setTopView(view)

    /**
     * requireContext throws when the page is detached.
     */
    fun showToast(msg: String) = UiTips.toast(requireContext(), msg)

    fun showLoading(msg: String = UiTips.LOADING) = UiTips.loading(msg)

    fun stopLoading() = UiTips.stopLoading()

    fun launchIO(block: suspend CoroutineScope.() -> Unit): Job =
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO, block = block)

    suspend fun <T> withMain(block: suspend CoroutineScope.() -> T): T =
        withContext(Dispatchers.Main, block)

    fun initInformationFlowAd(container: FrameLayout) =
        UiTips.informationFlowAd(requireActivity(), viewLifecycleOwner, container)
}
