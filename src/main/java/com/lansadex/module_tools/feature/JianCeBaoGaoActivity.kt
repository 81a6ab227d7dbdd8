/*
 * Shows a noise measurement report. start parks the max, average and min decibel values in
 * companion fields and then launches the activity. initView reads them back, picks a description
 * by bracketing the average, and opens a dialog listing every range from jianCeBaoGaoReadMe. The
 * values are not carried in the intent, so each start call overwrites the previous ones.
 */
package com.lansadex.module_tools.feature

import android.content.Context
import android.graphics.Color
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.click
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.DialogUtils
import com.lansadex.module_tools.R
import com.lansadex.module_tools.databinding.DecibelActivityJianCeBaoGaoBinding
import com.lansadex.module_tools.databinding.DecibelDialogFenBeiShuoMingBinding
import com.lansadex.module_tools.databinding.DecibelItemFenBeiShuoMingBinding

class JianCeBaoGaoActivity : BaseActivity<BaseViewModel, DecibelActivityJianCeBaoGaoBinding>(
    DecibelActivityJianCeBaoGaoBinding::inflate
) {
    /**
     * These fields are process-wide statics, so an activity recreated after the process is killed
     * reads the default 0 for all three.
     */
    companion object {
        private var dbAvg = 0
        private var dbMax = 0
        private var dbMin = 0
        fun start(
            context: Context?,
            dbMax: Int,
            dbAvg: Int,
            dbMin: Int,
        ) {
            // The fields are assigned before goActivity so that initView, which runs later, sees
            // the new readings.
            this.dbAvg = dbAvg
            this.dbMax = dbMax
            this.dbMin = dbMin
            context?.goActivity(JianCeBaoGaoActivity::class.java)
        }
    }

    override fun initView() {
        setTopView(binding.titleBar)

        binding.tvDate.text =
            DateTimeUtils.toDateTime(System.currentTimeMillis(), "检测时间：yyyy/MM/dd  HH:mm")
        binding.tvDbMax.text = dbMax.toString()
        binding.tvDbAvg.text = dbAvg.toString()
        binding.tvDbMin.text = dbMin.toString()
        // Each half-open range maps to the same index in jianCeBaoGaoReadMe, so the table order
        // must stay in step. For example, an average of 65 falls in 60..<70 and shows entry 3. An
        // average of 120 or more, or any negative value, reaches else and shows entry 7.
        binding.tvResult.text = when (dbAvg) {
            in 0..<20 -> jianCeBaoGaoReadMe[0].second
            in 20..<40 -> jianCeBaoGaoReadMe[1].second
            in 40..<60 -> jianCeBaoGaoReadMe[2].second
            in 60..<70 -> jianCeBaoGaoReadMe[3].second
            in 70..<90 -> jianCeBaoGaoReadMe[4].second
            in 90..<100 -> jianCeBaoGaoReadMe[5].second
            in 100..<120 -> jianCeBaoGaoReadMe[6].second
            else -> {
                jianCeBaoGaoReadMe[7].second
            }
        }
        binding.titleBar.setRightTextClick {
            // The dialog is made non-cancelable, so only the tvOk handler closes it. Its rows come
            // from the same table used for tvResult.
            DialogUtils.createCustomDialog<DecibelDialogFenBeiShuoMingBinding>(
                R.layout.decibel_dialog_fen_bei_shuo_ming
            ) { dialogBinding, dialog ->
                dialogBinding.rv.adapter =
                    AdapterUtils.createBindingAdapter<Pair<String, String>, DecibelItemFenBeiShuoMingBinding> { item, _ ->
                        tv0.text = item.first
                        tv1.text = item.second
                    }.apply { setNewData(jianCeBaoGaoReadMe) }
                dialogBinding.tvOk.click {
                    dialog.dismiss()
                }
            }.setCancelable(false).setMaskColor(Color.parseColor("#77000000"))
        }

    }

}

/**
 * Each pair is a range label and its description, and the when in initView addresses indices 0 to
 * 7 directly.
 */
var jianCeBaoGaoReadMe: List<Pair<String, String>> = listOf(
    "0-20分贝" to "很静，几乎听不到",
    "20-40分贝" to "安静，犹如轻声语",
    "40-60分贝" to "一般普通室内谈话",
    "60-70分贝" to "很静，吵闹有损神经",
    "70-90分贝" to "很吵,神经细胞受到破坏",
    "90-100分贝" to "吵闹加剧，听力受损",
    "100-120分贝" to "难以忍受，几分钟可暂时致聋",
    "120以上分贝" to "脑袋都要炸了"
)
