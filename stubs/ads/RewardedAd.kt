/*
 * Ignores its context and activity; the load delay and the reward are fixed.
 */
package ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * Stand-in for the ad network's rewarded ad: ads are a service that is not rebuilt here. An ad is
 * ready a second after it is asked for and, when shown, pays its reward as a fully watched ad does.
 */
class RewardedAd private constructor() {
    companion object {
        fun load(context: Context, onLoaded: (RewardedAd) -> Unit) {
            Handler(Looper.getMainLooper()).postDelayed({ onLoaded(RewardedAd()) }, 1000)
        }
    }

    fun show(activity: Activity, onReward: () -> Unit) {
        Handler(Looper.getMainLooper()).post(onReward)
    }
}
