/*
 * Static helpers that take a repository listener and a card for the added, removed and updated
 * events. Each body is empty, so a call leaves both the listener and the card untouched.
 */
package com.my.luckyapp.ui.game.scratch;

import com.my.luckyapp.ui.game.scratch.bean.HomeScratchCard;

public final class ScratchCardNotifier {

    public static void notifyCardAdded(
            ScratchCardRepository.ScratchCardListener scratchCardListener,
            HomeScratchCard homeScratchCard
    ) {

    }

    public static void notifyCardRemoved(
            ScratchCardRepository.ScratchCardListener scratchCardListener,
            HomeScratchCard homeScratchCard
    ) {

    }

    public static void notifyCardUpdated(
            ScratchCardRepository.ScratchCardListener scratchCardListener,
            HomeScratchCard homeScratchCard
    ) {

    }
}
