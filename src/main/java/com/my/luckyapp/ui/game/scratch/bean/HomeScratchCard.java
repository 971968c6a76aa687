/*
 * Parcelable model of one scratch card: title, three image references, currency type, tier and
 * prize. Getters without "Encoded" pass the stored string through AssetUtils.getWebpAssetPath,
 * while the Encoded getters return it as stored. Setting the currency type also draws a new random
 * prize: a jackpot amount for type 1 and a cash amount for any other type. An explicit setPrize
 * must therefore come after setCurrencyType. The parcel constructor and readFromParcel read fields
 * in the same order writeToParcel writes them.
 */
package com.my.luckyapp.ui.game.scratch.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.AssetUtils;

import app.common.NumberFormatter;
import app.common.RandomUtils;

public class HomeScratchCard implements Parcelable {

  /**
   * Both pools are picked from by index, using RandomUtils.randomInt with the array length.
   */
  public static final double[] PRIZE_VALUES = {10, 100, 500, 1000};
  public static final double[] JACKPOT_VALUES = {10000, 15000};
  public int currencyType;
  public String title;
  public String backgroundUrl;
  public String foregroundUrl;
  public String iconUrl;
  public int tier;
  public double prize;

  public HomeScratchCard() {
  }

  public static final Creator<HomeScratchCard> CREATOR = new Creator<HomeScratchCard>() {
    @Override
    public HomeScratchCard createFromParcel(Parcel in) {
      return new HomeScratchCard(in);
    }

    @Override
    public HomeScratchCard[] newArray(int size) {
      return new HomeScratchCard[size];
    }
  };

  /**
   * Currency type 1 draws from JACKPOT_VALUES and any other value draws from PRIZE_VALUES. For
   * example, type 0 yields one of 10, 100, 500 or 1000.
   */
  public final double randomPrize() {
    return currencyType == 1 ? randomJackpot() : randomCash();
  }

  /**
   * Turns a stored name into its WebP asset path. getBackgroundUrl, getForegroundUrl and getTitle
   * all go through it.
   */
  public String decode(String text) {
    return AssetUtils.getWebpAssetPath(text);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Primitives are compared first, prize via Double.compare, so NaN equals NaN and 0.0 differs
   * from -0.0. The four string fields must be non-null on this instance, because equals is called
   * on each of them.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    HomeScratchCard that = (HomeScratchCard) o;

    if (tier != that.tier) {
      return false;
    }
    if (currencyType != that.currencyType) {
      return false;
    }
    if (Double.compare(that.prize, prize) != 0) {
      return false;
    }
    if (!title.equals(that.title)) {
      return false;
    }
    if (!backgroundUrl.equals(that.backgroundUrl)) {
      return false;
    }
    if (!foregroundUrl.equals(that.foregroundUrl)) {
      return false;
    }
    return iconUrl.equals(that.iconUrl);
  }

  public String getEncodedTitle() {
    return title;
  }

  public String getBackgroundUrl() {
    return decode(backgroundUrl);
  }

  public String getEncodedBackgroundUrl() {
    return backgroundUrl;
  }

  public final double randomCash() {
    return PRIZE_VALUES[RandomUtils.randomInt(PRIZE_VALUES.length)];
  }

  public String getForegroundUrl() {
    return decode(foregroundUrl);
  }

  public String getEncodedForegroundUrl() {
    return foregroundUrl;
  }

  public int getTier() {
    return tier;
  }

  public double getPrize() {
    return prize;
  }

  public String getPrizeText() {
    return currencyType == 1 ?
        NumberFormatter.formatCurrencyWithOption(prize, false) :
        NumberFormatter.formatWithOption(prize, false);
  }

  /**
   * Calls AssetUtils directly instead of decode, with the same result.
   */
  public String getIconUrl() {
    return AssetUtils.getWebpAssetPath(iconUrl);
  }

  public String getEncodedIconUrl() {
    return iconUrl;
  }

  public int getCurrencyType() {
    return currencyType;
  }

  /**
   * The title is also resolved through the asset path lookup, not returned as stored.
   */
  public String getTitle() {
    return decode(title);
  }

  /**
   * Assigns prize straight from the parcel instead of calling setCurrencyType, so the stored prize
   * is restored rather than redrawn.
   */
  public HomeScratchCard(Parcel in) {
    currencyType = in.readInt();
    title = in.readString();
    backgroundUrl = in.readString();
    foregroundUrl = in.readString();
    iconUrl = in.readString();
    prize = in.readDouble();
  }

  public final double randomJackpot() {
    return JACKPOT_VALUES[RandomUtils.randomInt(JACKPOT_VALUES.length)];
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(currencyType);
    dest.writeString(title);
    dest.writeString(backgroundUrl);
    dest.writeString(foregroundUrl);
    dest.writeString(iconUrl);
    dest.writeDouble(prize);
  }

  /**
   * Must keep the same field order as writeToParcel, or every later field is read from the wrong
   * slot.
   */
  public void readFromParcel(Parcel source) {
    currencyType = source.readInt();
    title = source.readString();
    backgroundUrl = source.readString();
    foregroundUrl = source.readString();
    iconUrl = source.readString();
    prize = source.readDouble();
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setBackgroundUrl(String backgroundUrl) {
    this.backgroundUrl = backgroundUrl;
  }

  public void setForegroundUrl(String foregroundUrl) {
    this.foregroundUrl = foregroundUrl;
  }

  public void setTier(int tier) {
    this.tier = tier;
  }

  public void setPrize(double prize) {
    this.prize = prize;
  }

  public void setIconUrl(String iconUrl) {
    this.iconUrl = iconUrl;
  }

  /**
   * Overwrites any earlier prize. For example, setPrize(50) followed by setCurrencyType(1) leaves
   * a prize of 10000 or 15000.
   */
  public void setCurrencyType(int currencyType) {
    this.currencyType = currencyType;
    prize = randomPrize();
  }
}
