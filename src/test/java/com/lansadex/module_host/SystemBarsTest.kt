package com.lansadex.module_host

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.lansadex.frame
import com.lansadex.launchMain
import com.lansadex.module_tools.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SystemBarsTest {
    /** With a phone's bars, the title sits below the status bar and the tabs end above the navigation bar. */
    @Test
    fun contentLiesBetweenStatusAndNavigationBars() {
        val activity = launchMain()
        val decor = activity.window.decorView
        ViewCompat.dispatchApplyWindowInsets(
            decor, WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, 24, 0, 0))
                .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 48))
                .build()
        )
        frame()
        val tabBar = activity.binding.tabTools.parent as View
        val at = IntArray(2)
        tabBar.getLocationInWindow(at)
        assertEquals(decor.height - 48, at[1] + tabBar.height)
        val title = activity.findViewById<View>(R.id.iv_title)!!
        title.getLocationInWindow(at)
        assertTrue(at[1] + title.paddingTop >= 24)
    }
}
