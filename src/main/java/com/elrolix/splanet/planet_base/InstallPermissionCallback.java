/*
 * Receives the request code, result code and Intent of an install-permission result.
 */
package com.elrolix.splanet.planet_base;

import android.content.Intent;

/**
 * 功能描述:权限回调接口
 */
@SuppressWarnings("unused")
public interface InstallPermissionCallback {
    void callback(int requestCode, int resultCode, Intent intent);
}
