/*
 * Holds the process-wide scratch cards, theme keys and web game items behind a lazily created
 * singleton. The constructor builds 25 default cards with resource-style names and fills the theme
 * key lists, and later calls add to, remove from or replace data in those same lists. Listeners
 * registered through addListener hear about single-card additions, removals and updates, while
 * addCards and setGames notify no one. getNextCard and peekNextCard pick a random card other than
 * the current one, and of the two only getNextCard changes the card it picks.
 */
package com.my.luckyapp.ui.game.scratch;

import com.my.luckyapp.ui.game.scratch.bean.HomeScratchCard;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.common.RandomUtils;
import gamedata.GameItem;

public class ScratchCardRepository {

    public final List<GameItem> games = new ArrayList<>();
    public final List<ScratchCardListener> listeners = new ArrayList<>();
    /**
     * It is written only under the class lock in getInstance. It is volatile so that the unlocked
     * first read sees a fully built object.
     */
    public static volatile ScratchCardRepository instance;
    public final ArrayList<HomeScratchCard> cards;
    public final ArrayList<String> tokenThemeKeys;
    public final ArrayList<String> cashThemeKeys;
    public final ArrayList<String> themeBackgroundKeys;
    public final List<String> gameThemeKeys;

    public ScratchCardRepository() {
        Locale locale = Locale.getDefault();
        tokenThemeKeys = new ArrayList<>();
        cashThemeKeys = new ArrayList<>();
        themeBackgroundKeys = new ArrayList<>();
        int i = 0;
        cards = new ArrayList<>();
        while (i < 25) {
            final int position = i + 1;
            // position <= 1 holds only on the first pass, so the token and cash lists each get a
            // single key, for example scr_theme_tokens_01.
            if (position <= 1) {
                tokenThemeKeys.add(String.format(locale, "scr_theme_tokens_%02d", position));
                cashThemeKeys.add(String.format(locale, "scr_theme_cash_%02d", position));
            }
            // Positions 1 to 13 give thirteen background keys.
            if (position <= 13) {
                themeBackgroundKeys.add(String.format(locale, "scr_theme_b_%02d", position));
            }
            final HomeScratchCard card = new HomeScratchCard();
            // The tier is the zero-based loop index, so i = 4 gives tier 4 and names ending in
            // _05. getNextCard and peekNextCard find the current card by this tier.
            card.tier = i;
            card.title = String.format(locale, "scr_bg_%02d", position);
            card.backgroundUrl = String.format(locale, "scr_item_b_%02d", position);
            card.foregroundUrl = String.format(locale, "scr_fg_%02d", position);
            card.iconUrl = String.format(locale, "scr_theme_%02d", position);
            // Only the last two cards use currency type 1
            if (position + 1 >= 25) {
                card.setCurrencyType(1);
            } else {
                card.setCurrencyType(0);
            }
            cards.add(card);
            ++i;
        }
        gameThemeKeys = new ArrayList<>();
        gameThemeKeys.add("scr_theme_game");
    }

    /**
     * The first null check skips the lock once the instance exists. The second check stops two
     * threads that both saw null from each building an instance.
     */
    public static ScratchCardRepository getInstance() {
        if (instance == null) {
            synchronized (ScratchCardRepository.class) {
                if (instance == null) {
                    instance = new ScratchCardRepository();
                }
            }
        }
        return instance;
    }

    public void setGames(List<GameItem> data) {
        // Null or empty input keeps the previous games instead of clearing them.
        if(data == null || data.isEmpty()) return;
        games.clear();
        games.addAll(data);
    }

    public void clearCards() {
        cards.clear();
    }

    /**
     * This returns the live list, unlike getThemeBackgroundKeys, which returns a copy.
     */
    public List<String> getCashThemeKeys() {
        return cashThemeKeys;
    }

    public List<String> getGameThemeKeys() {
        return gameThemeKeys;
    }

    public void addListener(ScratchCardListener listener) {
        if (listener == null) return;
        listeners.add(listener);
    }

    public void removeListener(ScratchCardListener listener) {
        if (listener == null) return;
        listeners.remove(listener);
    }

    /**
     * Listeners are called in registration order, after the card is already in the list.
     */
    public void addCard(HomeScratchCard card) {
        if (card == null) return;
        cards.add(card);
        if (listeners.isEmpty()) return;
        for (ScratchCardListener listener : listeners) {
            listener.onCardAdded(card);
        }
    }

    public void removeCard(HomeScratchCard card) {
        if (card == null) return;
        // remove uses equals and drops only the first match. Listeners are told even when the card
        // was not in the list.
        cards.remove(card);
        if (listeners.isEmpty()) return;
        for (ScratchCardListener listener : listeners) {
            listener.onCardRemoved(card);
        }
    }

    /**
     * Unlike addCard, this notifies no listener.
     */
    public void addCards(List<HomeScratchCard> data) {
        if (data == null || data.isEmpty()) return;
        cards.addAll(data);
    }

    /**
     * currentCard must be non-null. The method finds the first card with the same tier, draws a
     * random index and moves it one step off the current card. With 25 cards and current index 24,
     * a draw of 24 becomes 23; with current index 3, a draw of 3 becomes 4.
     */
    public HomeScratchCard getNextCard(HomeScratchCard currentCard) {
        List<HomeScratchCard> list = this.cards;
        final int size = list.size();
        int currentIndex = -1;
        for (int i = 0; i < size; i++) {
            if (list.get(i).getTier() == currentCard.getTier()) {
                currentIndex = i;
                break;
            }
        }
        int randomIndex = RandomUtils.randomInRange(0, size - 1);

        if (randomIndex == currentIndex) {
            randomIndex = randomIndex + 1 == size ? randomIndex - 1 : randomIndex + 1;
        }
        // With a single card the step gives -1, which max clamps back to 0, so the current card
        // itself comes back. On an empty list, get(0) would throw.
        final HomeScratchCard nextCard = list.get(Math.max(randomIndex, 0));
        // This turns a type 1 card into type 0 on the shared list object. The change therefore
        // holds for later lookups and for bindCard, which hides the tokens icon for type 0.
        if (nextCard.getCurrencyType() == 1) nextCard.setCurrencyType(0);
        return nextCard;
    }

    /**
     * The selection is the same as in getNextCard, but the chosen card's currency type is left as
     * it is.
     */
    public HomeScratchCard peekNextCard(HomeScratchCard currentCard) {
        List<HomeScratchCard> list = this.cards;
        final int size = list.size();
        int currentIndex = -1;
        for (int i = 0; i < size; i++) {
            if (list.get(i).getTier() == currentCard.getTier()) {
                currentIndex = i;
                break;
            }
        }
        int randomIndex = RandomUtils.randomInRange(0, size - 1);
        if (randomIndex == currentIndex) {
            randomIndex = randomIndex + 1 == size ? randomIndex - 1 : randomIndex + 1;
        }
        return list.get(Math.max(randomIndex, 0));
    }

    public List<GameItem> getGames() {
        return games;
    }

    public List<HomeScratchCard> getAllCards() {
        // This returns a shallow copy, so callers can't change the repository's list through it,
        // but the card objects are shared.
        return new ArrayList<>(cards);
    }

    public void notifyCardChanged(HomeScratchCard card) {
        if (card == null) return;
        // An update is sent only for a card the list contains by equals.
        if (cards.contains(card)) {
            if (listeners.isEmpty()) return;
            for (ScratchCardListener listener : listeners) {
                listener.onCardUpdated(card);
            }
        }
    }

    public List<String> getTokenThemeKeys() {
        return tokenThemeKeys;
    }

    public List<String> getThemeBackgroundKeys() {
        return new ArrayList<>(themeBackgroundKeys);
    }

    public interface ScratchCardListener {
        void onCardUpdated(HomeScratchCard card);

        void onCardAdded(HomeScratchCard card);

        void onCardRemoved(HomeScratchCard card);
    }
}
