/*
 * One PDF file's path, name, size text and modification time.
 */
package com.example.module_pdf.model.data

data class PDFData(
    val path: String,
    val name: String,
    val size: String,
    val modifiedDate: Long,
    val modifiedDateMap: String
)
