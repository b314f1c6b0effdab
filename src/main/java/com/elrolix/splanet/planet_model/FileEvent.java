/*
 * One file activity record that holds who acted, when, a type string and one slot for each event
 * kind: access, delete, rename and upload.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.planet_model.notice.FileAccess;
import com.elrolix.splanet.planet_model.notice.FileDelete;
import com.elrolix.splanet.planet_model.notice.FileRename;
import com.elrolix.splanet.planet_model.notice.FileUpload;

public class FileEvent {

    /**
     * Raw time as a long, with createTimeStr kept as a separate preformatted string; this class
     * derives neither from the other.
     */
    public long createTime;
    public String createTimeStr;
    public FileAccess fileAccessVO;
    public FileDelete fileDelete;
    /**
     * Type string stored alongside the four event slots; nothing in this class checks it against
     * which slot is non-null.
     */
    public String fileEventType;
    public FileRename fileRename;
    public FileUpload fileUpload;
    public String operatorAvatarUrl;
    public String operatorName;
    public String operatorUid;
    public String tag;

    @Override
    public String toString() {
        return "FileEvent{" +
                "createTime=" + createTime +
                ", createTimeStr='" + createTimeStr + '\'' +
                ", fileAccessVO=" + fileAccessVO +
                ", fileDelete=" + fileDelete +
                ", fileEventType='" + fileEventType + '\'' +
                ", fileRename=" + fileRename +
                ", fileUpload=" + fileUpload +
                ", operatorAvatarUrl='" + operatorAvatarUrl + '\'' +
                ", operatorName='" + operatorName + '\'' +
                ", operatorUid='" + operatorUid + '\'' +
                ", tag='" + tag + '\'' +
                '}';
    }
}
