/*
 * A calculator screen that keeps two operands, their sign and percent flags and one pending
 * operator in activity fields. The key handlers edit whichever operand isEnterValue0 selects, and
 * each edit redraws the list so that its first row is the live expression and older history
 * follows. clickResult parses both operands as BigDecimal and computes with them. It then shows
 * the formatted result, adds "expression=result" to the front of history and carries the result
 * over as the next first operand. clickDaXie switches the shown result to Chinese capital money
 * wording. A picked image can replace the background, and an ad is loaded in onResume and
 * destroyed in onDestroy.
 */
package com.lansadex.module_tools.feature

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.PictureSelectorUtils
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.lansadex.module_tools.databinding.ActivityJiSuanQiBinding
import com.lansadex.module_tools.databinding.ItemJiSuanQiBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class JiSuanQiActivity :
    BaseActivity<BaseViewModel, ActivityJiSuanQiBinding>(ActivityJiSuanQiBinding::inflate) {
    /**
     * One dot flag shared by both operands, so it describes only the operand being typed. It is
     * reset when moving to the second operand and when a trailing dot is deleted.
     */
    private var isFloat = false
    /**
     * True after "=", so that the next digit starts a new first operand instead of appending to
     * the carried result.
     */
    private var isResult = false
    private var value0IsFu = false
    private var value0IsPercent = false
    private var value1IsFu = false
    private var value1IsPercent = false
    /**
     * Operands hold only digits and at most one point, with the sign and percent kept in the flags
     * above. An empty value0 is drawn and computed as "0".
     */
    private var value0 = ""
    private var value1 = ""

    /**
     * clickResult does nothing while this is none.
     */
    private var suanFa: SuanFa = SuanFa.none

    enum class SuanFa {
        none,
        jia,
        jian,
        cheng,
        chu;

        fun suanFaString(): String {
            return when (this) {
                none -> ""
                jia -> "+"
                jian -> "-"
                cheng -> "*"
                chu -> "÷"
            }
        }
    }

    /**
     * Chooses the operand that the digit, dot, sign, percent and delete keys change. It is true
     * until an operator key is pressed and becomes true again after "=".
     */
    private var isEnterValue0 = true

    /**
     * Newest entry first, because clickResult inserts at index 0.
     */
    private val history = mutableListOf<String>()

    /**
     * Non-empty only while the capital-money text is showing. Every edit clears it, so the toggle
     * starts from the number again.
     */
    private var resultZh = ""
    private var resultNum = ""


    /**
     * Up to five fraction digits, trailing zeros dropped, no grouping: 2.50000 prints as 2.5 and
     * 7.0 as 7, with a decimal point in every locale, as the keys type it.
     */
    private val decimalFormatter = DecimalFormat("#.#####", DecimalFormatSymbols.getInstance(Locale.ROOT))

    override fun initView() {
        setTopView(binding.titleBar)

        initAdapter()

        binding.tv0.setOnClickListener { clickNum("0") }
        binding.tv1.setOnClickListener { clickNum("1") }
        binding.tv2.setOnClickListener { clickNum("2") }
        binding.tv3.setOnClickListener { clickNum("3") }
        binding.tv4.setOnClickListener { clickNum("4") }
        binding.tv5.setOnClickListener { clickNum("5") }
        binding.tv6.setOnClickListener { clickNum("6") }
        binding.tv7.setOnClickListener { clickNum("7") }
        binding.tv8.setOnClickListener { clickNum("8") }
        binding.tv9.setOnClickListener { clickNum("9") }
        binding.tvDian.setOnClickListener { clickDot() }
        binding.tvDeng.setOnClickListener { clickResult() }
        binding.tvJia.setOnClickListener { clickSuanFa(SuanFa.jia) }
        binding.tvJian.setOnClickListener { clickSuanFa(SuanFa.jian) }
        binding.tvCheng.setOnClickListener { clickSuanFa(SuanFa.cheng) }
        binding.tvChu.setOnClickListener { clickSuanFa(SuanFa.chu) }
        binding.tvZhengFu.setOnClickListener { clickToggleFu() }
        binding.tvBaiFen.setOnClickListener { clickTogglePercent() }

        // Delete removes the last character; clear wipes all state, including history.
        binding.tvDel.setOnClickListener { clickDel() }
        binding.tvQingKongShuJu.setOnClickListener { clickClean() }
        binding.tvZhuTiHuanFu.setOnClickListener { changeTheme() }
        binding.tvDaXieZhuanHua.setOnClickListener { clickDaXie() }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        adapter = object : BindingRvAdapter<String, ItemJiSuanQiBinding>() {
            override fun onBind(holder: BaseBindingHolder, item: String) {
                (holder.binding as ItemJiSuanQiBinding).tv.text = item
            }

            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                return ItemJiSuanQiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
        // reverseLayout is true, so item 0, the live expression, sits at the bottom and older
        // history stacks above it.
        binding.rvHistory.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
        binding.rvHistory.adapter = adapter
    }


    private lateinit var adapter: BindingRvAdapter<String, ItemJiSuanQiBinding>

    @SuppressLint("NotifyDataSetChanged")
    private fun updateUIText() {
        val frontValue = StringBuilder()
        if (value0IsFu) {
            frontValue.append("-")
        }
        // Example: value0 "12" with both flags set is drawn as "-12%".
        frontValue.append(value0.ifEmpty { "0" })
        if (value0IsPercent) {
            frontValue.append("%")
        }

        if (isEnterValue0) {
            adapter.setNewData(mutableListOf(frontValue.toString()) + history)
        } else {
            val overValue = StringBuilder()
            // The sign and percent marks are only shown once the second operand has digits
            if (value1.isNotEmpty()) {
                if (value1IsFu) {
                    overValue.append("-")
                }
                overValue.append(value1)
                if (value1IsPercent) {
                    overValue.append("%")
                }
            }
            var txt = ""
            // Operands that carry a sign or percent are put in brackets, for example "(-3)+(50%)".
            if (value0IsFu || value0IsPercent) {
                txt += "(${frontValue})"
            } else {
                txt += frontValue
            }
            txt += suanFa.suanFaString()
            if (value1IsFu || value1IsPercent) {
                txt += "(${overValue})"
            } else {
                txt += overValue
            }
            adapter.setNewData(mutableListOf(txt) + history)
        }
    }

    private fun changeTheme() {
        // The picker opens only once storage permission is held, and only the first picked file is
        // decoded into the background view.
        PermissionUtils.doOnHasStoragePermission(
            this,
            doWhat = {
                PictureSelectorUtils.pickerPic(
                    this,
                    true,
                    doWhat = {
                        it.firstOrNull()?.let { img ->
                            val themeBitmap = BitmapFactory.decodeFile(img.realPath)
                            binding.ivTheme.setImageBitmap(themeBitmap)
                        }
                    })
            }
        )
    }

    private fun clickClean() {
        value0 = ""
        value1 = ""
        suanFa = SuanFa.none
        value0IsFu = false
        value1IsFu = false
        value0IsPercent = false
        value1IsPercent = false
        isFloat = false
        isResult = false
        isEnterValue0 = true
        history.clear()
        // The list receives the emptied history itself, so the live expression row disappears too.
        adapter.setNewData(history)
        resultZh = ""
        binding.tvResult.text = ""
    }

    private fun clickToggleFu() {
        resultZh = ""
        binding.tvResult.text = ""
        if (isEnterValue0) {
            value0IsFu = !value0IsFu
        } else {
            value1IsFu = !value1IsFu
        }
        updateUIText()
    }

    private fun clickTogglePercent() {
        resultZh = ""
        binding.tvResult.text = ""
        if (isEnterValue0) {
            value0IsPercent = !value0IsPercent
        } else {
            value1IsPercent = !value1IsPercent
        }
        updateUIText()
    }

    private fun clickDel() {
        resultZh = ""
        binding.tvResult.text = ""
        if (isEnterValue0) {
            // Deleting the point re-enables the dot key for this operand.
            if (value0.endsWith(".")) {
                isFloat = false
            }
            value0 = value0.dropLast(1)
        } else {
            if (value1.endsWith(".")) {
                isFloat = false
            }
            value1 = value1.dropLast(1)
        }
        updateUIText()
    }

    private fun clickNum(value: String) {
        if (isEnterValue0) {
            // After "=", value0 holds the carried result, so a digit replaces it instead of
            // extending it.
            if (isResult) {
                resultZh = ""
                isResult = false
                binding.tvResult.text = ""
                value0 = ""
            }
            // A lone "0" is replaced, so typing 0 and then 5 gives "5" and not "05". "0." is not
            // affected.
            if (value0 == "0") {
                value0 = value
            } else {
                value0 += value
            }
        } else {
            if (value1 == "0") {
                value1 = value
            } else {
                value1 += value
            }
        }

        updateUIText()
    }

    private fun clickDot() {
        if (isFloat) return
        isFloat = true
        if (isEnterValue0) {
            // A dot on an empty operand gives "0.", which still parses as a number later.
            value0 = value0.ifEmpty { "0" } + "."
        } else {
            value1 = value1.ifEmpty { "0" } + "."
        }
        updateUIText()
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun clickResult() {
        if (suanFa == SuanFa.none) return
        // "=" without a second operand reuses the first. For 3, +, = the value1 string becomes "3"
        // and the result is 6.
        if (value1 == "") {
            value1 = value0
        }
        isResult = true

        var big0 = value0.toBigDecimal()
        if (value0IsFu) {
            big0 = big0 * "-1".toBigDecimal()
        }
        if (value0IsPercent) {
            // The percent scaling comes after the sign, so "-" with "50%" gives -0.5.
            big0 *= "0.01".toBigDecimal()
        }

        var big1 = value1.toBigDecimal()
        if (value1IsFu) {
            big1 = big1 * "-1".toBigDecimal()
        }
        if (value1IsPercent) {
            big1 *= "0.01".toBigDecimal()
        }
        // Dividing by zero has no result: the expression stays as typed.
        if (suanFa == SuanFa.chu && big1.signum() == 0) {
            isResult = false
            showToast("除数不能为0")
            return
        }

        // Addition, subtraction and multiplication are rounded only by the formatter, to five
        // fraction digits with its default half-even mode.
        val result = when (suanFa) {
            SuanFa.none -> ""
            SuanFa.jia -> decimalFormatter.format(big0 + big1)
            SuanFa.jian -> decimalFormatter.format(big0 - big1)
            SuanFa.cheng -> decimalFormatter.format(big0 * big1)
            // Division is first cut to five decimals with half-up rounding, so 2 ÷ 3 gives
            // 0.66667.
            SuanFa.chu -> decimalFormatter.format(
                big0.divide(
                    big1,
                    5,
                    RoundingMode.HALF_UP
                )
            )
        }

        // The expression is rebuilt here after value1 may have been copied from value0, so the
        // finished expression shows both operands.
        val frontValue = StringBuilder()
        if (value0IsFu) {
            frontValue.append("-")
        }
        frontValue.append(value0.ifEmpty { "0" })
        if (value0IsPercent) {
            frontValue.append("%")
        }

        val overValue = StringBuilder()
        if (value1IsFu) {
            overValue.append("-")
        }
        overValue.append(value1.ifEmpty { "0" })

        if (value1IsPercent) {
            overValue.append("%")
        }

        var txt = ""
        if (value0IsFu || value0IsPercent) {
            txt += "(${frontValue})"
        } else {
            txt += frontValue
        }
        txt += suanFa.suanFaString()
        if (value1IsFu || value1IsPercent) {
            txt += "(${overValue})"
        } else {
            txt += overValue
        }


        binding.tvResult.text = result
        resultNum = result
        resultZh = ""
        // The list shows the bare expression while the result sits in tvResult. The
        // "expression=result" entry appears in the list only at the next redraw.
        adapter.setNewData(mutableListOf(txt) + history)

        history.add(0, "$txt=$result")

        // The result becomes the first operand of the next calculation
        value0 = result.replace(",", "")
        value1 = ""
        // The sign moves into the flag so that value0 holds digits only: result "-2.5" gives
        // value0 "2.5" and value0IsFu true.
        value0IsFu = result.startsWith("-")
        if (value0IsFu) {
            value0 = value0.replace("-", "")
        }
        value1IsFu = false
        value0IsPercent = false
        value1IsPercent = false
        // Follows the carried result, so a result such as "2.5" cannot get a second point.
        isFloat = result.contains(".")
        isEnterValue0 = true
    }


    /** Switches the shown result between the number and its Chinese capital money form. */
    private fun clickDaXie() {
        // There is nothing to convert before a result is shown.
        if (binding.tvResult.text.isEmpty()) return
        if (resultZh.isEmpty()) {
            resultZh = daXie(resultNum)
            binding.tvResult.text = resultZh
        } else {
            resultZh = ""
            binding.tvResult.text = resultNum
        }
    }

    /**
     * The money form: 拾佰仟 inside each group of four digits, 万 and 亿 after the groups, one 零
     * for a run of zeros between non-zero digits, then 角 and 分 (further decimals dropped) or 整.
     */
    private fun daXie(number: String): String {
        val digits = "零壹贰叁肆伍陆柒捌玖"
        val units = listOf("", "拾", "佰", "仟")
        val value = number.toBigDecimal()
        // The value is cut, not rounded, to fen, and the sign is handled apart as 负: 0.66667
        // becomes "0.66".
        val plain = value.abs().setScale(2, RoundingMode.DOWN).toPlainString()
        val whole = plain.substringBefore(".")
        val text = StringBuilder(if (value.signum() < 0) "负" else "")
        var zero = false
        var groupHasDigit = false
        // position counts digits from the right, so position % 4 picks 拾, 佰 or 仟 inside a group.
        // For "1005" the result is 壹仟零伍, because the run of zeros produces a single 零 before 伍.
        whole.forEachIndexed { index, c ->
            val position = whole.length - 1 - index
            if (c == '0') {
                zero = true
            } else {
                if (zero) text.append('零')
                zero = false
                groupHasDigit = true
                text.append(digits[c - '0']).append(units[position % 4])
            }
            // A group marker is added only when that group had a non-zero digit. For 100000000,
            // position 8 gives group 2 and so "亿", while the all-zero group at position 4 adds no
            // 万: 壹亿元整.
            if (position % 4 == 0 && position > 0 && groupHasDigit) {
                val group = position / 4
                // An odd group adds 万, and each pair of groups adds 亿: group 1 is 万, group 2 is 亿
                // and group 3 is 万亿.
                text.append(if (group % 2 == 1) "万" else "").append("亿".repeat(group / 2))
                groupHasDigit = false
            }
        }
        // A zero whole part appends no digits in the loop, so 零 is written here: 0.5 gives 零元伍角.
        if (whole == "0") text.append('零')
        text.append('元')
        val jiao = plain[plain.length - 2] - '0'
        val fen = plain[plain.length - 1] - '0'
        if (jiao == 0 && fen == 0) return text.append('整').toString()
        // When jiao is zero but fen is not, 零 stands in for it: 1.05 gives 壹元零伍分.
        text.append(if (jiao == 0) "零" else "${digits[jiao]}角")
        if (fen != 0) text.append(digits[fen]).append('分')
        return text.toString()
    }

    private fun clickSuanFa(value: SuanFa) {
        // An operator pressed with no first operand starts from 0.
        if (value0 == "") {
            value0 = "0"
        }
        resultZh = ""
        binding.tvResult.text = ""
        // A trailing point is dropped once an operator is chosen: "5." becomes "5".
        value0 = value0.removeSuffix(".")
        value1 = value1.removeSuffix(".")
        suanFa = value
        // Pressing another operator while the second operand is being typed only swaps the
        // operator and keeps value1 and its dot state.
        if (isEnterValue0) {
            isEnterValue0 = false
            isFloat = false
        }
        updateUIText()
    }

    override fun onDestroy() {
        super.onDestroy()

        destroyInformationFlowAd(this)
    }

    /**
     * The ad is loaded again on each resume into the binding's ad view, and onDestroy releases it.
     */
    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(this, binding.ad)
    }

}
