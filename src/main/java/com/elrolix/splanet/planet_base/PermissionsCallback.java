/*
 * Callback for permission requests: permission names in, and on success a map from each name to
 * granted.
 */
package com.elrolix.splanet.planet_base;

import java.util.Map;

/**
 * 功能描述:请求权限回调接口
 */
public interface PermissionsCallback extends Callback<String[], Map<String, Boolean>> {
    final class Status {
        public static final int ERROR_CODE_DEFAULT = 0;
    }

    void onSuccess(String[] permissions, Map<String, Boolean> grants);

    void onFailure(String[] permissions, int code, String msg);
}
