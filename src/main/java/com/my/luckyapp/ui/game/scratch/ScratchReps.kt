/*
 * Builds one nine-cell scratch card round and loads the card catalogue. generateScratchResult
 * first picks a result type from guideCount, the card's currencyType and a roll in 0–100. It then
 * places two or three cells for that type via addItems and pads the grid to nine through fillItems
 * from theme key pools. Last, it picks the prize for that type. The two lazy maps feed the prize
 * draw, and no other state is kept between calls.
 */
package com.my.luckyapp.ui.game.scratch

import android.util.Log
import com.my.luckyapp.ui.game.scratch.bean.HomeScratchCard
import app.common.RandomUtils
import app.core.AppStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import scratchgame.GameCell
import scratchgame.ScratchGameInfo

class ScratchReps {

    /**
     * Used only for type 0 rounds once guideCount reaches 3; the keys sum to 0.05 + 0.15 + 0.8 =
     * 1.0.
     */
    val probabilityMap: Map<Double, Double> by lazy {
        mapOf(
            0.05 to 0.75,
            0.15 to 0.5,
            0.8 to 0.25,
        )
    }
    /**
     * Drawn for type 1 rounds; pickWeighted returns an Int here, so the prize is one of 1000, 1250
     * or 1500, and the keys sum to 1.0.
     */
    val coinValueMap: Map<Double, Int> by lazy {
        mapOf(
            0.2 to 1500.toInt(),
            0.3 to 1250.toInt(),
            0.5 to 1000.toInt(),
        )
    }

    companion object {
        const val TAG = "ScratchReps"
    }

    /**
     * Padding cells always get type -1 and flag false, the same marking that the two-cell type -1
     * set gets from addItems.
     */
    private fun addPlainItem(list: MutableList<GameCell>, str: String) {
        val item = GameCell()
        item.type = -1
        item.flag = false
        item.text = str
        list.add(item)
    }

    /**
     * Pads list up to nine cells. Each step draws from list2 or list3 while that pool has given
     * fewer than two cells in this call, and otherwise from list4; these caps count only cells
     * added here, not cells already in list. A list4 pick already present three or more times is
     * swapped for its neighbour in list4 (the next entry, or the previous one for the last entry),
     * and that neighbour is not checked again.
     */
    private fun fillItems(
        list: MutableList<GameCell>,
        list2: List<String>,
        list3: List<String>,
        list4: MutableList<String>,
    ) {

        var hour = 0
        var coins = 0
        // A three-cell set leaves six cells to pad and a two-cell set leaves seven; a list already
        // at nine or more gets nothing added.
        val s = 9 - list.size
        if (s >= 1) {
            repeat(s) {
                val randomValue = RandomUtils.randomInt(2)
                when {
                    randomValue == 0 && hour < 2 -> {
                        hour++
                        addPlainItem(list, list2.random())
                    }

                    randomValue == 1 && coins < 2 -> {
                        coins++
                        addPlainItem(list, list3.random())
                    }

                    else -> {
                        val random = list4.random()
                        val countOccurrences = countOccurrences(list.map { it.text }, random)
                        if (countOccurrences > 2) {
                            val indexOf = list4.indexOf(random)
                            addPlainItem(
                                list,
                                if (indexOf + 1 < list4.size) list4[indexOf + 1] else list4[indexOf - 1])
                        } else {
                            addPlainItem(list, random)
                        }
                    }
                }
            }
        }
    }

    /**
     * Null entries are skipped, so a null element always counts 0.
     */
    private fun <T> countOccurrences(list: List<T>, element: T?): Int {
        var count = 0
        for (item in list) {
            if (item != null) {
                if (item == element) {
                    count++
                }
            }
        }
        return count
    }

    // 添加同一 type 的一组格子，flag 为 true 时三个，否则两个
    private fun addItems(
        list: MutableList<GameCell>, type: Int, list2: List<String>, flag: Boolean = true,
    ) {
        val collectList = if (flag) 0..2 else 0..1
        collectList.forEach { i ->
            val item = GameCell()
            item.type = type
            item.flag = flag
            // A one-entry pool, such as the icon list, gives identical texts; a larger pool picks
            // each cell's text on its own, so those cells need not match.
            item.text = if (list2.size == 1) list2.first() else list2.random()
            list.add(item)
        }
    }

    /**
     * The first branch that matches wins. A guideCount below 3 forces a type 0 cash set. A
     * currencyType 0 card splits on the roll. Any other card gets a two-cell icon set (type -1)
     * for rolls up to 80 and a three-cell icon set (type 2) above that.
     */
    fun generateScratchResult(
        scratchCard: HomeScratchCard, guideCount: Int,
    ): ScratchGameInfo {
        val cardType = scratchCard.currencyType // 进入的卡类型
        val doubleValue = Math.random() * 100
        val encodedIconUrl = scratchCard.encodedIconUrl

        val list = mutableListOf<GameCell>()

        val list2 = listOf(encodedIconUrl) // 当前icon样式
        val list3 = ScratchCardRepository.getInstance().cashThemeKeys
        val list4 = ScratchCardRepository.getInstance().tokenThemeKeys
        val list5 = ScratchCardRepository.getInstance().themeBackgroundKeys.toMutableList()
        val list6 = ScratchCardRepository.getInstance().gameThemeKeys
        Log.e(TAG, "random probability value: $doubleValue")
        val itemsType: Int
        when {  // 先判断概率
            guideCount < 3 -> {
                itemsType = 0
                addItems(list, itemsType, list3)
            }

            cardType == 0 -> {
                val coinHolding = AppStore.getInstance().cashCount
                val maxPer = 0.0499f
                val decrement = -0.1f
                // Worked numbers: a cashCount of 0 gives 0.0499 * 100 = 4.99, and 19 gives (1 *
                // -0.1 * 0.0499 + 0.0499) * 100 ≈ 4.49. Above 19 the ratio is 0.01, so the cash
                // branch then catches only a roll of exactly 0.01.
                val winRatio = if (coinHolding <= 19) {
                    val winRate = (coinHolding / 19.0f) * decrement * maxPer + maxPer
                    winRate.toDouble() * 100
                } else {
                    0.01
                }
                // With a cashCount of 0, a roll below 0.01 gives the icon set, up to 4.99 the cash
                // set, up to 54.99 the token set, and anything higher the game theme set.
                val junkItemBound = 50 + winRatio
                when {
                    doubleValue < 0.01 -> {
                        itemsType = 2
                        addItems(list, itemsType, list2)
                    }

                    doubleValue <= winRatio -> {
                        itemsType = 0
                        addItems(list, itemsType, list3)
                    }


                    doubleValue <= junkItemBound -> {// 50%垃圾物品爆炸
                        itemsType = 1
                        addItems(list, itemsType, list4)
                    }

                    else -> {
                        itemsType = 3
                        addItems(list, itemsType, list6)
                    }
                }
            }

            doubleValue <= 80 -> { //80%没反应的铲开，20%爆炸
                itemsType = -1
                addItems(list, itemsType, list2, false) // 未动画铲开
            }

            else -> {
                itemsType = 2
                addItems(list, itemsType, list2) // 爆炸铲开
            }
        }

        // Game theme keys join the padding pool except for type 3, whose own set is drawn from
        // them; type 3 adds the card icon to the pool instead.
        if (itemsType != 3) list5.addAll(list6)

        //随机九宫格某个随机位置 确定值
        val resultPrize: Double = when (itemsType) {
            -1 -> {
                fillItems(list, list4, list3, list5)
                0.0
            }

            // Guide rounds 0, 1 and 2 draw from fixed lists whose top value falls from 1.0 to 0.5;
            // later cash wins use probabilityMap.
            0 -> {
                fillItems(list, list4, list2, list5)
                //确定值
                when (guideCount) {
                    0 -> {
                        listOf(0.75, 0.75, 1.0).random()
                    }

                    1 -> {
                        listOf(0.5, 0.5, 0.75).random()
                    }

                    2 -> {
                        listOf(0.25, 0.25, 0.5).random()
                    }


                    else -> {
                        RandomUtils.pickWeighted(probabilityMap)
                    }
                }
            }

            1 -> {
                fillItems(list, list3, list2, list5)
                RandomUtils.pickWeighted(coinValueMap).toDouble() // 1000，1250，1500
            }

            // Only a currencyType 1 card pays its own prize; any other card type pays 5.0.
            2 -> {
                fillItems(list, list4, list3, list5)
                if (cardType == 1) {
                    scratchCard.prize //现金卡
                } else {
                    5.0 // 1 代币卡
                }
            }
            3 -> {
                list5.add(encodedIconUrl)
                fillItems(list, list4, list3, list5)
                0.0
            }
            else -> 0.0
        }

        //生成刮刮乐结果实体类
        return ScratchGameInfo(
            scratchType = itemsType,
            items = list.toList(),
            resultPrize = resultPrize
        )
    }

    /**
     * 获取  刮刮乐数据列表
     */
    suspend fun getScratcherDataInfo(): List<HomeScratchCard> {
        // Reads allCards on the IO dispatcher and hands back a new list made by toList.
        return withContext(Dispatchers.IO) {
            ScratchCardRepository.getInstance().allCards.toList()
        }
    }
}
