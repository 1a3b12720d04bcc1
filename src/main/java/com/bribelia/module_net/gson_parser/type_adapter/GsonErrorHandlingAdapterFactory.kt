package com.bribelia.module_net.gson_parser.type_adapter

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import timber.log.Timber

/**
 * Makes a value of the wrong JSON type read as null instead of failing the whole answer: a field
 * the server sends as "abc" where a number is declared is left at its default, and the rest of
 * the object is still read. Writing is unchanged.
 */
class GsonErrorHandlingAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        val delegate = gson.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T?) = delegate.write(out, value)

            override fun read(reader: JsonReader): T? {
                // The value is taken whole first, so a failure leaves the reader after it.
                val element = JsonParser.parseReader(reader)
                return try {
                    delegate.fromJsonTree(element)
                } catch (e: Exception) {
                    if (e !is JsonParseException && e !is IllegalStateException && e !is NumberFormatException &&
                        e !is UnsupportedOperationException
                    ) throw e
                    Timber.tag("GsonParser").w("解析 $type 异常，值为：$element")
                    null
                }
            }
        }
    }
}
