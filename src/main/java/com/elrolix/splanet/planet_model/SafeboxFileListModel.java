/*
 * Carries a list of SafeboxFileinfoModel entries with a separate total count field.
 */
package com.elrolix.splanet.planet_model;

import java.util.List;

/**
 * 安全保险箱 服务器返回的文件列表
 */
/**
 * 返回根目录下的文件列表
 * 返回根目录下的个人空间文件列表
 */
public class SafeboxFileListModel {

    public List<SafeboxFileinfoModel> list;
    public int total;
}
