/*
 * Serializable data holder for one user, so it can be passed whole in an extra; it has an empty
 * constructor and one that takes just the username, plus a getter and setter for every field, with
 * no parsing or checks.
 */
package com.hyphenate.easeui.domain;

import java.io.Serializable;

/**
 * A chat user as the lists show it: the IM username (user code), nickname, avatar and the ext JSON
 * the server keeps for the user ("uid", ...), plus the contact fields the local user table stores.
 */
public class EaseUser implements Serializable {

    private String username;
    private String nickname;
    /**
     * Stored as given; nothing here derives it from the nickname or keeps it in step, and
     * modifyInitialLetterTimestamp is likewise changed only by its setter.
     */
    private String initialLetter;
    private String avatar;
    /**
     * 0 when never set; no range is enforced.
     */
    private int contact;
    private String email;
    /**
     * The same holds for gender: an int with no range check, 0 by default.
     */
    private int gender;
    private String sign;
    private String birth;
    private String phone;
    /**
     * Raw JSON text that is never parsed here, so readers must parse it and handle null or
     * malformed text.
     */
    private String ext;
    /**
     * Both timestamps are longs that default to 0 and change only through their setters; the unit
     * is whatever the caller stores.
     */
    private long lastModifyTimestamp;
    private long modifyInitialLetterTimestamp;

    public EaseUser() {
    }

    /**
     * Sets only the username; every other field stays null or 0.
     */
    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getInitialLetter() {
        return initialLetter;
    }

    public void setInitialLetter(String initialLetter) {
        this.initialLetter = initialLetter;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getContact() {
        return contact;
    }

    public void setContact(int contact) {
        this.contact = contact;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public long getLastModifyTimestamp() {
        return lastModifyTimestamp;
    }

    public void setLastModifyTimestamp(long lastModifyTimestamp) {
        this.lastModifyTimestamp = lastModifyTimestamp;
    }

    public long getModifyInitialLetterTimestamp() {
        return modifyInitialLetterTimestamp;
    }

    public void setModifyInitialLetterTimestamp(long modifyInitialLetterTimestamp) {
        this.modifyInitialLetterTimestamp = modifyInitialLetterTimestamp;
    }
}
