/*
 * Lets the user pick several images, lay them out in a puzzle grid chosen from a horizontal list
 * of layouts, and print the composed picture. The companion object keeps the picked paths and the
 * current piece limit, so they persist across screens: start runs the picker first and opens the
 * screen only once the picker returns results. In initView, the title bar's right button re-runs
 * the picker, the main puzzle is built from the stored paths, and the layout list is filled.
 * Tapping a layout changes the piece limit used by the next pick. Printing renders the main puzzle
 * view to a bitmap and passes it to PrintHelper.
 */
package com.example.module_printer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.drawToBitmap
import androidx.print.PrintHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.PicSelector
import com.lansadex.lib_base.utils.PuzzleUtils
import com.example.module_printer.databinding.D1126ActivityPrinterImageArtPreviewBinding
import com.example.module_printer.databinding.PrinterItemPuzzleBinding
import com.sc.lib_ad.loadInformationFlowAd
import com.sc.lib_ad.destroyInformationFlowAd
import com.xiaopo.flying.puzzle.PuzzleLayout

class PrinterImageArtPreviewActivity : BaseActivity<BaseViewModel, D1126ActivityPrinterImageArtPreviewBinding>(
    D1126ActivityPrinterImageArtPreviewBinding::inflate
) {
    companion object {
        // Picked image paths, shared between the picker and the puzzle view
        private val selectData = mutableListOf<String>()
        /**
         * Caps how many images the picker allows; starts at 2 and is replaced by a tapped layout's
         * areaCount.
         */
        private var pieceSize = 2
        fun start(context: Context?) {
            // With a null context the picker is not shown and nothing opens.
            if (null == context) return
            selectPicture(context) {
                context.goActivity(PrinterImageArtPreviewActivity::class.java)
            }
        }

        /**
         * The current paths are passed in as the preselection, so re-picking starts from the
         * previous choice; the callback runs only from the results listener, after the list has
         * been updated.
         */
        private fun selectPicture(context: Context, callback: () -> Unit) {
            PicSelector.Build(context)
                .isSingleMode(false)
                .setSelectedData(selectData)
                .maxNum(pieceSize)
                .isDisPlayCamera(false)
                .setResultsListener {
                    // Clearing first makes the list match the new result exactly, instead of
                    // appending to the previous pick.
                    selectData.clear()
                    selectData.addAll(it.map { localMedia ->
                        localMedia.realPath
                    })
                    callback()
                }
                .build()
        }
    }

    override fun initView() {
        setTopView(binding.titleBar)
        initButton()
        initPuzzle()
        initAdapter()
    }

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(binding.adFlow)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

    private fun initButton() {
        binding.titleBar.setRightClick {
            selectPicture(this) {
                // Pieces are decoded from every selected path each time and replace the ones
                // shown; a path that fails to decode yields a null entry, which the puzzle skips.
                binding.puzzle.clearPieces()
                binding.puzzle.addPieces(selectData.map { path ->
                    BitmapFactory.decodeFile(path)
                })
            }
        }

        binding.lEventContent.setOnClickListener {
            doPrint()
        }
    }

    private fun initAdapter() {
        val adapter: BindingRvSelectAdapter<PuzzleLayout, PrinterItemPuzzleBinding> =
            object : BindingRvSelectAdapter<PuzzleLayout, PrinterItemPuzzleBinding>() {
                override fun onBind(
                    holder: BaseBindingHolder,
                    item: PuzzleLayout
                ) {
                    // Selection is read from the adapter by position, and the lSelected overlay is
                    // shown only for the selected item.
                    val selected = isSelected(holder.bindingAdapterPosition)
                    val itemBinding = holder.binding as PrinterItemPuzzleBinding
                    itemBinding.puzzle.apply {
                        setNeedDrawLine(true)
                        setNeedDrawOuterLine(false)
                        // Thumbnails get a layout but no pieces and ignore touch, so they only
                        // show the grid lines.
                        setTouchEnable(false)
                        setPuzzleLayout(item)
                    }
                    itemBinding.lSelected.visibility = if (!selected) View.GONE else View.VISIBLE
                }

                override fun getItemBinding(parent: ViewGroup): PrinterItemPuzzleBinding {
                    return PrinterItemPuzzleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                }
            }
        binding.rv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rv.adapter = adapter
        adapter.setNewData(PuzzleUtils.getAllPuzzleLayouts())
        // The first layout in the list starts marked as selected.
        adapter.setSelectItem(0)
        adapter.setOnClickListener {
            // Setting the limit here means the next pick follows the tapped layout. For example,
            // tapping a layout with areaCount 4 while 2 paths are stored shows the toast with 4
            // and 2, and the next pick allows up to 4 images.
            pieceSize = it.areaCount
            binding.puzzle.setPuzzleLayout(it)
            if (selectData.size < pieceSize) {
                ToastUtils.showShort("该布局支持${pieceSize}个图片,当前已选${selectData.size}个图片\n可点击底部按钮选择图片")
            }
            // The stored paths are decoded again and added to the newly set layout.
            binding.puzzle.addPieces(selectData.map { path ->
                BitmapFactory.decodeFile(path)
            })
        }
    }

    private fun initPuzzle() {
        val puzzleLayout = PuzzleUtils.getPuzzleLayout(0, 0, 0)
        binding.puzzle.apply {
            setPuzzleLayout(puzzleLayout)
            // Unlike the thumbnails, the main puzzle accepts touch.
            isTouchEnable = true
            setLineSize(4)
            lineColor = Color.BLACK
            selectedLineColor = Color.BLACK
            handleBarColor = Color.BLACK
            setAnimateDuration(300)
            setPiecePadding(10f)

            setPieceRadian(0f)
            setNeedDrawOuterLine(false)
            setNeedDrawLine(false)
            addPieces(selectData.map { path ->
                BitmapFactory.decodeFile(path)
            })
        }
    }

    private fun doPrint() = with(binding) {
        // The handling state is cleared and the view invalidated before the capture, so the bitmap
        // is drawn from that cleared state.
        puzzle.clearHandling()
        puzzle.invalidate()
        val bitmap = puzzle.drawToBitmap(Bitmap.Config.ARGB_8888)

        val photoPrinter = PrintHelper(this@PrinterImageArtPreviewActivity)
        // FIT scales the whole bitmap onto the page without cropping.
        photoPrinter.scaleMode = PrintHelper.SCALE_MODE_FIT
        // The title bar's text is used as the print job name.
        photoPrinter.printBitmap(titleBar.title, bitmap)
    }
}
