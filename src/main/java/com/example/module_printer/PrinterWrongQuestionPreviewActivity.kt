/*
 * Lets the user pick one picture of a question from the album or the camera, shows it on screen,
 * and then prints a drawn snapshot of the preview area. Both picking paths end in updateBitmap,
 * which stores the image in currentBitmap and shows it in the content image view. doPrint then
 * reads that field. The camera path passes two nested permission requests before it starts the
 * capture activity, and its result comes back in onActivityResult. An information-flow ad is
 * loaded on each resume and released on destroy.
 */
package com.example.module_printer

import android.Manifest
import android.app.Activity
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
import com.example.module_printer.databinding.D1126ActivityPrinterWrongQuestionPreviewBinding
import com.example.module_printer.databinding.D1126DialogAlbumCameraSelectorBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

/**
 * 打印错题实际打印界面
 */
class PrinterWrongQuestionPreviewActivity : BaseActivity<BaseViewModel, D1126ActivityPrinterWrongQuestionPreviewBinding>(
    D1126ActivityPrinterWrongQuestionPreviewBinding::inflate) {

    /**
     * Holds the last picked image. It stays null until a pick succeeds, and doPrint refuses to
     * print while it is null.
     */
    private var currentBitmap: Bitmap? = null

    override fun initView() {
        setTopView(binding.titleBar)
        initEvent()
    }

    private fun initEvent(){
        binding.lImageContent0.setOnClickListener{
            showPictureDialog()
        }

        binding.lEventContent.setOnClickListener {
            doPrint()
        }
    }

    /**
     * Every successful pick lands here, so the picture on screen and the one that gets printed
     * stay the same.
     */
    private fun updateBitmap(bitmap: Bitmap) {
        currentBitmap = bitmap
        binding.ivImageContent0.setImageBitmap(bitmap)
    }

    /**  获取图片 */
    private fun showPictureDialog() {
        // Shows a bottom-aligned dialog over a translucent mask. Each option dismisses the dialog
        // before starting its own picking flow.
        CustomDialog.show(object :
            OnBindView<CustomDialog>(R.layout.d1126_dialog_album_camera_selector) {
            override fun onBind(dialog: CustomDialog, view: View) {
                val dialogBinding = D1126DialogAlbumCameraSelectorBinding.bind(view)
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

    private fun takePictureWithAlbum() {
        // Opens the picker for a single image with no camera tile, so camera capture only happens
        // through the dialog's second option.
        PicSelector.Build(this)
            .isSingleMode(true)
            .isDisPlayCamera(false)
            .setResultListener {
                // decodeFile returns null for an unreadable file, which leaves the slot as it was.
                val bitmap = BitmapFactory.decodeFile(it.realPath) ?: return@setResultListener
                updateBitmap(bitmap)
            }.build()
    }

    private fun takePictureWithCamera() {
        // The storage request is built only once the camera permission is granted, so capture
        // starts only after both are granted.
        PermissionBuilder(Manifest.permission.CAMERA).onGranted {
            PermissionBuilder(Manifest.permission.MANAGE_EXTERNAL_STORAGE).onGranted {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // When no app can handle image capture, the launch is skipped and nothing happens.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivityForResult(intent, 1)
                }
            }.build(this)
        }.build(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, which leaves the current image unchanged. When
        // the "data" extra holds no bitmap, the result's URI is loaded instead.
        if (resultCode == Activity.RESULT_OK) {
            val imageBitmap = data?.extras?.get("data") as Bitmap?
            if (imageBitmap != null) {
                updateBitmap(imageBitmap)
            }else{
                val uri = data?.data
                if (uri != null) {
                    // Glide loads the URI asynchronously and delivers the bitmap in
                    // onResourceReady, so the image appears after this method has returned.
                    val imageBitmap = Glide.with(this).asBitmap().load(uri).into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            updateBitmap(resource)
                        }

                        // There is nothing to release here, because the bitmap is passed on as
                        // soon as onResourceReady runs.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
                }
            }
        }
    }

    /** 开始打印 */
    private fun doPrint() {
        if (currentBitmap == null){
            showToast("请选择错题")
        }else{
            // The image is set into the preview view before lPreview is drawn to a bitmap, so it
            // is the picture meant to appear in the printed snapshot.
            binding.ivPreview0.setImageBitmap(currentBitmap)

            val printHelper = PrintHelper(this)
            // Fill mode scales the snapshot to cover the whole page and crops whatever overflows
            // the page's aspect ratio.
            printHelper.scaleMode = PrintHelper.SCALE_MODE_FILL
            // The title bar's text becomes the print job name. The page content is the ARGB_8888
            // rendering of lPreview.
            printHelper.printBitmap(binding.titleBar.title,binding.lPreview.drawToBitmap(Bitmap.Config.ARGB_8888) )
        }
    }

    companion object{
        /**
         * A null context is skipped by the safe call, so no activity is started.
         */
        fun start(context: Context?){
            context?.goActivity(PrinterWrongQuestionPreviewActivity::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads the ad into adFlow on every resume. The destroyInformationFlowAd call in onDestroy
        // is its counterpart.
        loadInformationFlowAd(this, binding.adFlow)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }
}
