/*
 * A serializable event value made of a string key, a TYPE and, optionally, a text message or any
 * object, built through the create factories. Each isXxx check compares only the type, so the key
 * never changes its answer. Each factory sets at most one of message and object, so the other
 * stays null.
 */
package com.hyphenate.easeui.model;

import java.io.Serializable;

/**
 * An event posted on the live-data buses: its key (event), its kind (type) and an optional text or
 * object it carries.
 */
public class EaseEvent implements Serializable {

    public String event;
    public TYPE type;
    public String message;
    /**
     * Java serialization of the whole event fails with NotSerializableException when this holds an
     * object that is not itself Serializable.
     */
    public Object object;

    /**
     * Leaves every field null; the is-checks then all answer false until type is set.
     */
    public EaseEvent() {
    }

    public EaseEvent(String event, TYPE type) {
        this.event = event;
        this.type = type;
    }

    public static EaseEvent create(String event, TYPE type) {
        return new EaseEvent(event, type);
    }

    /**
     * The text rides in message while object stays null.
     */
    public static EaseEvent create(String event, TYPE type, String message) {
        EaseEvent easeEvent = new EaseEvent(event, type);
        easeEvent.message = message;
        return easeEvent;
    }

    /**
     * The payload rides in object while message stays null.
     */
    public static EaseEvent create(String event, TYPE type, Object object) {
        EaseEvent easeEvent = new EaseEvent(event, type);
        easeEvent.object = object;
        return easeEvent;
    }

    public boolean isMessageChange() {
        return type == TYPE.MESSAGE;
    }

    public boolean isNotifyChange() {
        return type == TYPE.NOTIFY;
    }

    public boolean isGroupChange() {
        return type == TYPE.GROUP;
    }

    public boolean isGroupLeave() {
        return type == TYPE.GROUP_LEAVE;
    }

    public boolean isChatRoomLeave() {
        return type == TYPE.CHAT_ROOM_LEAVE;
    }

    public boolean isContactChange() {
        return type == TYPE.CONTACT;
    }

    public boolean isAccountChange() {
        return type == TYPE.ACCOUNT;
    }

    public boolean isContribution() {
        return type == TYPE.CONTRIBUTION;
    }

    public boolean isUserinfoChange() {
        // Matches USER_INFO__CHANGE with its double underscore, not USERINFO.
        return type == TYPE.USER_INFO__CHANGE;
    }

    public enum TYPE {
        /**
         * CHAT_ROOM, USERINFO, REMOVE_CONTRIBUTION, THEME_COLLECTION and PUBLISH have no is-check
         * here, so callers compare type against them directly.
         */
        MESSAGE, NOTIFY, ACCOUNT, GROUP, GROUP_LEAVE, CHAT_ROOM, CHAT_ROOM_LEAVE, CONTACT, USERINFO, USER_INFO__CHANGE,
        CONTRIBUTION, REMOVE_CONTRIBUTION, THEME_COLLECTION, PUBLISH
    }
}
