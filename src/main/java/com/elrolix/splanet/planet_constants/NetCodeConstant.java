/*
 * Server status codes as strings and data flags as ints, with nested groups for safe box business
 * types and Weixin registration types.
 */
package com.elrolix.splanet.planet_constants;

/**
 * 网络参数常量
 */

public class NetCodeConstant {

    /**
     * These codes are strings, so they match only string codes compared with equals, not int
     * status values.
     */
    public static final String CODE_SUCCESS = "200";
    public static final String CODE_CREATED = "201";
    public static final String CODE_UNAUTHORIZED = "401";
    public static final String CODE_FORBIDDEN = "403";
    public static final String CODE_NOT_FOUND = "404";
    public static final String DATA_OK = "1";
    /**
     * 不是文件夹
     */
    public static final int DATA_NOT_DIR = 0;
    /**
     * 是文件夹
     */
    public static final int DATA_IS_DIR = 1;
    /**
     * DATA_TRUE, MANDATORY_UPDATE and DATA_IS_DIR all equal 1, so a bare 1 cannot show which flag
     * was meant.
     */
    public static final int DATA_TRUE = 1;
    public static final int MANDATORY_UPDATE = 1;
    /**
     * 保险箱
     */
    public static final int DATA_SAFE_BOX = 2;


    public static class SafeBox {
        public static final String BIZ_TYPE_PROPERTY = "PASSWORD";
        public static final String BIZ_TYPE_NOTE = "NOTEPAD";
        public static final String BIZ_TYPE_CARD = "IDENTITY";
    }

    public static class Weixin {
        /**
         * 已注册
         */
        public static final int TYPE_REGISTERED = 0;
        /**
         * 未注册
         */
        public static final int TYPE_NEW_USER = 1;
    }


}
