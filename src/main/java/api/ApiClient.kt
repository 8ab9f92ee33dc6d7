/*
 * Creates and caches one Retrofit instance for the current base URL and hands out service proxies
 * from it. Every answer is read by EnvelopeConverterFactory, which takes apart the ret, msg and
 * data envelope and decodes data as the type argument of ApiResponse in the service method.
 * Callbacks of enqueued calls run on the main looper through MainThreadExecutor. When the base URL
 * property changes, the next retrofit() call builds a new instance, and services created earlier
 * keep the old one.
 */
package api

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.selrolia.play.entity.SimpleReturn
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.Executor

/**
 * Builds the Retrofit services of the app. The base URL is a setting: the system property
 * `selrolia.baseUrl`, by default this machine's backend stand-in at http://127.0.0.1:8321/. It
 * is read on every call, so a run or a test can point the app at another server before it
 * sends anything. Answers are handed back on the main thread.
 */
object ApiClient {

    /**
     * The property is read on every baseUrl() call, so calling System.setProperty before a request
     * is enough to redirect it.
     */
    const val BASE_URL_PROPERTY = "selrolia.baseUrl"
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8321/"

    val gson: Gson = Gson()

    /**
     * The cached instance is reused only while its base URL equals the current setting, and it is
     * guarded by the lock of retrofit().
     */
    private var retrofit: Retrofit? = null

    fun baseUrl(): String {
        // The value is trimmed first, so a value of only whitespace counts as unset and falls back
        // to the default.
        val url = System.getProperty(BASE_URL_PROPERTY)?.trim()
        val base = if (url.isNullOrEmpty()) DEFAULT_BASE_URL else url
        // Retrofit resolves the services against the base URL's directory.
        return if (base.endsWith("/")) base else "$base/"
    }

    @Synchronized
    fun retrofit(): Retrofit {
        val url = baseUrl()
        val current = retrofit
        if (current != null && current.baseUrl().toString() == url) return current
        return Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(EnvelopeConverterFactory(gson))
            .callbackExecutor(MainThreadExecutor)
            .build()
            .also { retrofit = it }
    }

    fun <S> create(service: Class<S>): S = retrofit().create(service)

    private object MainThreadExecutor : Executor {
        private val handler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            handler.post(command)
        }
    }

    /**
     * Reads an answer declared as ApiResponse<X>: the envelope by hand, then data as X (the
     * type written in ApiService, so the entity type reaches Gson).
     */
    private class EnvelopeConverterFactory(private val gson: Gson) : Converter.Factory() {
        override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit,
        ): Converter<ResponseBody, *>? {
            // Returning null passes any other return type on to the next factory. With no other
            // factory registered, Retrofit rejects such a method.
            if (type !is ParameterizedType || type.rawType != ApiResponse::class.java) return null
            // This is the full declared type, for example BaseListInfo<VideoInfo>, so Gson decodes
            // the items as VideoInfo and not as maps.
            val dataType = type.actualTypeArguments[0]
            return Converter<ResponseBody, ApiResponse<Any>> { body ->
                body.use { parse(it.string(), dataType) }
            }
        }

        private fun parse(text: String, dataType: Type): ApiResponse<Any> {
            // Malformed JSON becomes null here, so it turns into a ret -1 answer instead of a
            // failed call.
            val root = try {
                gson.fromJson(text, JsonElement::class.java)
            } catch (e: JsonParseException) {
                null
            }
            if (root == null || !root.isJsonObject) {
                return ApiResponse(-1, null, "Unreadable answer from the server")
            }
            val envelope = root.asJsonObject
            // A missing or non-numeric ret becomes -1 and never counts as success, while a string
            // "200" is accepted.
            val ret = envelope.intOrNull("ret") ?: -1
            val msg = envelope.stringOrNull("msg")
            val dataElement = envelope.get("data")
            // For example, {"ret":200,"msg":"ok"} with no data ends here, and isSuccess is false.
            if (ret != ApiResponse.RET_OK || dataElement == null || dataElement.isJsonNull) {
                return ApiResponse(ret, null, msg)
            }
            if (dataElement.isJsonObject && !carriesStatus(dataType)) {
                val data = dataElement.asJsonObject
                if (data.stringOrNull("status") == "fail") {
                    // The text falls back from desc to msg to "", so failure is never null on this
                    // path and isSuccess is false.
                    return ApiResponse(ret, null, msg, data.stringOrNull("desc") ?: msg ?: "")
                }
            }
            // A data shape that does not fit the type throws here, unlike unreadable text above,
            // and Retrofit reports the call as failed.
            val data: Any? = gson.fromJson(dataElement, dataType)
            return ApiResponse(ret, data, msg)
        }

        /** Whether the entity hands a business outcome to its caller (SimpleReturn does). */
        private fun carriesStatus(dataType: Type): Boolean {
            val raw = when (dataType) {
                is Class<*> -> dataType
                is ParameterizedType -> dataType.rawType as? Class<*>
                else -> null
            }
            return raw != null && SimpleReturn::class.java.isAssignableFrom(raw)
        }

        private fun JsonObject.intOrNull(key: String): Int? {
            val element = get(key)
            return if (element != null && element.isJsonPrimitive) element.asJsonPrimitive.let { p ->
                if (p.isNumber) p.asInt else p.asString.toIntOrNull()
            } else null
        }

        private fun JsonObject.stringOrNull(key: String): String? {
            val element = get(key)
            // A number or boolean primitive reads as its text, and an object or array gives null.
            return if (element != null && element.isJsonPrimitive) element.asString else null
        }
    }
}
