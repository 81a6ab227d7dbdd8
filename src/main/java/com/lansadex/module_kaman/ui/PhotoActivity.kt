/*
 * Shows an image whose location arrives as a string extra and lets the user save it to device
 * media. The string is parsed to a Uri, displayed with Glide, and reused by the save button, which
 * decodes it to a bitmap and writes it on an IO coroutine.
 */
package com.lansadex.module_kaman.ui

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.module_kaman.databinding.ActivityPhotoBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PhotoActivity : BaseActivity<BaseViewModel, ActivityPhotoBinding>(ActivityPhotoBinding::inflate) {

    companion object {
        /**
         * Key of the string extra that initView reads and parses with toUri.
         */
        const val IMAGE_PATH = "image_path"
    }

    /**
     * Assigned only when the IMAGE_PATH extra is present; the save click reads it.
     */
    private lateinit var imgUri: Uri
    override fun initView() {

        setRootStatusBarPadding()

        binding.ivBack.setOnClickListener { finish() }

        binding.tvSave.setOnClickListener {
            // Decodes on the main thread from the Uri's path part, so it only works for file-style
            // locations; a failed decode gives null and the save is reported as failed.
            val bitmap = BitmapFactory.decodeFile(imgUri.path) ?: return@setOnClickListener showToast("保存失败")

            lifecycleScope.launch(Dispatchers.IO) {
                showLoading()
                MediaUtils.saveBitmap(this@PhotoActivity, bitmap) { isSuccess, _ ->
                    if (isSuccess) {
                        showToast("保存成功")
                    } else {
                        showToast("保存失败")
                    }
                    // Runs after the toast in both outcomes, so the indicator started by
                    // showLoading is always cleared once saveBitmap reports back.
                    stopLoading()
                }
            }
        }

        intent.getStringExtra(IMAGE_PATH)?.apply {
            imgUri = toUri()
            Glide.with(this@PhotoActivity)
                .load(imgUri)
                .into(binding.ivImg)
        }
    }
}
