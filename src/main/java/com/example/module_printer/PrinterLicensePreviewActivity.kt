/*
 * Lets the user pick a picture from the album or the camera, keeps it as the current bitmap and
 * prints it. Both sources feed their decoded bitmap into updateBitmap, which stores it and shows
 * it in the content image. On print, the stored bitmap is copied into the preview layout. That
 * whole layout is then rendered to a new bitmap and sent to the system print service. An
 * information-flow ad is loaded on every resume and torn down on destroy.
 */
package com.example.module_printer

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import android.view.View
import androidx.core.view.drawToBitmap
import androidx.print.PrintHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.PicSelector
import com.lansadex.lib_permission.PermissionBuilder
import com.example.module_printer.databinding.D1126ActivityPrinterLicensePreviewBinding
import com.example.module_printer.databinding.D1126DialogAlbumCameraSelectorBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class PrinterLicensePreviewActivity :
    BaseActivity<BaseViewModel, D1126ActivityPrinterLicensePreviewBinding>(
        D1126ActivityPrinterLicensePreviewBinding::inflate
    ) {

    /**
     * Holds the most recent picture; it stays null until a source delivers one, and doPrint
     * refuses to print while it is null.
     */
    private var currentBitmap: Bitmap? = null

    override fun initView() {
        setTopView(binding.titleBar)
        initEvent()
    }

    private fun initEvent() {
        binding.lImageContent0.setOnClickListener { showPictureDialog() }
        binding.lEventContent.setOnClickListener {
            doPrint()
        }
    }

    /**
     * The single sink for both picture sources, so a new pick always replaces the earlier one in
     * the field and on screen.
     */
    private fun updateBitmap(bitmap: Bitmap) {
        currentBitmap = bitmap
        binding.ivImageContent0.setImageBitmap(bitmap)
    }

    private fun showPictureDialog() {
        // The bottom-aligned chooser dismisses itself before starting either source, and tapping
        // the dim mask cancels it with nothing chosen.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.d1126_dialog_album_camera_selector) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val dialogBinding = D1126DialogAlbumCameraSelectorBinding.bind(v)
                dialogBinding.tvXiangCe.setOnClickListener {
                    dialog.dismiss()
                    takePictureWithAlbum()
                }
                dialogBinding.tvXiangJi.setOnClickListener {
                    dialog.dismiss()
                    takePictureWithCamera()
                }
            }
        }).setMaskColor(Color.parseColor("#77000000")).setCancelable(true)
            .setAlign(CustomDialog.ALIGN.BOTTOM)
    }

    fun takePictureWithAlbum() {
        PicSelector.Build(
            this
        ).isSingleMode(true).isDisPlayCamera(false).setResultListener { medium ->
            val bitmap = BitmapFactory.decodeFile(medium.realPath) ?: return@setResultListener
            updateBitmap(bitmap)
        }.build()
    }

    fun takePictureWithCamera() {
        // Storage permission is asked only after camera permission is granted, and the capture
        // intent starts only after both are granted.
        PermissionBuilder(Manifest.permission.CAMERA).onGranted {
            PermissionBuilder(Manifest.permission.MANAGE_EXTERNAL_STORAGE).onGranted {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // When no app can handle image capture, nothing is launched and the user gets no
                // feedback.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivityForResult(intent, 1)
                }
            }.build(this)
        }.build(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is checked: a thumbnail bitmap in the extras is used first, and
        // otherwise any returned content URI is loaded.
        if (resultCode == RESULT_OK) {
            // 处理拍照结果
            val bitmap = data?.extras?.get("data") as Bitmap?
            if (bitmap != null) {
                updateBitmap(bitmap)
            } else {
                data?.data?.let {
                    // Glide decodes the URI off the main thread and hands the bitmap back through
                    // onResourceReady.
                    Glide.with(this).asBitmap().load(it)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                updateBitmap(resource)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {

                            }

                        })
                }
            }
        }
    }

    private fun doPrint() {
        if (currentBitmap == null) {
            showToast("请选择图片")
        } else {
            // The preview image must be filled before the snapshot below, or the printed layout
            // would lack the picture.
            binding.ivPreview0.setImageBitmap(currentBitmap)
            PrintHelper(this).let {
                it.scaleMode = PrintHelper.SCALE_MODE_FIT
                // lPreview must already be laid out, since drawToBitmap throws otherwise; printing
                // this snapshot carries the layout's framing along with the picture.
                val bitmap = binding.lPreview.drawToBitmap()
                it.printBitmap(binding.titleBar.title, bitmap)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(this,binding.adFlow)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }

    companion object {
        /**
         * A null context makes this a no-op.
         */
        fun start(context: Context?) {
            context?.goActivity(PrinterLicensePreviewActivity::class.java)
        }
    }
}
