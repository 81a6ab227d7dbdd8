/*
 * An editing screen that shows one picture and lets the user filter it, cut it out, add stickers
 * or add text, depending on the mode in the launch intent. initView creates the GPUImage and reads
 * the mode and optional starting uri from the intent. It then installs that mode's menu fragment
 * and starts collecting the view model's flows. Filter index changes re-run GPUImage on the stored
 * original bitmap, and cutout bytes replace that original. Sticker events arrive through EventBus,
 * registered in initView and unregistered in onDestroy. Saving renders the whole image layout,
 * sticker overlay included, into a bitmap and writes it through MediaUtils.
 */
package com.lansadex.module_kaman.ui.edit

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.doOnPreDraw
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.lib_base.utils.PicSelector
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.lansadex.lib_permission.PermissionBuilder
import com.lansadex.module_kaman.GpuFilterUtils
import com.lansadex.module_kaman.R
import com.lansadex.module_kaman.databinding.ActivityPtuBinding
import com.lansadex.module_kaman.ui.edit.event.StickerEvent
import com.lansadex.module_kaman.ui.edit.page.KouTuFragment
import com.lansadex.module_kaman.ui.edit.page.LvJingFragment
import com.lansadex.module_kaman.ui.edit.page.TieZhiFragment
import com.lansadex.module_kaman.ui.edit.page.WenziFragment
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import jp.co.cyberagent.android.gpuimage.GPUImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ImageEditActivity : BaseActivity<BaseViewModel, ActivityPtuBinding>(ActivityPtuBinding::inflate){
    companion object{
        /**
         * The mode travels as its enum name, and initIntent turns it back with PTuMode.valueOf, so
         * the extra must match a constant name exactly.
         */
        fun start(context: Context, mode: PTuMode) {
            context.goActivity(ImageEditActivity::class.java) {
                putExtra("mode", mode.name)
            }
        }

        /**
         * The uri is passed as a string and parsed again in initIntent, which decodes the starting
         * picture from it.
         */
        fun start(context: Context, mode: PTuMode, uri: String) {
            context.goActivity(ImageEditActivity::class.java) {
                putExtra("mode", mode.name)
                putExtra("uri", uri)
            }
        }
    }
    private val viewModel: ImageEditModel by viewModels()
    /**
     * This default is always overwritten by initIntent, which requires the "mode" extra.
     */
    private var mode = PTuMode.LvJing
    /**是否是初次选择图片*/
    private var isFirst = true

    private lateinit var gpuImage: GPUImage

    /**原图*/
    var bitmap: Bitmap? = null


    /**
     * The filter is always applied to the stored original, never to what is on screen. Switching
     * filters therefore never stacks effects, and an index of -1 shows the original unchanged.
     */
    fun updateImage() {
        lifecycleScope.launch{
            val img = bitmap?.let {
                //获取当前的bitmap
                //设置为要处理的图片
                gpuImage.setImage(it)
                if (viewModel.filterIndex.value != -1) {
                    //设置要处理的滤镜效果
                    GpuFilterUtils.setFilter(viewModel.filterIndex.value, gpuImage)
                    //获取处理后的bitmap
                    gpuImage.bitmapWithFilterApplied
                } else {
                    it
                }
            }
            img?.let {
                withContext(Dispatchers.Main){
                    binding.ivImg.setImageBitmap(it)
                }
            }
        }
    }


    /**
     * initIntent must run before loadFragment, because the mode it reads decides which fragment
     * and title are used. It must also come before the null check, since a uri from the intent may
     * already supply the bitmap and skip the tip dialog.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        setTopView(binding.titleBar)
        if(!::gpuImage.isInitialized){
            gpuImage = GPUImage(this)
        }
        initIntent()
        initButton()
        loadFragment()
        //如果没有图，引导用户先选择图片
        if (bitmap == null) showTip()
        observe()
    }



    override fun onResume() {
        super.onResume()
        // The information-flow ad is loaded into binding.ad on every resume and destroyed in
        // onDestroy.
        loadInformationFlowAd(this,binding.ad)
    }



    private fun initIntent() {
        // A missing "mode" extra throws here through !!, and an unknown name throws from valueOf.
        mode = PTuMode.valueOf(intent.getStringExtra("mode")!!)

        intent.getStringExtra("uri")?.let {
            // Any failure while parsing, opening or decoding is swallowed, leaving bitmap null and
            // isFirst true, so initView then shows the pick-a-picture tip.
            runCatching {
                val uri = Uri.parse(it)
                bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                viewModel.updateUri(uri)
                // A picture handed in counts as the first pick, so a later cancel keeps it.
                isFirst = bitmap == null
            }
        }

    }

    private fun observe(){
        lifecycleScope.launch{
            // Null emissions are ignored; decoded cutout bytes become the new original, so later
            // filter changes apply to the cutout.
            viewModel.kouTuByteArray.collectLatest {
                it?.let{
                    bitmap = BitmapFactory.decodeByteArray(it,0,it.size)
                    binding.ivImg.setImageBitmap(bitmap)
                }
            }
        }
        lifecycleScope.launch{
            // Filter changes made before any picture exists are dropped, because updateImage would
            // have nothing to process.
            viewModel.filterIndex.collectLatest{
                bitmap?.let {
                    updateImage()
                }
            }
        }
    }



    private fun showTip(){
        // With setCancelable(false), the dialog can only be left by picking a picture or leaving
        // the screen.
        MessageDialog.show("提示","请选择一张图片后继续!","选择","退出")
            .setOkButtonClickListener{ _,_ ->
                selectPicture()
                false
            }
            .setCancelButtonClickListener { _,_ ->
                finish()
                false
            }.setCancelable(false)
    }



    private fun loadFragment(){
        //加载菜单fragment
        when(mode){
            PTuMode.KouTu->{
                binding.titleBar.title = "抠图"
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, KouTuFragment())
                    .commit()
            }
            PTuMode.TieZhi->{
                initStickerView()
                binding.titleBar.title = "贴纸"
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, TieZhiFragment())
                    .commit()
            }
            PTuMode.LvJing->{
                binding.titleBar.title = "滤镜"
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, LvJingFragment())
                    .commit()
            }
            PTuMode.WenZi->{
                binding.titleBar.title = "文字"
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, WenziFragment())
                    .commit()
            }
        }
    }


    private fun initButton(){
        binding.btnRePicker.setOnClickListener{
            selectPicture()
        }

        // Tapping the picture outside a sticker deselects the current sticker.
        binding.ivImg.setOnClickListener{
            binding.sticker.clearSelect()
        }


        binding.titleBar.setRightTextClick{
            // Stickers are deselected first so their selection state is not part of the captured
            // layout.
            binding.sticker.clearSelect()
            saveDrawingBoard(binding.imageLayout)
        }

    }

    private fun initStickerView() {
        // doOnPreDraw waits until imageLayout has been measured, so the sticker view gets real,
        // non-zero bounds.
        binding.imageLayout.doOnPreDraw {
            binding.sticker.layoutWidth = it.width
            binding.sticker.layoutHeight = it.height
            binding.sticker.update()
        }
    }




    private fun selectPicture(){
        PermissionBuilder(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            .onGranted {
                PicSelector.Build(this)
                    .isSingleMode(true)
                    .setResultListener{
                        // The chosen picture replaces the original outright, and any filter index
                        // already set is not re-applied here.
                        val uri = Uri.parse(it.uriPath)
                        viewModel.updateUri(uri)
                        bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                        binding.ivImg.setImageBitmap(bitmap)
                        isFirst = false
                    }.setCancelListener{
                        // Cancelling closes the screen only while no picture has been chosen or
                        // handed in yet.
                        if(isFirst){
                            finish()
                        }
                    }.build()
            }.build(this)
    }


    /**
     * MAIN thread mode is needed because the handler changes views. When an event both clears and
     * carries a sticker, it replaces every sticker with that one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun stickerEvent(event: StickerEvent){
        if(event.clear)binding.sticker.removeAllStickers()
        event.sticker?.let {
            binding.sticker.addSticker(it)
        }
    }


    private fun saveDrawingBoard(view: View){
        // The layout is captured at the moment of the tap, before the permission check, so later
        // edits are not included.
        val bitmap = view.drawToBitmap()
        lifecycleScope.launch(){
            PermissionUtils.doOnHasStoragePermission(this@ImageEditActivity){
                showLoading("保存中...")
                lifecycleScope.launch{
                    MediaUtils.saveBitmap(this@ImageEditActivity,bitmap){ isSuccess, _ ->
                        WaitDialog.dismiss()
                        // The save callback closes the loading dialog before showing a success or
                        // failure tip.
                        if(isSuccess){
                            TipDialog.show("保存成功!", WaitDialog.TYPE.SUCCESS)
                        }else{
                            TipDialog.show("保存失败!", WaitDialog.TYPE.ERROR)
                        }
                    }
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // This matches the register call in initView, so a destroyed activity no longer receives
        // sticker events.
        EventBus.getDefault().unregister(this)
        destroyInformationFlowAd(this)
    }


}
