package selnolin.tiradanegro.tarotnegro

/** Told when a rewarded ad has been watched to the end. */
interface RewardListener {
    fun onRewarded()
}
