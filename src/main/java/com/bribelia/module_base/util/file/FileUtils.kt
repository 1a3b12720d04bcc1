package com.bribelia.module_base.util.file

import java.io.File

/**
 * 文件工具类
 */
object FileUtils {

    /**
     * Writes [content] as UTF-8 into [file], after what it holds when [append] is true, creating
     * the file and its folders first. Returns false when the write failed.
     */
    fun writeFile(file: File, content: String, append: Boolean): Boolean = try {
        file.parentFile?.mkdirs()
        if (append) file.appendText(content) else file.writeText(content)
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    fun writeToFile(file: File, content: String, append: Boolean): Boolean = writeFile(file, content, append)

    fun writeStringToFile(file: File, content: String, append: Boolean): Boolean = writeFile(file, content, append)
}
