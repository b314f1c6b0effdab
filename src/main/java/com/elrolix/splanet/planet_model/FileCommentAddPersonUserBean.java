/*
 * Id and name pair set by its only constructor; both fields stay public and can be reassigned.
 */
package com.elrolix.splanet.planet_model;

public class FileCommentAddPersonUserBean {

    public String userId;
    public String userName;

    public FileCommentAddPersonUserBean(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }
}
