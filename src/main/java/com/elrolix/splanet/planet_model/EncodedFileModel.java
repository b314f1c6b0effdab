/*
 * Two long counters of encoded files; both start at 0.
 */
package com.elrolix.splanet.planet_model;

public class EncodedFileModel {
    public long fileNum; //  已编码文件总数量
    public long weekFileNum; //  一周内编码文件数量
}
