/*
 * Holds one temperature-check record for a child and turns its raw fields into display text: the
 * reading with a degree suffix or "LOW", a normal or abnormal label from the flag, and a clock
 * time cut from the measurement timestamp.
 */
package com.zy.parent.bean;

import android.text.TextUtils;

public class ChildDetectBean {

    private boolean isNormal;
    private boolean isOpenWarning;
    private double temperature;
    private int id;
    private String measureTime;

    public boolean isIsNormal() {
        return isNormal;
    }

    public void setIsNormal(boolean isNormal) {
        this.isNormal = isNormal;
    }

    public boolean isIsOpenWarning() {
        return isOpenWarning;
    }

    public void setIsOpenWarning(boolean isOpenWarning) {
        this.isOpenWarning = isOpenWarning;
    }

    public double getTemperature() {
        return temperature;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMeasureTime() {
        return measureTime;
    }

    public void setMeasureTime(String measureTime) {
        this.measureTime = measureTime;
    }

    /**
     * Only a reading of exactly 0 shows as "LOW". Any other value is appended as Java prints a
     * double, so 36.5 becomes "36.5℃".
     */
    public String temperatureString() {
        if (temperature == 0) {
            return "LOW";
        } else {
            return temperature + "℃";
        }
    }

    public String normalStatus() {
        return isNormal ? "正常" : "异常";
    }

    /**
     * Expects "date time". For "<date> 08:30:15" it returns "08:30". Null or empty input comes
     * back as is, as does a string without exactly one space. A time part with no colon is
     * returned whole.
     */
    public String time() {
        if (TextUtils.isEmpty(measureTime)) return measureTime;
        if (measureTime.split(" ").length != 2) return measureTime;
        if (measureTime.split(" ")[1].split(":").length >= 2) {
            String[] strings = measureTime.split(" ")[1].split(":");
            return strings[0] + ":" + strings[1];
        }
        return measureTime.split(" ")[1];
    }

}
