/*
 * Pairs a content Uri with an int action code for a backup step. The constructor sets both, and
 * toString prints them.
 */
package com.elrolix.splanet.planet_model;

import android.net.Uri;

/**
 * Description:备份的时候传输的模型
 */
public class BackupTransportBean {
    public Uri uri;
    /**
     * 操作类型
     */
    public int action;

    public BackupTransportBean(Uri uri, int action) {
        this.uri = uri;
        this.action = action;
    }

    @Override
    public String toString() {
        return "BackupTransportBean{" +
                "uri=" + uri +
                ", action=" + action +
                '}';
    }
}
