/*
 * Describes one file to back up by display name, path and macf value. The no-argument constructor
 * leaves all three null, the three-argument constructor sets them, and toString prints them.
 */
package com.elrolix.splanet.planet_model;

/**
 * Description:
 * 备份文件实体
 */
public class BackUpFileBean {
    /**
     *  显示的文件名
     */
    public String fileName;
    /**
     * 文件路径
     */
    public String filePath;
    /**
     * macf标识
     */
    public String macf;

    public BackUpFileBean() {
    }

    public BackUpFileBean(String fileName, String filePath, String macf) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.macf = macf;
    }

    @Override
    public String toString() {
        return "BackUpFileBean{" +
                "fileName='" + fileName + '\'' +
                ", filePath='" + filePath + '\'' +
                ", macf='" + macf + '\'' +
                '}';
    }
}
