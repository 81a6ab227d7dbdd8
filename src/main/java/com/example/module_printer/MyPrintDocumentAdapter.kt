/*
 * Sends the raw bytes of the file at fileName, unchanged, to the print framework as one document.
 * The framework calls onLayout first, and onWrite afterwards. onLayout returns a document-type
 * PrintDocumentInfo with no page count set and marks the layout as changed. onWrite then copies
 * the file into the supplied descriptor in 1 KB chunks and reports every page as written.
 * Cancellation is checked only in onLayout.
 */
package com.example.module_printer

import android.content.Context
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo

import com.lansadex.lib_base.utils.LoggerUtils

import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * MyPrintDocumentAdapter表示具打印数据的类，
 * 把fileName指向的文件内容写到ParcelFileDescriptor中进行打印。
 *
 */
class MyPrintDocumentAdapter(
    private val context: Context,
    private val fileName: String,
) : PrintDocumentAdapter() {


    //onLayout方法
    //当新的打印选项的配置被选中时被调用，这些操作包括选择打印机、页面大小、页面方向等。通过callback.onLayoutFinished()返回一个PrintDocumentInfo对象
    override fun onLayout(
        oldAttributes: PrintAttributes?,
        newAttributes: PrintAttributes,
        cancellationSignal: CancellationSignal?,
        callback: LayoutResultCallback,
        extras: Bundle?
    ) {
        // The method reports the cancellation and returns before building any info, so the layout
        // gets just one result callback.
        if (cancellationSignal?.isCanceled == true) {
            callback.onLayoutCancelled()
            return
        }
        // Return print information.
        val info = PrintDocumentInfo.Builder("name")
            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
            .build()

        // Content layout reflow is complete.
        callback.onLayoutFinished(info, true)
    }

    // onWrite方法
    //   当Android系统需要“写”文档时被调用，打开由destination参数提供的ParcelFileDescriptor，并在其中写上数据。
    override fun onWrite(
        pages: Array<PageRange>,
        destination: ParcelFileDescriptor,
        cancellationSignal: CancellationSignal?,
        callback: WriteResultCallback
    ) {

        // Both streams start as null so the finally block can close whichever of them was actually
        // opened, even if an exception stops setup partway.
        var input: InputStream? = null
        var output: OutputStream? = null

        try {

            // fileName is opened as a plain file path; if it is missing, FileNotFoundException is
            // caught below and the write is reported as failed.
            input = FileInputStream(fileName)
            output = FileOutputStream(destination.fileDescriptor)

            // Example: a 2500-byte file is read as 1024, 1024 and then 452 bytes; the next read
            // returns -1 and the loop ends.
            val buf = ByteArray(1024)
            var bytesRead: Int = 0

            //将源文件content不断的写入到打印机接口的文件当中
            while (input.read(buf).also { bytesRead = it } > 0) {
                // Only bytesRead bytes are written, so the last short chunk does not carry
                // leftover bytes from the previous read.
                output.write(buf, 0, bytesRead)
            }

            //所有页面均已写入
            callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))

        } catch (e: FileNotFoundException) {
            // FileNotFoundException is a subclass of IOException, so it must be caught before the
            // general clause. Both report failure with the exception message, which may be null.
            LoggerUtils.d("导出异常")
            callback.onWriteFailed(e.message)
        } catch (e: IOException) {
            LoggerUtils.d("导出异常")
            callback.onWriteFailed(e.message)
        } finally {
            // Each close has its own try, so a failure closing the output still lets the input
            // close. Close errors are only logged because the write callback has already fired.
            try {
                if (output != null) {
                    output.close()
                }
            } catch (e: IOException) {
                LoggerUtils.d("导出异常")
            }
            try {
                if (input != null) {
                    input.close()
                }
            } catch (e: IOException) {
                LoggerUtils.d("导出异常")
            }
        }
    }
}
