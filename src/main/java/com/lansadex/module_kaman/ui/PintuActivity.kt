/*
 * Lets the user pick images, lays them out in a collage view with a chosen layout, and saves the
 * rendered collage as an image. On start, a dialog that cannot be cancelled asks for a picture.
 * Each picker result refills imgList, which both the puzzle view and the layout-click handler
 * read. Picking a layout sets pieceSize, which caps how many images the next picker call allows.
 * Saving draws the view onto an offscreen bitmap and writes it from an IO coroutine after a
 * storage-permission check, with wait and result dialogs.
 */
package com.lansadex.module_kaman.ui

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.lansadex.lib_base.adapter.PuzzleAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.lib_base.utils.PicSelector
import com.lansadex.lib_base.utils.PictureSelectorUtils
import com.lansadex.lib_base.utils.PuzzleUtils
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.lansadex.lib_permission.PermissionBuilder
import com.lansadex.module_kaman.databinding.ActivityPingtuBinding
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PintuActivity : BaseActivity<BaseViewModel, ActivityPingtuBinding>(ActivityPingtuBinding::inflate) {

    /**
     * Starts at 2 and is replaced by the tapped layout's areaCount. It sets the picker's maximum,
     * so a layout with 4 areas allows up to 4 images on the next pick.
     */
    private var pieceSize = 2
    /**
     * Decoded bitmaps in picker order. Every picker result clears and refills the list, so it
     * always mirrors selectData.
     */
    private val imgList = ArrayList<Bitmap>()
    /**
     * Files from the last pick, passed back to the picker as its preselection so reopening it
     * shows the earlier choice.
     */
    private val selectData = arrayListOf<MediaUtils.MediaFile>()
    /**
     * Stays true until the first picker result arrives. A cancel while it is still true closes the
     * activity.
     */
    private var isFirst = true


    override fun initView() {
        setTopView(binding.titleBar)

        initButton()
        initPuzzle()
        initAdapter()

        // Called after the puzzle view is configured, because the picker started from this dialog
        // writes its result into that view.
        showTip()
    }

    override fun onResume() {
        super.onResume()
        // Loaded on every resume; onDestroy releases it.
        loadInformationFlowAd(this, binding.ad)
    }

    private fun showTip() {
        // setCancelable(false) keeps back presses from dismissing it, so the user must either pick
        // a picture or leave.
        MessageDialog.show("提示", "请选择一张图片后继续!", "选择", "退出")
            .setOkButtonClickListener { dialog, _ ->
                dialog.hide()
                selectPicture()
                false
            }
            .setCancelButtonClickListener { dialog, _ ->
                finish()
                false
            }
            .setCancelable(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }

    private fun initButton() {
        binding.titleBar.setRightTextClick {
            save()
        }

        binding.btnRePicker.setOnClickListener {
            selectPicture()
        }
    }

    private fun initAdapter() {
        binding.rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val adapter = PuzzleAdapter()
        binding.rv.adapter = adapter
        adapter.refreshData(PuzzleUtils.getAllPuzzleLayouts(), null)

        adapter.setOnItemClickListener { layout, _ ->
            pieceSize = layout.areaCount
            binding.puzzle.puzzleLayout = layout
            // Only a warning: with 2 images and a 3-area layout the toast shows, and the 2 images
            // are still passed to the view.
            if (imgList.size < pieceSize) {
                ToastUtils.showShort("该布局支持${pieceSize}个图片,当前已选${imgList.size}个图片\n可点击底部按钮选择图片")
            }
            binding.puzzle.addPieces(imgList)
        }

    }

    private fun initPuzzle() {
        binding.puzzle.puzzleLayout = PuzzleUtils.getPuzzleLayout(0, 0, 0)
        binding.puzzle.isTouchEnable = true
        binding.puzzle.lineSize = 4

        binding.puzzle.lineColor = Color.BLACK
        binding.puzzle.selectedLineColor = Color.BLACK

        binding.puzzle.handleBarColor = Color.BLACK
        binding.puzzle.animateDuration = 300

        binding.puzzle.setPiecePadding(10f)
        binding.puzzle.setPieceRadian(20f)

        binding.puzzle.isNeedDrawOuterLine = false
        binding.puzzle.isNeedDrawLine = false
    }

    private fun save() {
        // Resets the view's handling state and redraws it before the snapshot is taken.
        binding.puzzle.clearHandling()
        binding.puzzle.invalidate()
        // Uses the view's current size, so the view must already be laid out. Bitmap.createBitmap
        // rejects a width or height of zero.
        val bitmap = Bitmap.createBitmap(
            binding.puzzle.width,
            binding.puzzle.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        binding.puzzle.draw(canvas)

        saveDrawingBoard(bitmap)
    }

    private fun selectPicture() {
        // The picker opens only inside onGranted. If the permission is refused, nothing is shown.
        PermissionBuilder(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            .onGranted {
                PicSelector.Build(this).maxNum(pieceSize)
                    .apply {
                        setSelectedData(selectData.map { it.realPath })
                    }
                    .selectType(PictureSelectorUtils.SelectType.Image).setResultsListener {
                        selectData.clear()
                        selectData.addAll(it)
                        imgList.clear()
                        // Each selected file is decoded at full size on the calling thread.
                        imgList.addAll(it.map { file -> BitmapFactory.decodeFile(file.realPath) })
                        // Old pieces are cleared first so the view holds exactly the new
                        // selection.
                        binding.puzzle.clearPieces()
                        binding.puzzle.addPieces(imgList)
                        isFirst = false
                    }
                    .setCancelListener {
                        // Nothing was ever picked, so there is nothing to edit
                        if (isFirst) finish()
                    }
                    .build()
            }.build(this)
    }


    private fun saveDrawingBoard(bitmap: Bitmap) {
        lifecycleScope.launch {
            // The wait dialog and the save start only once storage permission is available.
            PermissionUtils.doOnHasStoragePermission(this@PintuActivity) {
                WaitDialog.show("保存中...")
                // The write runs on Dispatchers.IO. Its callback dismisses the wait dialog and
                // shows a success or error tip.
                lifecycleScope.launch(Dispatchers.IO) {
                    MediaUtils.saveBitmap(this@PintuActivity, bitmap) { isSuccess, _ ->
                        WaitDialog.dismiss()
                        if (isSuccess) TipDialog.show("保存成功!!!", WaitDialog.TYPE.SUCCESS)
                        else TipDialog.show("保存失败", WaitDialog.TYPE.ERROR)
                    }
                }
            }
        }
    }
}
