/*
 * Binds the layout of a DialogX CustomDialog that lets the user pick a colour and an opacity,
 * starting from baseColor and alpha. The hue picker feeds its colour to the brightness and alpha
 * bars, the brightness bar refines it into pickColor, and the alpha bar updates alpha. The preview
 * view mirrors each change. Pressing OK hands pickColor and alpha to callBack and closes the
 * dialog.
 */
package com.lansadex.module_tools.feature.bullet

import android.view.View
import com.lansadex.module_tools.R
import com.lansadex.module_tools.databinding.DialogColorBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.ricky.color_picker.api.OnAlphaSelectedListener
import com.ricky.color_picker.api.OnColorSelectedListener

class ColorPickDialog(
    private val baseColor: Int,
    var alpha: Float,
    private val callBack: (color: Int, alpha: Float) -> Unit
) : OnBindView<CustomDialog>(R.layout.dialog_color) {

    /**
     * Starts as baseColor, so pressing OK without any change returns the original colour.
     */
    var pickColor: Int = baseColor

    override fun onBind(dialog: CustomDialog, view: View) {
        val binding = DialogColorBinding.bind(view)
        binding.colorPick.setHasScaleMirror(true)
        binding.colorPick.setOnColorSelectedListener(object : OnColorSelectedListener {
            // While the user drags, only the other bars and the preview follow. pickColor is
            // updated on release.
            override fun onColorSelecting(color: Int) {
                binding.brightness.setBaseColor(color)
                binding.alpha.setBaseColor(color)
                binding.pre.setBackgroundColor(color)
            }

            override fun onColorSelected(color: Int) {
                pickColor = color
            }

        })
        binding.brightness.setBaseColor(baseColor)
        // Brightness writes pickColor both while dragging and on release, so its latest value
        // overrides the hue picker's.
        binding.brightness.setOnColorSelectedListener(object : OnColorSelectedListener {
            override fun onColorSelecting(color: Int) {
                binding.alpha.setBaseColor(color)
                binding.pre.setBackgroundColor(color)
                pickColor = color
            }

            override fun onColorSelected(color: Int) {
                binding.alpha.setBaseColor(color)
                binding.pre.setBackgroundColor(color)
                pickColor = color
            }

        })
        binding.alpha.setBaseColor(baseColor)
        // The incoming alpha sets the bar's starting position and is returned unchanged if the bar
        // is never touched.
        binding.alpha.setPosition(alpha)
        binding.alpha.setOnAlphaSelectedListener(object : OnAlphaSelectedListener {
            override fun onAlphaSelecting(alpha: Float) {
                binding.pre.alpha = alpha
                // The qualified this targets the dialog's property, because the parameter named
                // alpha shadows it.
                this@ColorPickDialog.alpha = alpha
            }

            override fun onAlphaSelected(alpha: Float) {
                binding.pre.alpha = alpha
                this@ColorPickDialog.alpha = alpha
            }

        })
        binding.btnOk.setOnClickListener {
            // The callback runs before the dialog is dismissed.
            callBack(pickColor, alpha)
            dialog.dismiss()
        }
    }

}
