/*
 * Identifies a local file for a backup check by display name and plain checksum, both set by the
 * only constructor.
 */
package com.elrolix.splanet.planet_model;

/**
 * Description:
 * 本地文件检查是否备份的实体检测
 */
public class CheckBackUpFileBean {

    public CheckBackUpFileBean(String displayName, String plainChecksum) {
        this.displayName = displayName;
        this.plainChecksum = plainChecksum;
    }

    /**
     * 文件名
     */
    public String displayName;
    /**
     * 明文校验和
     */
    public String plainChecksum;
}
