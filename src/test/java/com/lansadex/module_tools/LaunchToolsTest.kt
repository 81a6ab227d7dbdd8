package com.lansadex.module_tools

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.module_host.MainActivity
import com.lansadex.module_tools.feature.ProtractorActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchToolsTest {
    @Test
    fun launcherShowsToolCardsAndACardOpensItsTool() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val rv = main.findViewById<RecyclerView>(R.id.rv)!!
        val card = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("量角器", card.findViewById<TextView>(R.id.item_feature)!!.text.toString())
        card.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ProtractorActivity::class.java.name, intent.component!!.className)
        // Without the camera permission the tool opens on its permission tip.
        val tool = Robolectric.buildActivity(ProtractorActivity::class.java, intent).setup().get()
        assertEquals(View.VISIBLE, tool.binding.layoutTip.visibility)
    }
}
