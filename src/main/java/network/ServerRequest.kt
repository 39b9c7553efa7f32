/*
 * Makes one blocking HTTP call from its constructor. It encodes the pairs as a form body, writes
 * it, then reads the status and the response text into succeeded and body. There is nothing to
 * call afterwards: callers build the object and read its properties.
 */
package network

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Sends keys and values, paired by position, as form fields and keeps the answer. It blocks, so it
 * runs off the main thread. Any I/O failure leaves succeeded false and body null.
 */
class ServerRequest(url: String, method: String, keys: Array<String>, values: Array<out String?>) {
    var succeeded = false
        private set
    var body: String? = null
        private set
    val hasBody get() = !body.isNullOrEmpty()

    init {
        try {
            // Pairs are matched by index, so values needs at least as many entries as keys. A null
            // value sends an empty field: keys a, b with values "x y", null give a=x+y&b=.
            val form = keys.indices.joinToString("&") {
                URLEncoder.encode(keys[it], "UTF-8") + "=" + URLEncoder.encode(values[it] ?: "", "UTF-8")
            }
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(form.toByteArray()) }
            succeeded = connection.responseCode in 200..299
            body = (if (succeeded) connection.inputStream else connection.errorStream)
                ?.bufferedReader()?.use { it.readText() }
            connection.disconnect()
        } catch (e: IOException) {
        }
    }
}
