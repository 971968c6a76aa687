/*
 * Bean holding one list item's text, image, icon and button URLs, a second link, an id, an int
 * type tag, two prices and a number kept as a String. It has no constructor or logic, so every
 * String starts null and every number starts at 0 until set. Each setter stores its argument
 * unchanged.
 */
package com.my.luckyapp.model;

public class HomeBean {

    private String itemTitle;

    private String itemContent;

    private String itemImageUrl;

    private String itemIconUrl;

    private String itemButtonUrl;

    private String secondLink;

    private String itemButtonText;

    private long itemId;

    private int dataType;

    /**
     * Old and new prices are separate ints with no rule tying them together, so itemPriceOld may
     * be lower than, equal to or higher than itemPriceNow.
     */
    private int itemPriceOld;

    private int itemPriceNow;

    /**
     * number is a String, not a numeric type, so leading zeros or non-digit text are kept as given
     * and nothing here parses it.
     */
    private String number;

    public int getDataType() {
        return dataType;
    }


    public String getItemButtonText() {
        return itemButtonText;
    }


    public String getItemButtonUrl() {
        return itemButtonUrl;
    }


    public String getItemContent() {
        return itemContent;
    }

    public String getItemIconUrl() {
        return itemIconUrl;
    }


    public long getItemId() {
        return itemId;
    }


    public String getItemImageUrl() {
        return itemImageUrl;
    }


    public int getItemPriceNow() {
        return itemPriceNow;
    }


    public int getItemPriceOld() {
        return itemPriceOld;
    }


    public String getItemTitle() {
        return itemTitle;
    }

    public String getNumber() {
        return number;
    }

    public String getSecondLink() {
        return secondLink;
    }

    /**
     * Stores the int type tag with no check against any allowed set of values. LuckyDataType
     * declares int constants of the same type.
     */
    public void setDataType(int datatype) {
        this.dataType = datatype;
    }

    public void setItemButtonText(String itemButtonText) {
        this.itemButtonText = itemButtonText;
    }

    public void setItemButtonUrl(String itemButtonUrl) {
        this.itemButtonUrl = itemButtonUrl;
    }

    public void setItemContent(String itemContent) {
        this.itemContent = itemContent;
    }

    public void setItemIconUrl(String itemIconUrl) {
        this.itemIconUrl = itemIconUrl;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setItemImageUrl(String itemImageUrl) {
        this.itemImageUrl = itemImageUrl;
    }

    public void setItemPriceNow(int itemPriceNow) {
        this.itemPriceNow = itemPriceNow;
    }

    public void setItemPriceOld(int itemPriceOld) {
        this.itemPriceOld = itemPriceOld;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSecondLink(String secondLink) {
        this.secondLink = secondLink;
    }
}
