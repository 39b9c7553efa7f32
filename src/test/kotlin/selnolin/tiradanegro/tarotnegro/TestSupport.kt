package selnolin.tiradanegro.tarotnegro

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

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
