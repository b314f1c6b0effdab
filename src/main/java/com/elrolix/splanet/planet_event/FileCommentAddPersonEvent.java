/*
 * Holds one user's id and name, set together by the constructor with no validation.
 */
package com.elrolix.splanet.planet_event;

public class FileCommentAddPersonEvent {
    public String userId;
    public String userName;

    public FileCommentAddPersonEvent(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }
}
