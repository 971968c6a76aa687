package scratchgame

/**
 * The outcome of one scratch card. scratchType: -1 nothing, 0 cash, 1 tokens, 2 card currency,
 * 3 web game; resultPrize is the amount won.
 */
class ScratchGameInfo(
    @get:JvmName("getType") val scratchType: Int,
    val items: List<GameCell>,
    @get:JvmName("getAmount") var resultPrize: Double,
) {
    fun setReward(reward: Long) {
        resultPrize = reward.toDouble()
    }
}
