package com.example.module_printer

/**
 * Selects which card the preview screen prints; it is passed through
 * PrinterCardPreviewActivity.start.
 */
enum class PrinterCardPreviewType {
    ShenFenZheng,//身份证
    JiaShiZheng,//驾驶证
    YinHangKa,//银行卡
}
