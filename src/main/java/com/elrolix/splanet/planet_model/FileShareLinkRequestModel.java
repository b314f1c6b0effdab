/*
 * Collects the options for a share link: password, access, target file, expiry, download
 * permission, burnAfterFire and two flags. The expiry and download options are strings that take
 * the codes noted beside them. toString prints the first seven fields.
 */
package com.elrolix.splanet.planet_model;

public class FileShareLinkRequestModel {

    public String password;
    public String access;
    public String fileId;
    public String invalidTiming; // 失效时间 0代表不失效 -1 仅禁止浏览
    public String allowDownload; // 0 禁止下载 1允许下载  -1 仅禁止浏览
    public String burnAfterFire;
    /**
     * Unlike most options here, this one is an int rather than a string, and its accepted values
     * are not defined in this class.
     */
    public int isPermanentValid;

    public boolean useNamespaceDefault; // true: 使用系统默认

    public FileShareLinkRequestModel() {
    }

    @Override
    public String toString() {
        return "FileShareLinkRequestModel{" + "password='" + password + '\'' + ", " +
                "access='" + access + '\'' + ", fileId='" + fileId + '\'' + ", " +
                "invalidTiming='" + invalidTiming + '\'' + ", allowDownload='" + allowDownload + '\'' + ", " +
                "burnAfterFire='" + burnAfterFire + '\'' + ", isPermanentValid=" +
                isPermanentValid + '}';
    }
}
