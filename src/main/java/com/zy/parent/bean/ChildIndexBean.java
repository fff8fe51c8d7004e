/*
 * Carries a child's daily record summary, made of per-category counts such as sleep, meals, water
 * and mood, along with a name and avatar. From those counts it derives display text and a
 * water-progress percentage.
 */
package com.zy.parent.bean;

public class ChildIndexBean {

    private String studentName;
    private String headURL;
    private int sleep;
    private int wash;
    private int shit;
    private int urine;
    private int happy;
    private int nohappy;
    private int water;
    private int dinner;

    private int studentId;

    public int getSleep() {
        return sleep;
    }

    public void setSleep(int sleep) {
        this.sleep = sleep;
    }

    public int getNohappy() {
        return nohappy;
    }

    public void setNohappy(int nohappy) {
        this.nohappy = nohappy;
    }

    public int getShit() {
        return shit;
    }

    public void setShit(int shit) {
        this.shit = shit;
    }

    public int getUrine() {
        return urine;
    }

    public void setUrine(int urine) {
        this.urine = urine;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getHeadURL() {
        return headURL;
    }

    public void setHeadURL(String headURL) {
        this.headURL = headURL;
    }

    public int getWash() {
        return wash;
    }

    public void setWash(int wash) {
        this.wash = wash;
    }

    public int getHappy() {
        return happy;
    }

    public void setHappy(int happy) {
        this.happy = happy;
    }

    public int getWater() {
        return water;
    }

    public void setWater(int water) {
        this.water = water;
    }

    public int getDinner() {
        return dinner;
    }

    public void setDinner(int dinner) {
        this.dinner = dinner;
    }

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    /**
     * Happy wins: a positive happy count gives the upbeat message even when nohappy is also
     * positive. Only when neither is positive does it fall through to the no-record text.
     */
    public String moodContent() {
        if (happy > 0) {
            return "元气满满！";
        }
        if (nohappy > 0) {
            return "元气不足！";
        }
        return "暂无记录哦！";
    }

    /**
     * Each cup counts as 150 ml, so 3 cups reads as 3 cups, about 450 ml. A count of zero or below
     * shows the no-record text instead.
     */
    public String waterContent() {
        return water > 0 ?
                "今日已饮水" + water + "杯，约" + (water * 150) + "ml" :
                "暂无记录哦!";
    }

    public int waterSchedule() {
        // 1杯 = 150ml，目标是6杯
        if (water >= 6) {
            return 100;
        }
        // Percentage of the 900 ml goal, truncated by the int cast. For example, 4 cups gives 600
        // / 900 * 100 = 66.67, returned as 66. Only the upper end is clamped.
        return (int) (water * 150.0 / 900.0 * 100);
    }

}
