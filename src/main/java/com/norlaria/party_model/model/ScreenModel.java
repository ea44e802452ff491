/*
 * Filter settings for gender, two age bounds and an attend flag, plus helpers that turn gender and
 * attend codes into Chinese labels.
 */
package com.norlaria.party_model.model;

public class ScreenModel {
    private int gender;
    private int lteAge;
    private int gteAge;

    private int attendFlag; // 报名状态 1未赴约 2已赴约

    public ScreenModel() {

    }


    /**
     * Leaves attendFlag at 0, which stringAct maps to an empty string.
     */
    public ScreenModel(int gender, int lteAge, int gteAge) {
        this.gender = gender;
        this.lteAge = lteAge;
        this.gteAge = gteAge;
    }

    public int getGender() {
        return gender;
    }

    public int getLteAge() {
        return lteAge;
    }

    public int getGteAge() {
        return gteAge;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setLteAge(int lteAge) {
        this.lteAge = lteAge;
    }

    public void setGteAge(int gteAge) {
        this.gteAge = gteAge;
    }

    public void setAttendFlag(int attendFlag) {
        this.attendFlag = attendFlag;
    }

    public int getAttendFlag() {
        return attendFlag;
    }

    /**
     * Works on its argument, not the stored gender, so callers pass getGender(); 1 gives 男, 2
     * gives 女, and 0 or any other value gives "".
     */
    public String stringGender(int gender) {
        switch (gender) {
            case 1:
                return "男";

            case 2:
                return "女";
            default:
                return "";
        }
    }

    /*
    1未赴约
    2已赴约
    其他为空
     */
    public String stringAct(int status) {
        // Like stringGender, it ignores the stored attendFlag and maps only the status passed in.
        switch (status) {
            case 1:
                return "未赴约";
            case 2:
                return "已赴约";
            default:
                return "";
        }
    }
}
