/*
 * Gson-mapped time record whose snake_case JSON keys are bound to camelCase fields through
 * @SerializedName. Every field is a wrapper type, String or Object, so missing keys leave null.
 * Date and offset text stays as raw strings, since nothing here parses it. The class has no
 * constructor or logic, only a getter and a setter for each field.
 */
package com.my.luckyapp.model;

import com.google.gson.annotations.SerializedName;

public class WorldTimeBean {

    @SerializedName("abbreviation")
    private String abbreviation;

    /**
     * clientIp holds the text exactly as sent, with no address parsing or checks.
     */
    @SerializedName("client_ip")
    private String clientIp;

    /**
     * datetime and utcDatetime are Strings, so no time zone or format handling happens here. Parse
     * them with a date library before comparing.
     */
    @SerializedName("datetime")
    private String datetime;

    @SerializedName("day_of_week")
    private Integer dayOfWeek;

    @SerializedName("day_of_year")
    private Integer dayOfYear;

    @SerializedName("dst")
    private Boolean dst;

    /**
     * dstFrom and dstUntil are typed Object, so Gson fills them with whatever JSON value appears:
     * null, a String, a number as Double, or a map or list for nested data.
     */
    @SerializedName("dst_from")
    private Object dstFrom;

    @SerializedName("dst_offset")
    private Integer dstOffset;

    @SerializedName("dst_until")
    private Object dstUntil;

    @SerializedName("raw_offset")
    private Integer rawOffset;

    @SerializedName("timezone")
    private String timezone;

    /**
     * unixtime is an Integer, so the value must fit in int range (at most 2147483647) or Gson
     * fails to parse the whole object.
     */
    @SerializedName("unixtime")
    private Integer unixtime;

    @SerializedName("utc_datetime")
    private String utcDatetime;

    /**
     * utcOffset is a String, separate from the Integer rawOffset and dstOffset fields, and nothing
     * here keeps them in step.
     */
    @SerializedName("utc_offset")
    private String utcOffset;

    @SerializedName("week_number")
    private Integer weekNumber;

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getClientIp() {
        return clientIp;
    }

    public String getDatetime() {
        return datetime;
    }

    public Integer getDayOfWeek() {
        return dayOfWeek;
    }

    public Integer getDayOfYear() {
        return dayOfYear;
    }

    public Boolean getDst() {
        return dst;
    }

    public Object getDstFrom() {
        return dstFrom;
    }

    public Integer getDstOffset() {
        return dstOffset;
    }

    public Object getDstUntil() {
        return dstUntil;
    }

    public Integer getRawOffset() {
        return rawOffset;
    }

    public String getTimezone() {
        return timezone;
    }

    public Integer getUnixtime() {
        return unixtime;
    }

    public String getUtcDatetime() {
        return utcDatetime;
    }

    public String getUtcOffset() {
        return utcOffset;
    }

    public Integer getWeekNumber() {
        return weekNumber;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setDayOfWeek(Integer dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setDayOfYear(Integer dayOfYear) {
        this.dayOfYear = dayOfYear;
    }

    public void setDst(Boolean dst) {
        this.dst = dst;
    }

    public void setDstFrom(Object dstFrom) {
        this.dstFrom = dstFrom;
    }

    public void setDstOffset(Integer dstOffset) {
        this.dstOffset = dstOffset;
    }

    public void setDstUntil(Object dstUntil) {
        this.dstUntil = dstUntil;
    }

    public void setRawOffset(Integer rawOffset) {
        this.rawOffset = rawOffset;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setUnixtime(Integer unixtime) {
        this.unixtime = unixtime;
    }

    public void setUtcDatetime(String utcDatetime) {
        this.utcDatetime = utcDatetime;
    }

    public void setUtcOffset(String utcOffset) {
        this.utcOffset = utcOffset;
    }

    public void setWeekNumber(Integer weekNumber) {
        this.weekNumber = weekNumber;
    }
}
