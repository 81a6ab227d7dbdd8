/*
 * Lets the user pick images to print and hands them to a preview screen as bitmaps. One entry
 * opens a bottom dialog offering album or camera, and the other opens the art preview screen
 * directly. The album picker decodes the chosen files right away. The camera result comes back
 * through onActivityResult, either as a bitmap or as a uri that Glide loads. Both paths end in
 * goDetail with the same code that was passed to showPictureDialog. An ad is loaded on each resume
 * and released on destroy.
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
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.lib_base.utils.PicSelector
import com.lansadex.lib_permission.PermissionBuilder
import com.example.module_printer.databinding.D1126ActivityPrinterImageTypeSelectorBinding
import com.example.module_printer.databinding.D1126DialogAlbumCameraSelectorBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class PrinterImageTypeSelectorActivity :
    BaseActivity<BaseViewModel, D1126ActivityPrinterImageTypeSelectorBinding>(D1126ActivityPrinterImageTypeSelectorBinding::inflate) {
    companion object {
        /**
         * A null context does nothing because of the safe call.
         */
        fun start(context: Context?) {
            context?.goActivity(PrinterImageTypeSelectorActivity::class.java)
        }
    }

    override fun initView() {
        setTopView(binding.titleBar)
        binding.lTuKuDaYin.setOnClickListener {
            // This 0 travels through the dialog into the album listener or the camera request
            // code, and goDetail acts only on 0.
            showPictureDialog(0)
        }
        binding.lPinTuDaYin.setOnClickListener {
            PrinterImageArtPreviewActivity.start(this)
        }
    }

    // Only code 0 (image printing) opens a preview
    private fun goDetail(code: Int, bitmaps: List<Bitmap>) {
        // Any other code falls through with no action, so a new entry point needs its own branch
        // here.
        when (code) {
            0 -> {
                PrinterImageListPreviewActivity.start(this, bitmaps)
            }
        }
    }


    /**
     * Each option dismisses the dialog before starting the album picker or camera.
     */
    private fun showPictureDialog(code: Int) {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.d1126_dialog_album_camera_selector) {
            override fun onBind(
                dialog: CustomDialog,
                v: View
            ) {
                val dialogBinding = D1126DialogAlbumCameraSelectorBinding.bind(v)
                dialogBinding.tvXiangCe.setOnClickListener {
                    dialog.dismiss()
                    takePictureWithAlbum(code)
                }
                dialogBinding.tvXiangJi.setOnClickListener {
                    dialog.dismiss()
                    takePictureWithCamera(code)
                }
            }
        }).setMaskColor(Color.parseColor("#77000000")).setCancelable(true)
            .setAlign(CustomDialog.ALIGN.BOTTOM)
    }

    internal fun takePictureWithAlbum(code: Int) {
        // The picker allows several files and hides its own camera entry, so camera capture goes
        // only through takePictureWithCamera.
        PicSelector.Build(this).isSingleMode(false).isDisPlayCamera(false)
            .setResultsListener {
                // Every picked file is decoded on this thread in selection order; a file that
                // cannot be decoded is left out of the list.
                val bitmaps = it.mapNotNull { medium -> BitmapFactory.decodeFile(medium.realPath) }
                // If nothing could be decoded, the preview is still started, with an empty list.
                goDetail(code, bitmaps)
            }
            .build()
    }

    internal fun takePictureWithCamera(code: Int) {
        // The storage permission is requested only after the camera permission is granted, and the
        // capture starts only when both are granted.
        PermissionBuilder(Manifest.permission.CAMERA).onGranted {
            PermissionBuilder(Manifest.permission.MANAGE_EXTERNAL_STORAGE).onGranted {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // When no app can handle the capture intent, nothing is launched and the user gets
                // no feedback.
                if (intent.resolveActivity(packageManager) != null)
                    // The code doubles as the request code, so a capture started with code 0
                    // returns as requestCode 0 and reaches the same goDetail branch.
                    startActivityForResult(intent, code)
            }.build(this)
        }.build(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled capture is ignored.
        if (resultCode == RESULT_OK) {
            // The camera returns either a thumbnail bitmap in extras or a content uri
            val bitmap = data?.extras?.get("data") as Bitmap?
            if (bitmap != null) {
                goDetail(requestCode, listOf(bitmap))
                LoggerUtils.d("onActivityResult", "bitmap,code=$requestCode")
            } else {
                val uri = data?.data
                if (uri != null) {
                    LoggerUtils.d("onActivityResult", "uri,code=$requestCode")
                    // Glide decodes asynchronously and calls onResourceReady later with the
                    // result.
                    Glide.with(this).asBitmap().load(uri)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                goDetail(requestCode, listOf(resource))
                            }

                            // The bitmap is handed to the preview rather than held here, so there
                            // is nothing to clear.
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }

                        })
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including when returning from the camera or a preview.
        loadInformationFlowAd(this, binding.adFlow)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ad is released after the base class has finished its own teardown.
        destroyInformationFlowAd(this)
    }
}
