package com.lansadex.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.utils.StatusBarUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Inflates the screen's binding, applies the bar state and calls initView once the content is set.
 * The loading, toast and tip members may be called from any thread; they run on the main thread.
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB
) : AppCompatActivity() {

    lateinit var binding: VB
        private set

    /**
     * Starts from BarState's defaults until changeBarState replaces it.
     */
    private var barState = StatusBarUtils.BarState()

    /**
     * Content is set before the bar state is applied and before initView, so binding's views exist
     * when they run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.apply(this, barState)
        initView()
    }

    abstract fun initView()

    /** Pads [view] by the status bar's height, so it sits below a transparent status bar. */
    fun setTopView(view: View) = StatusBarUtils.setTopView(view)

    fun setRootStatusBarPadding() = setTopView(binding.root)

    /** The block gets the current state both as receiver and as parameter and returns the new one. */
    fun changeBarState(block: StatusBarUtils.BarState.(StatusBarUtils.BarState) -> StatusBarUtils.BarState) {
        // The new state is applied straight away, not only at the next onCreate.
        barState = barState.block(barState)
        StatusBarUtils.apply(this, barState)
    }

    fun showToast(msg: String) = UiTips.toast(this, msg)

    fun showLoading(msg: String = UiTips.LOADING) = UiTips.loading(msg)

    fun stopLoading() = UiTips.stopLoading()

    fun showSuccess(msg: String) = UiTips.success(msg)

    fun showError(msg: String) = UiTips.error(msg)

    /**
     * Runs in lifecycleScope, so the block is cancelled when the activity is destroyed.
     */
    fun launchIO(block: suspend CoroutineScope.() -> Unit): Job =
        lifecycleScope.launch(Dispatchers.IO, block = block)

    fun launchMain(block: suspend () -> Unit): Job =
        lifecycleScope.launch(Dispatchers.Main) { block() }

    suspend fun <T> withMain(block: suspend CoroutineScope.() -> T): T =
        withContext(Dispatchers.Main, block)

    /** Loads the feed ad into [container] now and releases it when the screen is destroyed. */
    fun initInformationFlowAd(container: FrameLayout) = UiTips.informationFlowAd(this, this, container)
}
