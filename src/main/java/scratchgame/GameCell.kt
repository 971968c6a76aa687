package scratchgame

import app.util.AssetUtils

/**
 * One cell of a scratch card: its reward type, whether it is part of the winning set, and the
 * theme key of its picture.
 */
class GameCell {
    var type: Int = 0
    var flag: Boolean = false
    var text: String = ""

    val imageUrl: String
        get() = AssetUtils.getWebpAssetPath(text)
}
