/*
 * Forwards untyped permission results to PermissionsCallback by casting them to its parameter
 * types.
 */
package com.elrolix.splanet.planet_base;

import java.util.Map;

// 将泛型回调转发到PermissionsCallback的具体类型方法
public final class PermissionsCallbackForwarder {
    public static void forwardFailure(PermissionsCallback callback, Object permissions, int code, String msg) {
        callback.onFailure((String[]) permissions, code, msg);
    }

    /**
     * The Map cast only checks that grants is a Map, not its key and value types.
     */
    public static void forwardSuccess(PermissionsCallback callback, Object permissions, Object grants) {
        callback.onSuccess((String[]) permissions, (Map<String, Boolean>) grants);
    }
}
