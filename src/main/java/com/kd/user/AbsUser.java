/*
 * Base for the logged-in user type: saveUser writes the whole object, subclass fields included, as
 * Gson JSON to shared preferences, and clearUser deletes it.
 */
package com.kd.user;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

/**
 * 当前用户：以 Gson JSON 保存在 SPUtils 默认文件的 "currentuser" 键下。
 */
public abstract class AbsUser {
    private static final String KEY_CURRENT_USER = "currentuser";

    public void saveUser() {
        SPUtils.getInstance().put(KEY_CURRENT_USER, GsonUtils.toJson(this));
    }

    public static void clearUser() {
        SPUtils.getInstance().remove(KEY_CURRENT_USER);
    }
}
