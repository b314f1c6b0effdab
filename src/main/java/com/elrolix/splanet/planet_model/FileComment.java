/*
 * One comment on a file, with its author's display model and optional params; hasParam is an int
 * flag kept beside the params map, and toString prints every field.
 */
package com.elrolix.splanet.planet_model;

import java.util.Map;

public class FileComment {
    public String comment;
    public String commentId;
    public String commentorUid;
    public String fileId;
    public int hasParam;
    public Map<String, String> params;
    /**
     * Author info for display; FileCommentData carries a users map with values of this same type.
     */
    public ShareMemberExtraViewModel userShowModel;
    public String createTimeStrFitTag;

    @Override
    public String toString() {
        return "FileComment{" +
                "comment='" + comment + '\'' +
                ", commentId='" + commentId + '\'' +
                ", commentorUid='" + commentorUid + '\'' +
                ", fileId='" + fileId + '\'' +
                ", hasParam=" + hasParam +
                ", params=" + params +
                ", userShowModel=" + userShowModel +
                ", createTimeStrFitTag='" + createTimeStrFitTag + '\'' +
                '}';
    }
}
