/*
 * Wraps a single avatar file in a public field that starts null and has a plain getter and setter.
 */
package com.norlaria.http_model.model.user;

import java.io.File;

public class UserAvatarModel {

    public File avatar; //头像文件

    public void setAvatar(File avatar) {
        this.avatar = avatar;
    }

    public File getAvatar() {
        return avatar;
    }
}
