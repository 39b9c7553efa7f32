package selnolin.tiradanegro.tarotnegro

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.sun.net.httpserver.HttpServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.net.URL
import java.net.URLStreamHandler
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/** Runs the main looper, its clock keeping pace, while Glide and the app's worker threads finish. */
fun settle(rounds: Int = 10) {
    repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30))
        Thread.sleep(30)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Starts MainActivity as the launcher does and lets the menu settle. */
fun startApp(): MainActivity {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    settle()
    return activity
}

fun MainActivity.host() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

/** The screen the navigation graph shows now. */
fun MainActivity.screenFragment(): Fragment = host().childFragmentManager.primaryNavigationFragment!!

/** Runs the main looper until condition holds, for at most about ten seconds. */
fun settleUntil(condition: () -> Boolean) {
    repeat(300) {
        if (condition()) return
        settle(1)
    }
}

/**
 * Answers the app's https requests on this machine instead of the hosts it names. A request whose path
 * ends with held waits for release(); errors collects what the app's other threads throw uncaught.
 */
class TestServer(status: Int, answer: String, private val held: String? = null) {
    @Volatile var lastForm = ""
    val answered = AtomicInteger()
    val errors = CopyOnWriteArrayList<Throwable>()
    private val gate = CountDownLatch(1)
    private val uncaught = Thread.getDefaultUncaughtExceptionHandler()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        executor = Executors.newCachedThreadPool()
        createContext("/") {
            if (held != null && it.requestURI.path.endsWith(held)) gate.await(10, TimeUnit.SECONDS)
            lastForm = it.requestBody.bufferedReader().readText()
            val bytes = answer.toByteArray()
            it.sendResponseHeaders(status, bytes.size.toLong())
            it.responseBody.use { out -> out.write(bytes) }
            answered.incrementAndGet()
        }
        start()
    }
    val port get() = server.address.port

    init {
        System.setProperty("test.server.port", port.toString())
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors.add(e) }
        try {
            URL.setURLStreamHandlerFactory { if (it == "https") serverHandler() else null }
        } catch (e: Error) {
            // Already set earlier in this JVM; it reads the port at each request.
        }
    }

    fun release() = gate.countDown()

    /** Requests fail again as with no network, and the menu forgets the answer it kept. */
    fun stop() {
        release()
        server.stop(0)
        System.clearProperty("test.server.port")
        Thread.setDefaultUncaughtExceptionHandler(uncaught)
        MenuFragment::class.java.getDeclaredField("cachedAppsJson").apply { isAccessible = true }.set(null, "")
    }
}

private fun serverHandler() = object : URLStreamHandler() {
    override fun openConnection(u: URL) =
        URL("http", "127.0.0.1", System.getProperty("test.server.port", "1").toInt(), u.file).openConnection()
}
