/*
 * Shows a list of six photo-editing feature cards under an information-flow ad and opens the
 * matching screen when a card is tapped. Each CardData carries display text, an optional badge and
 * an XiuTuFeature value. The click listener passes that value to route, which picks the
 * destination. Four features share ImageEditActivity with different PTuMode values, and two open
 * their own activities.
 */
package com.lansadex.module_kaman_player2

import android.view.View

import androidx.annotation.DrawableRes

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module_kaman.ui.CropActivity
import com.lansadex.module_kaman.ui.PintuActivity
import com.lansadex.module_kaman.ui.edit.ImageEditActivity
import com.lansadex.module_kaman.ui.edit.PTuMode
import com.lansadex.module_kaman_player2.databinding.Player2FragmentXiutuBinding
import com.lansadex.module_kaman_player2.databinding.Player2ItemXiutuBinding

class XiuTuFragment : BaseFragment<BaseViewModel, Player2FragmentXiutuBinding>(
    Player2FragmentXiutuBinding::inflate
) {
    override fun initView() {
        // The ad is set up from the binding before the list is built.
        initInformationFlowAd(binding.ad)

        // The badge's visibility follows showIcon alone; its image is set only when iconId is not
        // null.
        val adapter = AdapterUtils.createBindingAdapter<CardData, Player2ItemXiutuBinding> { item, _ ->
            tvTitle.text = item.title
            tvDesc.text = item.desc
            tvPinyin.text = item.pinyin
            ivIcon.visibility = if (item.showIcon) View.VISIBLE else View.GONE
            item.iconId?.let { ivIcon.setImageResource(it) }
        }
        // The listener receives the clicked CardData, and only its feature value decides where to
        // go.
        adapter.setOnClickListener {
            route(it.xiuTuFeature)
        }

        binding.rv.adapter = adapter

        // Only the first three cards set showIcon and a badge resource; the rest rely on the
        // defaults, which hide the badge.
        val data = listOf(
            CardData(
                "抠图", "一键智能抠图", "KOU TU", XiuTuFeature.KouTu,
                true, R.mipmap.player2_kaman_icon_hot
            ),
            CardData(
                "滤镜", "多种美颜滤镜", "LV JING", XiuTuFeature.LVJing, true,
                R.mipmap.player2_kaman_icon_hot
            ),
            CardData(
                "贴纸", "趣味个性贴纸", "TIE ZHI", XiuTuFeature.TieZhi, true,
                R.mipmap.player2_kaman_icon_new
            ),
            CardData("文字", "添加趣味文字", "WEN ZI", XiuTuFeature.WenZi),
            CardData("裁剪", "随心自由裁剪", "CAI JIAN", XiuTuFeature.CaiJian),
            CardData("拼图", "拼出完美图片", "PIN TU", XiuTuFeature.PinTu),
        )

        adapter.setNewData(data)
    }


    /**
     * Each feature has one branch: the four editing modes reuse ImageEditActivity with a PTuMode,
     * while cropping and collage go straight to their own activities.
     */
    private fun route(xiuTuFeature: XiuTuFeature) {
        when (xiuTuFeature) {
            XiuTuFeature.KouTu -> ImageEditActivity.start(requireContext(), PTuMode.KouTu)
            XiuTuFeature.LVJing -> ImageEditActivity.start(requireContext(), PTuMode.LvJing)
            XiuTuFeature.TieZhi -> ImageEditActivity.start(requireContext(), PTuMode.TieZhi)
            XiuTuFeature.WenZi -> ImageEditActivity.start(requireContext(), PTuMode.WenZi)
            XiuTuFeature.CaiJian -> goActivity(CropActivity::class.java)
            XiuTuFeature.PinTu -> goActivity(PintuActivity::class.java)
        }
    }

    /**
     * A new constant also needs a card in the list and a branch in route to be reachable and
     * routed.
     */
    enum class XiuTuFeature {
        KouTu,
        LVJing,
        TieZhi,
        WenZi,
        CaiJian,
        PinTu,
    }

    /**
     * showIcon defaults to false and iconId to null, so a plain card needs only the four leading
     * fields.
     */
    data class CardData(
        val title: String,
        val desc: String,
        val pinyin: String,
        val xiuTuFeature: XiuTuFeature,
        val showIcon: Boolean = false,
        @DrawableRes val iconId: Int? = null
    )
}
