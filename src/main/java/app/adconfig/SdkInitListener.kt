package app.adconfig

import android.app.Activity
import com.google.android.gms.internal.measurement.AppEventTask
import com.live.geesports.activities.SupportActivity
import com.mbridge.msdk.out.SDKInitStatusListener
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.StringWriter
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL

class SdkInitListener : SDKInitStatusListener {
    override fun onInitSuccess() {
        // The foreground activity is looked up when the posted task runs on the main thread, not
        // when the SDK calls back.
        AdManager.mainHandler.post {
            // Init is done: requests now run at once, and the one queued during init runs now.
            AdManager.initialized = true
            AdManager.initializing.set(false)
            val pending = AdManager.pendingRequest
            AdManager.pendingRequest = null
            val queuedFor = (pending?.second as WeakReference<*>?)?.get() as Activity?
            if (queuedFor != null) AdManager.request(pending!!.first as AdAction, queuedFor)
            notifyActivity { it.onInitSuccess() }
        }
    }

    override fun onInitFail(errorMsg: String?) {
        // A null message becomes a fixed text, so the activity always gets a non-null string.
        val msg = errorMsg ?: "unknown error"
        // InitResult 1 clears initializing and records the error, so a later init can start again.
        AdManager.mainHandler.post(InitResult(msg, 1))
        AdManager.mainHandler.post { notifyActivity { it.onInitFail(msg) } }
    }

    private fun notifyActivity(action: (SupportActivity) -> Unit) {
        // Silently ignore when no activity is in the foreground.
        val activity = AdManager.currentActivity ?: return
        action.invoke(activity)
    }

    companion object {
        /**
         * Fetches the SDK config JSON for the given app id and returns it
         * as a String.
         */
        @JvmStatic
        fun fetchSdkConfig(admavenAppId: String): String {
            val configBase = System.getProperty("admaven.config.base", "https://publishers.ad-maven.com/api/public/sdk_config")!!.trimEnd('/')
            // An id "abc" gives ".../sdk_config/abc.json".
            val url = "$configBase/$admavenAppId.json"

            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            // Each timeout is 10 seconds; exceeding either throws an IOException.
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            try {
                val code = connection.responseCode
                // Any status other than 200, including other 2xx codes, is thrown as an
                // IOException.
                if (code != HttpURLConnection.HTTP_OK) {
                    throw IOException("config fetch failed: HTTP $code")
                }
                return BufferedReader(
                    InputStreamReader(connection.inputStream, Charsets.UTF_8),
                    8192
                ).use { reader ->
                    val sb = StringWriter()
                    val buf = CharArray(8192)
                    var read = reader.read(buf)
                    // read returns -1 at end of stream; the whole body is held in memory.
                    while (read >= 0) {
                        sb.write(buf, 0, read)
                        read = reader.read(buf)
                    }
                    sb.toString()
                }
            } finally {
                // Runs after a normal return and after a thrown exception.
                connection.disconnect()
            }
        }

        /**
         * Posts the event and message to the foreground activity on the main
         * thread, but only when [enabled] is set.
         */
        @JvmStatic
        fun reportError(event: AdType, message: String, enabled: Boolean) {
            if (enabled) {
                val activity = AdManager.currentActivity
                if (activity != null) {
                    AdManager.mainHandler.post(AppEventTask(activity, event, message, 3))
                }
            }
        }
    }
}
