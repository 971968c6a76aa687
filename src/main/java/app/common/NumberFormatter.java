package app.common;

import java.text.DecimalFormat;

public class NumberFormatter {
    public static final String emptyPattern1 = "";
    public static final String emptyPattern2 = "";
    public static final String emptyPattern3 = "";
    public static final String emptyPattern4 = "";
    public static final String emptyPattern5 = "";
    /**
     * 核心格式化方法
     * 將數字格式化為指定的字串格式
     * @param value 要格式化的數字
     * @param pattern 格式模板 (Pattern)
     * @return 格式化後的字串
     */
    public static String formatWithPattern(double value, String pattern) {
        return new DecimalFormat(pattern).format(value);
    }

    /**
     * 預設數字格式
     * @param value 數字值
     * @return 格式化後的字串
     */
    public static String formatDefault(double value) {
        return formatWithOption(value, false);
    }

    /**
     * 根據設置返回不同格式的數字字串
     * @param value 數字值
     * @param useFirstPattern 是否使用第一種格式
     * @return 格式化後的字串
     */
    public static String formatWithOption(double value, boolean useFirstPattern) {
        String pattern = useFirstPattern ? "" : "";
        return formatWithPattern(value, pattern);
    }

    /**
     * 預設貨幣格式
     * @param value 貨幣數字值
     * @return 格式化後的貨幣字串
     */
    public static String formatCurrency(double value) {
        return formatCurrencyWithOption(value, false);
    }

    /**
     * 根據設置返回不同格式的貨幣字串
     * @param value 貨幣數字值
     * @param useFirstPattern 是否使用第一種貨幣格式
     * @return 格式化後的貨幣字串
     */
    public static String formatCurrencyWithOption(double value, boolean useFirstPattern) {
        String pattern = useFirstPattern ? "" : "";
        return formatWithPattern(value, pattern);
    }
}
