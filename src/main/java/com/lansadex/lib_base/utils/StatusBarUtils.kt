package com.lansadex.lib_base.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding

object StatusBarUtils {

    enum class BarShowState {
        /** Status and navigation bars shown. */
        FLAG_SHOW_BAR,

        /** Both bars hidden; a swipe brings them back for a moment. */
        FLAG_HIDE_BAR
    }

    /**
     * How a screen wants the system bars: by default the content runs under a transparent status
     * bar (title views are padded through setTopView); typeSolidColor keeps the content below a
     * solid black bar instead.
     */
    data class BarState(
        val showState: BarShowState = BarShowState.FLAG_SHOW_BAR,
        val typeSolidColor: Boolean = false,
        val lightIcons: Boolean = false,
    )

    fun apply(activity: Activity, state: BarState) {
        val window = activity.window
        /**
         * Only with typeSolidColor does the decor keep the content clear of the status bar;
         * otherwise the content is drawn under it.
         */
        WindowCompat.setDecorFitsSystemWindows(window, state.typeSolidColor)
        // Only the status bar lies over the content: the content stays above the navigation bar, and
        // its children get the insets with that part used up, so a fitsSystemWindows root pads it once.
        // (A decor that fits the system windows, as with typeSolidColor, leaves it no inset.)
        val content = ViewCompat.requireViewById<View>(window.decorView, android.R.id.content)
        /**
         * Replaces any listener set on the content before, so calling apply again does not stack
         * paddings.
         */
        ViewCompat.setOnApplyWindowInsetsListener(content) { v, insets ->
            val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            v.updatePadding(bottom = bottom)
            insets.inset(0, 0, 0, bottom)
        }
        window.statusBarColor = if (state.typeSolidColor) Color.BLACK else Color.TRANSPARENT
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        /**
         * A black bar always gets light icons; dark icons only on a transparent bar without
         * lightIcons.
         */
        controller.isAppearanceLightStatusBars = !state.typeSolidColor && !state.lightIcons
        if (state.showState == BarShowState.FLAG_HIDE_BAR) {
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.systemBars())
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars())
        }
    }

    /** Adds the status bar's height to the top padding of [view], once the insets are known. */
    fun setTopView(view: View) {
        // Read once, so every inset pass starts from the original padding. Calling this again
        // after insets arrived adds the height twice.
        val top = view.paddingTop
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            v.updatePadding(top = top + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            // Returned unchanged, so the children still see the status bar inset.
            insets
        }
        // Asks for a fresh pass so a view attached after the first one still gets its padding.
        ViewCompat.requestApplyInsets(view)
    }
}
