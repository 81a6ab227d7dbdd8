/*
 * Lets the user pick one image, crop it to a free, fixed-ratio or oval frame or keep it whole, and
 * save the result to device media. On start, a prompt that cannot be dismissed leads to the
 * picker, and cancelling before any image is chosen closes the screen. The picked Uri feeds both a
 * cropping view and a plain view. The ratio list changes the cropping view's options, while its
 * header switches to the plain view. The showCrop flag records which view is visible, and save
 * reads it to choose where the bitmap comes from.
 */
package com.lansadex.module_kaman.ui

import android.Manifest
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.net.toUri
import androidx.core.view.drawToBitmap
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.lib_base.utils.PicSelector
import com.lansadex.lib_base.utils.PictureSelectorUtils
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.lansadex.lib_permission.PermissionBuilder
import com.lansadex.module_kaman.R
import com.lansadex.module_kaman.databinding.ActivityCropBinding
import com.lansadex.module_kaman.databinding.ItemCropHeadBinding
import com.lansadex.module_kaman.databinding.ItemCropType2Binding
import com.kongzue.dialogx.dialogs.MessageDialog
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class CropActivity : BaseActivity<BaseViewModel, ActivityCropBinding>(ActivityCropBinding::inflate) {

    /**
     * Set only after a picture has been picked. While it is false, save refuses to run and a
     * cancelled pick finishes the activity.
     */
    private var hasImg = false
    /**
     * Starts true, so crop mode is assumed before any mode is clicked. Save reads this flag, not
     * the views' visibility.
     */
    private var showCrop = true
    override fun initView() {

        setRootStatusBarPadding()

        binding.rv.adapter = getAdapter()

        binding.titleBar.setRightTextClick {
            save()
        }

        binding.btnRePicker.setOnClickListener { selectPicture() }
        // The prompt runs on every creation of the screen, so a picture is requested before any
        // editing is possible.
        showTip()
    }


    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

    /**
     * The if expression yields a nullable bitmap: the cropped image, or a drawToBitmap snapshot of
     * the plain view, which is rendered at the view's laid-out size rather than the source
     * resolution.
     */
    private fun save() {
        if (hasImg) {
            (if (showCrop) {
                binding.ivCrop.getCroppedImage()
            } else {
                binding.ivNor.drawToBitmap()
            })?.apply {
                // Writing waits for storage permission, then runs in launchIO with the loading
                // indicator shown, and the saveBitmap callback reports success or failure.
                PermissionUtils.doOnHasStoragePermission(this@CropActivity) {
                    launchIO {
                        showLoading()
                        MediaUtils.saveBitmap(this@CropActivity, this@apply) { isSuccess, _ ->
                            if (isSuccess) showSuccess("保存成功") else showError("保存失败")
                        }
                    }
                }

            } ?: run {
                showToast("裁剪失败")
                LoggerUtils.e("bitmap为空")
            }
        } else {
            showToast("请先选择图片")
        }
    }

    /**
     * Each row shows an icon and a label and mirrors the adapter's selection state in
     * root.isSelected, while the header row stands for the uncropped mode.
     */
    private fun getAdapter(): BindingRvSelectAdapter<AdapterData, ItemCropType2Binding> {
        return AdapterUtils.createBindingSelectAdapter<AdapterData, ItemCropType2Binding> { item, _, isSelected ->
            ivIcon.setImageResource(item.src)
            tvName.text = item.name
            root.isSelected = isSelected
        }.apply {
            setHeadView(R.layout.item_crop_head)
            // Filled in once the header is bound, so item clicks can unselect it; until then it is
            // null and the ?. call does nothing.
            var headText: TextView? = null
            bindHeader {
                ItemCropHeadBinding.bind(it).run {
                    headText = itemText

                    // Clearing every list selection and marking only the header makes the header
                    // and the list items act as one exclusive choice.
                    root.setOnClickListener {
                        hideCrop()
                        clearSelections()
                        itemText.isSelected = true
                    }
                }
            }
            val list = listOf(
                AdapterData(R.mipmap.crop_pic_ziyou, "自由"),
                AdapterData(R.mipmap.crop_pic_1to1, "1:1"),
                AdapterData(R.mipmap.crop_pic_2to3, "2:3"),
                AdapterData(R.mipmap.crop_pic_3to2, "3:2"),
                AdapterData(R.mipmap.crop_pic_3to4, "3:4"),
                AdapterData(R.mipmap.crop_pic_4to3, "4:3"),
                AdapterData(R.mipmap.crop_pic_9to16, "9:16"),
                AdapterData(R.mipmap.crop_pic_16to9, "16:9"),
                AdapterData(R.mipmap.icon_caijian_yuanxin, "圆"),
            )
            // A fresh CropImageOptions is built on each click, so a fixed ratio or oval shape from
            // an earlier choice does not carry over. For example, picking 1:1 and then the free
            // entry gives default options again.
            setOnClickListener {
                headText?.isSelected = false
                showCrop()
                CropImageOptions().run {
                    // AdapterData is a data class, so matching is by icon and name; since every
                    // entry differs, a clicked entry hits exactly one branch.
                    when (it) {
                        list[0] -> {
                            // 自由比例，使用默认配置
                        }

                        list[1] -> {
                            cropShape = CropImageView.CropShape.RECTANGLE
                            fixAspectRatio = true
                            aspectRatioX = 1
                            aspectRatioY = 1
                        }

                        list[2] -> {
                            cropShape = CropImageView.CropShape.RECTANGLE
                            fixAspectRatio = true
                            aspectRatioX = 2
                            aspectRatioY = 3
                        }

                        list[3] -> {
                            cropShape = CropImageView.CropShape.RECTANGLE
                            fixAspectRatio = true
                            aspectRatioX = 3
                            aspectRatioY = 2
                        }

                        list[4] -> {
                            cropShape = CropImageView.CropShape.RECTANGLE
                            fixAspectRatio = true
                            aspectRatioX = 3
                            aspectRatioY = 4
                        }

                        list[5] -> {
                            cropShape = CropImageView.CropShape.RECTANGLE
                            fixAspectRatio = true
                            aspectRatioX = 4
                            aspectRatioY = 3
                        }

                        list[6] -> {
                            cropShape = CropImageView.CropShape.RECTANGLE
                            fixAspectRatio = true
                            aspectRatioX = 9
                            aspectRatioY = 16
                        }

                        list[7] -> {
                            cropShape = CropImageView.CropShape.RECTANGLE
                            fixAspectRatio = true
                            aspectRatioX = 16
                            aspectRatioY = 9
                        }

                        // The oval entry fixes the ratio without setting aspectRatioX or
                        // aspectRatioY, so the values CropImageOptions starts with apply.
                        list[8] -> {
                            cropShape = CropImageView.CropShape.OVAL
                            fixAspectRatio = true
                        }
                    }
                    binding.ivCrop.setImageCropOptions(this)
                }
            }
            setNewData(list)
            // Called after setNewData, because the index refers to a position in the data just
            // supplied.
            setSelectItem(1)
        }
    }

    /**
     * hideCrop and showCrop must keep the flag and the views in step, since save trusts the flag
     * to pick its bitmap source.
     */
    private fun hideCrop() {
        showCrop = false
        binding.ivCrop.hide()
        binding.ivNor.show()
    }

    private fun showCrop() {
        showCrop = true
        binding.ivCrop.show()
        binding.ivNor.hide()
    }

    /**
     * Because the dialog cannot be cancelled, the user either chooses a picture or leaves the
     * screen.
     */
    private fun showTip() {
        MessageDialog.show(
            "提示",
            "请选择一张图片后继续!",
            "选择",
            "退出"
        ).setOkButtonClickListener { dialog, _ ->
            selectPicture()
            false
        }.setCancelButtonClickListener { dialog, v ->
            finish()
            false
        }.setCancelable(false)
    }

    private fun selectPicture() {
        // The picker opens only after MANAGE_EXTERNAL_STORAGE is granted through
        // PermissionBuilder.
        PermissionBuilder(Manifest.permission.MANAGE_EXTERNAL_STORAGE).onGranted {
            PicSelector.Build(this)
                .isSingleMode(true)
                .selectType(PictureSelectorUtils.SelectType.Image)
                .setResultListener {
                    val uri = it.uriPath.toUri()
                    // Both views get the same Uri, so switching modes later shows the same
                    // picture; the crop view loads it asynchronously.
                    binding.ivCrop.setImageUriAsync(uri)
                    binding.ivNor.setImageURI(uri)
                    hasImg = true
                    // A new picture always returns to crop mode even if the header was selected;
                    // the views switch with it, though the list selection is not changed here.
                    showCrop()
                }.setCancelListener {
                    // Cancelling after an image exists keeps the current one, while cancelling the
                    // first pick closes the screen because there is nothing to edit.
                    if (!hasImg) finish()
                }
                .build()
        }.build(this)
    }

    private data class AdapterData(@DrawableRes val src: Int, // 图片资源
                                   val name: String,) // 图片名称
}
