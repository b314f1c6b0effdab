/*
 * Request body for adding a comment to a file: the users mentioned, the comment text, the target
 * file id and an int hasParams flag. toString prints all four fields.
 */
package com.elrolix.splanet.planet_model;

import java.util.List;

public class AddFileCommentRequestModel {

    /**
     * @的用户
     */
    public List<String> atUsers;
    /**
     * 评论
     */
    public String comment;
    /**
     * 文件id
     */
    public String fileId;
    public int hasParams;

    @Override
    public String toString() {
        return "AddFileCommentRequestModel{" +
                "atUsers=" + atUsers +
                ", comment='" + comment + '\'' +
                ", fileId='" + fileId + '\'' +
                ", hasParams=" + hasParams +
                '}';
    }
}
