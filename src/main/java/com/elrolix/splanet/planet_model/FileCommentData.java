/*
 * A list of comments, their total count and a users map keyed by string; toString leaves the users
 * map out.
 */
package com.elrolix.splanet.planet_model;

import java.util.List;
import java.util.Map;

public class FileCommentData {
    public List<FileComment> list;
    public int total;//一共评论的数量
    public Map<String,ShareMemberExtraViewModel> users;

    @Override
    public String toString() {
        return "FileCommentData{" +
                "list=" + list +
                ", total=" + total +
                '}';
    }
}
