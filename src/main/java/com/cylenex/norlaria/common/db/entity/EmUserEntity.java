/*
 * Room row for em_users that reuses the fields of EaseUser as its columns, with username as the
 * primary key.
 */
package com.cylenex.norlaria.common.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.hyphenate.easeui.domain.EaseUser;

/**
 * em_users 表的一行：环信用户，以 username 为主键
 */
@Entity(tableName = "em_users", primaryKeys = {"username"})
public class EmUserEntity extends EaseUser {

    // No-arg constructor for Room and parseParent; username stays unset until setUsername is
    // called.
    public EmUserEntity() {
    }

    public EmUserEntity(@NonNull String username) {
        super(username);
    }

    /**
     * 由 EaseUser 复制一行
     */
    public static EmUserEntity parseParent(EaseUser user) {
        // Copies all 13 columns one by one from the EaseUser. A null user throws
        // NullPointerException at the first getter.
        EmUserEntity entity = new EmUserEntity();
        entity.setUsername(user.getUsername());
        entity.setNickname(user.getNickname());
        entity.setInitialLetter(user.getInitialLetter());
        entity.setAvatar(user.getAvatar());
        entity.setContact(user.getContact());
        entity.setEmail(user.getEmail());
        entity.setGender(user.getGender());
        entity.setSign(user.getSign());
        entity.setBirth(user.getBirth());
        entity.setPhone(user.getPhone());
        entity.setExt(user.getExt());
        entity.setLastModifyTimestamp(user.getLastModifyTimestamp());
        entity.setModifyInitialLetterTimestamp(user.getModifyInitialLetterTimestamp());
        return entity;
    }
}
