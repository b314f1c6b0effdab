/*
 * Plain holder for one share link's state, mixing int flags, counters and expiry values with link
 * strings; toString prints every field in declaration order.
 */
package com.elrolix.splanet.planet_model;

public class ShareFileInfoData {

    public int accessLeft;
    public int allowDownload;
    public int burnAfterFire;
    /**
     * A long, unlike leftDay, which is a float.
     */
    public long invalidTiming;
    /**
     * Kept as a float, so a day count can carry a fractional part such as 2.5.
     */
    public float leftDay;
    public String linkId;

    public String linkToken;
    public String linkUrl;
    public String password;
    public int status;
    public int  isPermanentValid;//是否为永久有效

    @Override
    public String toString() {
        return "ShareFileInfoData{" +
                "accessLeft=" + accessLeft +
                ", allowDownload=" + allowDownload +
                ", burnAfterFire=" + burnAfterFire +
                ", invalidTiming=" + invalidTiming +
                ", leftDay=" + leftDay +
                ", linkId='" + linkId + '\'' +
                ", linkToken='" + linkToken + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", password='" + password + '\'' +
                ", status=" + status +
                ", isPermanentValid=" + isPermanentValid +
                '}';
    }
}
