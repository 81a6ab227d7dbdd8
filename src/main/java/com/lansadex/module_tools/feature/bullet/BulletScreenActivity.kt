/*
 * Runs an editor screen where typed text, colors, typeface, scroll speed, direction and size are
 * applied live to one BulletScreenTextView preview. initView fills the views, tabs and speeds
 * lists before initDisplay, initRv and initButton run, because switchTab and switchSpeed loop over
 * those lists. Each control writes straight to the preview's properties. Tapping hideUi copies the
 * preview's current state into the shared BulletConfig object and then launches
 * BulletFullScreenActivity. Scrolling follows the lifecycle: it starts in onResume and stops in
 * onPause.
 */
package com.lansadex.module_tools.feature.bullet

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL

import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.clickWithListener
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.showOrHide
import com.lansadex.lib_base.widget.BulletScreenTextView
import com.lansadex.module_tools.databinding.ActivityBulletScreenBinding
import com.kongzue.dialogx.dialogs.CustomDialog

class BulletScreenActivity :
    BaseActivity<BaseViewModel, ActivityBulletScreenBinding>(ActivityBulletScreenBinding::inflate) {

    /**
     * Panels switched by the tabs. switchTab matches them by identity, not by position, but they
     * are listed in the same order as tabs.
     */
    private lateinit var views: List<View>
    private lateinit var tabs: List<TextView>
    private lateinit var speeds: List<TextView>
    private lateinit var typefaceAdapter: TypefaceAdapter

    override fun initView() {
        initInformationFlowAd(binding.ad)

        views = listOf(
            binding.rvTextColor,
            binding.rvTypeface,
            binding.layout3,
            binding.layout4,
            binding.layout5
        )

        tabs = listOf(
            binding.tab1,
            binding.tab2,
            binding.tab3,
            binding.tab4,
            binding.tab5,
        )

        speeds = listOf(
            binding.speed05,
            binding.speed10,
            binding.speed15,
            binding.speed20,
        )

        initDisplay()
        initRv()
        initButton()
    }

    private fun initButton() {
        binding.appbar.back.clickWithListener { finish() }

        // Text that is empty or only whitespace leaves the preview unchanged and shows a toast
        // instead.
        binding.input.btnAdd.clickWithListener {
            val text = binding.input.et.text.toString()
            if (text.isNotBlank()) {
                binding.bulletScreenTextview.text = text
            } else {
                showToast("请先输入您的弹幕信息!")
            }
        }

        binding.tab1.clickWithListener { switchTab(it) }
        binding.tab2.clickWithListener { switchTab(it) }
        binding.tab3.clickWithListener { switchTab(it) }
        binding.tab4.clickWithListener { switchTab(it) }
        binding.tab5.clickWithListener { switchTab(it) }

        // switchSpeed returns Unit, so apply here only runs the highlight first and then sets the
        // numeric speed, such as 5 for speed05.
        binding.speed05.clickWithListener { switchSpeed(it).apply { binding.bulletScreenTextview.scrollSpeed = 5 } }
        binding.speed10.clickWithListener { switchSpeed(it).apply { binding.bulletScreenTextview.scrollSpeed = 10 } }
        binding.speed15.clickWithListener { switchSpeed(it).apply { binding.bulletScreenTextview.scrollSpeed = 15 } }
        binding.speed20.clickWithListener { switchSpeed(it).apply { binding.bulletScreenTextview.scrollSpeed = 20 } }

        // left and right act as a radio pair: each click selects one, clears the other and sets
        // the matching direction.
        binding.left.clickWithListener {
            binding.left.isSelected = true
            binding.right.isSelected = false
            binding.bulletScreenTextview.direction = BulletScreenTextView.Direction.LEFT
        }

        binding.right.clickWithListener {
            binding.right.isSelected = true
            binding.left.isSelected = false
            binding.bulletScreenTextview.direction = BulletScreenTextView.Direction.RIGHT
        }

        binding.add.clickWithListener {
            // The label must hold a plain integer, because toInt throws otherwise. The label and
            // the preview size move together by one, so a label of "20" becomes "21".
            binding.textSize.text = (binding.textSize.text.toString().toInt() + 1).toString()
            binding.bulletScreenTextview.textSize += 1f
        }

        binding.subtract.clickWithListener {
            // The guard checks the preview's size, not the label, so the size stops at 1: a size
            // of 2 drops to 1, then further taps do nothing.
            if (binding.bulletScreenTextview.textSize > 1f) {
                binding.textSize.text = (binding.textSize.text.toString().toInt() - 1).toString()
                binding.bulletScreenTextview.textSize -= 1f
            }
        }

        // Store the current settings for the full-screen view, then open it
        binding.hideUi.clickWithListener {
            BulletConfig.text = binding.bulletScreenTextview.text
            BulletConfig.direction = binding.bulletScreenTextview.direction.name
            BulletConfig.scrollSpeed = binding.bulletScreenTextview.scrollSpeed
            BulletConfig.textSize = binding.bulletScreenTextview.textSize
            BulletConfig.bgColor = binding.bulletScreenTextview.bgColor
            BulletConfig.textColor = binding.bulletScreenTextview.textColor
            // Falls back to -1 when the typeface adapter has no selected item.
            BulletConfig.typeface = typefaceAdapter.selectedItem?.first ?: -1

            goActivity(BulletFullScreenActivity::class.java)
        }
    }

    /**
     * Both palettes share the bulletColors list. A swatch click sets the color directly, and the
     * picker entry opens a dialog seeded with the preview's current color.
     */
    private fun initRv() {
        val textAdapter = ColorAdapter()
        val bgAdapter = ColorAdapter()

        textAdapter.setNewData(bulletColors)
        bgAdapter.setNewData(bulletColors)

        textAdapter.setColorClick { binding.bulletScreenTextview.textColor = it }
        bgAdapter.setColorClick { binding.bulletScreenTextview.bgColor = it }

        textAdapter.setColorPickerClick { colorPicker(binding.bulletScreenTextview.textColor, false) }
        bgAdapter.setColorPickerClick { colorPicker(binding.bulletScreenTextview.bgColor, true) }

        // Sets which entries are highlighted at start in each palette, separately for text and
        // background.
        textAdapter.setSelectItem(1)
        bgAdapter.setSelectItem(2)

        binding.rvTextColor.layoutManager = LinearLayoutManager(this, HORIZONTAL, false)
        binding.rvBackground.layoutManager = LinearLayoutManager(this, HORIZONTAL, false)

        binding.rvTextColor.adapter = textAdapter
        binding.rvBackground.adapter = bgAdapter

        binding.rvTypeface.layoutManager = LinearLayoutManager(this, HORIZONTAL, false)
        typefaceAdapter = TypefaceAdapter()
        binding.rvTypeface.adapter = typefaceAdapter

        // All typefaces are loaded from assets each time initRv runs. createFromAsset throws if a
        // file name is not present in assets.
        typefaceAdapter.setNewData(
            listOf(
                Pair("字魂扁桃体", Typeface.createFromAsset(assets, "字魂扁桃体.ttf")),
                Pair("抖音美好体", Typeface.createFromAsset(assets, "抖音美好体.otf")),
                Pair("联想小新黑体", Typeface.createFromAsset(assets, "联想小新黑体.ttf")),
                Pair("阿里妈妈刀隶体", Typeface.createFromAsset(assets, "阿里妈妈刀隶体.ttf")),
                Pair("阿里妈妈方圆体", Typeface.createFromAsset(assets, "阿里妈妈方圆体.ttf")),
                Pair("飞波正点体", Typeface.createFromAsset(assets, "飞波正点体.otf")),
                Pair("鸿雷拙书简体", Typeface.createFromAsset(assets, "鸿雷拙书简体.otf")),
            )
        )

        // Applies the Typeface half of the tapped pair to the preview.
        typefaceAdapter.setOnClickListener {
            binding.bulletScreenTextview.typeface = it.second
        }
    }

    /**
     * isBackground picks whether the chosen color goes to bgColor or textColor. The callback's
     * second argument is ignored, and the mask darkens the screen behind the dialog.
     */
    private fun colorPicker(color: Int, isBackground: Boolean, alpha: Float = 1f) {
        CustomDialog.show(ColorPickDialog(color, alpha) { pickedColor, _ ->
            if (isBackground) {
                binding.bulletScreenTextview.bgColor = pickedColor
            } else {
                binding.bulletScreenTextview.textColor = pickedColor
            }
        }).setMaskColor(Color.parseColor("#77000000"))
    }

    /**
     * Sets the starting state: tab1, speed10 and left are selected, and of the tab panels only
     * rvTextColor stays visible.
     */
    private fun initDisplay() {
        binding.tab1.isSelected = true

        binding.speed10.isSelected = true

        binding.left.isSelected = true

        hide(binding.rvTypeface)
        hide(binding.layout3)
        hide(binding.layout4)
        hide(binding.layout5)
    }

    /**
     * Exactly one tab ends up selected. Any view that is not tab2 to tab5 falls to the else
     * branch, which is how tab1 shows rvTextColor. Tapping tab3, for example, shows layout3 and
     * hides the other four panels.
     */
    private fun switchTab(view: TextView) {
        tabs.forEach { it.isSelected = it == view }
        views.forEach {
            showOrHide(
                it, when (view) {
                    binding.tab2 -> it == binding.rvTypeface
                    binding.tab3 -> it == binding.layout3
                    binding.tab4 -> it == binding.layout4
                    binding.tab5 -> it == binding.layout5
                    else -> it == binding.rvTextColor
                }
            )
        }
    }

    /**
     * Leaves only the tapped speed button highlighted. The actual speed value is set by the
     * caller.
     */
    private fun switchSpeed(view: TextView) {
        speeds.forEach { it.isSelected = it == view }
    }

    /**
     * Scrolling restarts each time the screen returns to the foreground, including after coming
     * back from the full-screen view.
     */
    override fun onResume() {
        binding.bulletScreenTextview.startScroll(true)
        super.onResume()
    }

    /**
     * Stops the preview animation while the activity is not in the foreground.
     */
    override fun onPause() {
        binding.bulletScreenTextview.stopScroll()
        super.onPause()
    }
}
