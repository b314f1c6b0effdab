/*
 * Wraps a list of FileCommentAddPersonUserBean entries, keeping the caller's list reference rather
 * than building its own.
 */
package com.elrolix.splanet.planet_event;

import com.elrolix.splanet.planet_model.FileCommentAddPersonUserBean;

import java.util.List;

public class FileCommentAddPersonsEvent {
    public List<FileCommentAddPersonUserBean> list;

    public FileCommentAddPersonsEvent(List<FileCommentAddPersonUserBean> list) {
        this.list = list;
    }
}
