/*
 * A banner whose constructor ignores its context and whose refresh has an empty body.
 */
package ads

import android.content.Context

/** Stand-in for the ad network's banner: ads are a service that is not rebuilt here, so no banner is shown. */
class BannerAd(context: Context) {
    fun refresh() {}
}
