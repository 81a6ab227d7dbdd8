/*
 * Collects a front and a back image for the card type given to start, shows them, and prints them
 * as one bitmap. start stores the type and launches the screen; initView uses that type to set the
 * title, labels and placeholder pictures. Tapping a slot opens a bottom dialog offering the album
 * or the camera. Every picked or captured image reaches updateBitmap with slot 0 or 1. For the
 * camera, the slot travels as the request code through onActivityResult. doPrint needs both slots
 * filled, then draws the preview layout into a bitmap and sends it to PrintHelper.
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
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.lib_base.utils.PicSelector
import com.lansadex.lib_permission.PermissionBuilder
import com.example.module_printer.databinding.D1126ActivityPrinterCardPreviewBinding
import com.example.module_printer.databinding.D1126DialogAlbumCameraSelectorBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class PrinterCardPreviewActivity :
    BaseActivity<BaseViewModel, D1126ActivityPrinterCardPreviewBinding>(D1126ActivityPrinterCardPreviewBinding::inflate) {

    /**
     * viewType lives in the companion rather than the Intent, so start must set it before the
     * activity is created. Opening the screen any other way shows whichever type was set last, or
     * ShenFenZheng by default.
     */
    companion object {
        //预览类型，来区分预览和打印的内容
        private var viewType = PrinterCardPreviewType.ShenFenZheng

        fun start(context: Context?, viewType: PrinterCardPreviewType) {
            // The type is stored even when context is null; in that case no activity is launched.
            this.viewType = viewType
            if (context != null) {
                goActivity(context, PrinterCardPreviewActivity::class.java)
            }
        }

    }

    //图片1,图片2
    private var bitmap0: Bitmap? = null
    /**
     * bitmap0 and bitmap1 hold the user's front and back images. Both stay null until the user
     * picks an image, and doPrint refuses to print while either is null.
     */
    private var bitmap1: Bitmap? = null


    override fun initView() {
        setTopView(binding.titleBar)
        initBaseView()
        initEvent()
    }

    /**
     * 初始化基本的View
     */
    private fun initBaseView() {
        // The placeholder pictures are only set on the ImageViews, not in bitmap0 or bitmap1, so
        // they never count as a chosen image.
        when (viewType) {
            PrinterCardPreviewType.ShenFenZheng -> {
                binding.titleBar.setTitle("身份证打印")
                binding.tvImageContent0.text = "身份证正面"
                binding.tvImageContent1.text = "身份证反面"
                binding.ivImageContent0.setImageResource(R.mipmap.pic_daying_sfz1)
                binding.ivImageContent1.setImageResource(R.mipmap.pic_daying_sfz2)
            }

            PrinterCardPreviewType.JiaShiZheng -> {
                binding.titleBar.setTitle("驾驶证打印")
                binding.tvImageContent0.text = "驾驶证正面"
                binding.tvImageContent1.text = "驾驶证反面"
                binding.ivImageContent0.setImageResource(R.mipmap.pic_daying_jsz1)
                binding.ivImageContent1.setImageResource(R.mipmap.pic_daying_jsz2)
            }

            PrinterCardPreviewType.YinHangKa -> {
                binding.titleBar.setTitle("银行卡打印")
                binding.tvImageContent0.text = "银行卡正面"
                binding.tvImageContent1.text = "银行卡反面"
                binding.ivImageContent0.setImageResource(R.mipmap.pic_daying_jsz1)
                binding.ivImageContent1.setImageResource(R.mipmap.pic_daying_jsz2)
            }
        }
    }

    /**
     * 初始化事件
     */
    private fun initEvent() {
        binding.lImageContent0.setOnClickListener {
            showPictureDialog(0)
        }
        binding.lImageContent1.setOnClickListener {
            showPictureDialog(1)
        }

        binding.lEventContent.setOnClickListener {
            doPrint()
        }
    }

    /**
     * 设置Bitmap
     */
    private fun updateBitmap(bitmap: Bitmap, position: Int) {
        // Position 0 is the front slot and 1 is the back slot. Any other value is ignored, which
        // also drops results from unrelated request codes in onActivityResult.
        when (position) {
            0 -> {
                bitmap0 = bitmap
                binding.ivImageContent0.setImageBitmap(bitmap0)
            }

            1 -> {
                bitmap1 = bitmap
                binding.ivImageContent1.setImageBitmap(bitmap1)
            }
        }
    }


    /**
     * 使用第三方UI框架CustomDialog显示，弹出底部Dialog
     * 选择相册和相机;position=0/1
     */
    private fun showPictureDialog(position: Int) {
        // position is captured by the listeners, so the chosen source fills the slot that was
        // tapped. The dialog is dismissed before the picker or camera starts.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.d1126_dialog_album_camera_selector) {
            override fun onBind(dialog: CustomDialog, view: View) {
                val dialogBinding = D1126DialogAlbumCameraSelectorBinding.bind(view)
                //打开相册
                dialogBinding.tvXiangCe.setOnClickListener {
                    dialog.dismiss()
                    takePictureWithAlbum(position)
                }
                //打开相机
                dialogBinding.tvXiangJi.setOnClickListener {
                    dialog.dismiss()
                    takePictureWithCamera(position)
                }
            }

        })
            .setMaskColor(Color.parseColor("#77000000"))
            .setCancelable(true)
            .setAlign(CustomDialog.ALIGN.BOTTOM)
    }

    /**
     * 获取相册图片
     */
    fun takePictureWithAlbum(position: Int) {
        // The picker returns a single image and shows no camera entry.
        PicSelector.Build(this)
            .isSingleMode(true)
            .isDisPlayCamera(false)//是否在首页添加一个拍照按钮
            .setResultListener {
                // decodeFile returns null when the file cannot be decoded, which leaves the slot
                // as it was.
                var bitmap = BitmapFactory.decodeFile(it.realPath) ?: return@setResultListener
                updateBitmap(bitmap, position)
            }
            .build()
    }

    /**
     * 打开相机权限和拍照
     */
    fun takePictureWithCamera(position: Int) {
        // The storage permission is requested only after the camera permission is granted. The
        // capture intent starts only if both are granted and some activity can handle it;
        // otherwise nothing happens.
        PermissionBuilder(Manifest.permission.CAMERA)
            .onGranted {
                PermissionBuilder(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    .onGranted {
                        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        if (intent.resolveActivity(packageManager) != null) {
                            // position is passed as the request code so the captured image returns
                            // to the same slot.
                            startActivityForResult(
                                intent,
                                position
                            ) //拍完照回调
                        }
                    }
                    .build(this)
            }
            .build(this)
    }

    /**
     * 拍照后回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // A Bitmap in the "data" extra is used directly when present; otherwise the returned
            // data Uri, if any, is decoded through Glide.
            val bitmap: Bitmap? = data?.extras?.get("data") as Bitmap?
            if (bitmap != null) {
                updateBitmap(bitmap, requestCode)
                LoggerUtils.d("onActivityResult", "bitmap,code=$requestCode")
            } else {
                val uri = data?.data //调用系统相机后，通过Intent返回的路径获取图片
                if (uri != null) {
                    LoggerUtils.d("onActivityResult", "uri,code=$requestCode")
                    //Glide图片加载
                    Glide.with(this)
                        .asBitmap()//强制Glide返回一个Bitmap对象
                        .load(uri)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // Glide delivers the bitmap asynchronously; requestCode is
                                // captured so the image still lands in the right slot.
                                updateBitmap(resource, requestCode)
                            }

                            // Left empty because the bitmap has already been handed to
                            // updateBitmap and is kept in bitmap0 or bitmap1.
                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                }
            }
        }


    }

    /**
     * 开始打印【打印内容为从预览布局中获取拼接的Bitmap】
     */
    private fun doPrint() {
        // The front is checked first, so when neither image is chosen only the front prompt
        // appears.
        if (bitmap0 == null) {
            showToast("请选择正面图片")
        } else if (bitmap1 == null) {
            showToast("请选择反面图片")
        } else {
            //打印机图片，预览图片
            binding.ivPreview0.setImageBitmap(bitmap0)
            binding.ivPreview1.setImageBitmap(bitmap1)
            val printHelper = PrintHelper(this)
            // SCALE_MODE_FIT scales the whole bitmap to fit inside the page without cropping.
            printHelper.scaleMode = PrintHelper.SCALE_MODE_FIT
            // drawToBitmap renders lPreview at its current size into an ARGB_8888 bitmap and
            // requires the view to be laid out.
            val myBitmap = binding.lPreview.drawToBitmap(Bitmap.Config.ARGB_8888)

            // The title bar text, which initBaseView set by card type, becomes the print job name.
            printHelper.printBitmap(binding.titleBar.title, myBitmap)
        }
    }


    override fun onResume() {
        super.onResume()
        //加载信息流广告
        loadInformationFlowAd(binding.adFlow)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }
}
