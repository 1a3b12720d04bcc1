/*
 * Closes resources while only printing any IOException, copies streams in 1024-byte chunks with
 * optional progress callbacks, and reads a whole stream into a String or byte array. loadBytes
 * builds on the two-argument copyStream, which hands off to the four-argument one, and then
 * releases its buffer through closeQuietly. The copy and load methods leave the caller's input and
 * output streams open, so the caller must close them.
 */
package com.bribelia.module_base.util.file

import android.text.TextUtils
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.Reader
import java.io.StringWriter
import java.io.Writer
import java.net.ServerSocket
import java.util.zip.ZipFile

/**
 * IO工具类，封装常用IO方法
 */
object IoUtils {
    /**
     * 流末尾标识
     */
    const val END_OF_STREAM = -1

    /**
     * 缓存大小
     */
    const val BUFFER_SIZE = 1024

    /**
     * 解决IOException exception
     *
     * @param closeable 需要处理的对象
     */
    fun closeQuietly(closeable: Closeable?) {
        // A null argument does nothing, and a failing close only prints its stack trace, so the
        // caller never sees the exception.
        try {
            closeable?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 解决Socket营造的IOException
     *
     * @param socket 需要处理的 [ServerSocket]对象
     */
    fun closeQuietly(socket: ServerSocket?) {
        try {
            socket?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 处理ZipFile对象释放IOException
     *
     * @param file 需要处理的 [ZipFile] 对象
     */
    fun closeQuietly(file: ZipFile?) {
        try {
            file?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 输入流读写进度定义
     */
    interface ProgressListener {
        /**
         * 进度
         * @param progressBytes 当前进度
         * @param totalBytes  总量
         */
        fun progress(progressBytes: Long, totalBytes: Long)
    }

    /**
     * 流拷贝
     *
     * @param input  输入流
     * @param output 输出流
     * @throws IOException 异常
     */
    @Throws(IOException::class)
    fun copyStream(input: InputStream, output: OutputStream) {
        // A total of -1 marks the size as unknown, and the null listener means no progress is
        // reported.
        copyStream(input, output, -1L, null)
    }

    /**
     * 流拷贝
     *
     * @param input         输入流
     * @param output        输出流
     * @param totalBytes    总量
     * @param progressListener 进度监听
     * @throws IOException 异常
     */
    @Throws(IOException::class)
    fun copyStream(
        input: InputStream,
        output: OutputStream,
        totalBytes: Long,
        progressListener: ProgressListener?
    ) {
        var progressBytes = 0L
        val buffer = ByteArray(BUFFER_SIZE)
        var bytesRead: Int
        // Only -1 ends the loop, so a read that returns 0 bytes loops again instead of stopping.
        while (input.read(buffer).also { bytesRead = it } != -1) {
            output.write(buffer, 0, bytesRead)
            progressBytes += bytesRead.toLong()
            // The count is cumulative: a 2500-byte stream read in full buffers reports 1024, 2048,
            // then 2500, always with the same totalBytes.
            progressListener?.progress(progressBytes, totalBytes)
        }
    }

    /**
     * 加載内容
     *
     * @param stream 流
     * @param encode 编码
     * @return 字符串
     */
    @JvmOverloads
    @Throws(IOException::class)
    fun loadContent(stream: InputStream?, encode: String? = null): String {
        if (stream == null) {
            throw IllegalArgumentException("stream may not be null.")
        }
        var charsetName = encode
        // A null or empty encode falls back to the file.encoding system property, and to "utf-8"
        // when that property is unset.
        if (TextUtils.isEmpty(encode)) {
            charsetName = System.getProperty("file.encoding", "utf-8")
        }
        val reader: Reader = InputStreamReader(stream, charsetName)
        val writer: Writer = StringWriter()
        val chars = CharArray(BUFFER_SIZE * 4)
        var l: Int
        // Reads up to 4096 chars at a time until read returns -1.
        while (reader.read(chars).also { l = it } > 0) {
            writer.write(chars, 0, l)
        }
        return writer.toString()
    }

    /**
     * 加載流字节
     *
     * @param inputStream 输入流
     * @return 字节数组
     */
    fun loadBytes(inputStream: InputStream): ByteArray? {
        val output = ByteArrayOutputStream()
        return try {
            copyStream(inputStream, output)
            output.toByteArray()
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } finally {
            closeQuietly(output)
        }
    }
}
