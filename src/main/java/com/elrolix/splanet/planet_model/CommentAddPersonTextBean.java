/*
 * Marks an @ mention inside comment text by its start and end positions, plus the id and name of
 * the mentioned user.
 */
package com.elrolix.splanet.planet_model;

/**
 * Description:@ 信息坐标
 */
public class CommentAddPersonTextBean {

    /**
     * 起始点
     */
    public int start;
    /**
     * 结束点
     */
    public int end;
    /**
     * 用户id
     */
    public String userId;
    /**
     * 用户名称
     */
    public String userName;

    /**
     * The two-argument constructor leaves userId and userName null, so the object records only a
     * position span until those fields are set.
     */
    public CommentAddPersonTextBean(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public CommentAddPersonTextBean(int start, int end, String userId, String userName) {
        this.start = start;
        this.end = end;
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "CommentAddPersonTextBean{" +
                "start=" + start +
                ", end=" + end +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                '}';
    }
}
