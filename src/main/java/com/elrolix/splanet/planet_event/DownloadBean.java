/*
 * Describes one download task by id and name, with a list of per-file entries and flags for open,
 * paused and action.
 */
package com.elrolix.splanet.planet_event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DownloadBean {
    public String taskId;
    public String taskName;
    /**
     * CopyOnWriteArrayList lets one thread iterate the entries while another adds or removes them
     * without ConcurrentModificationException.
     */
    public List<DownloadBeanData> list = new CopyOnWriteArrayList<>();
    public boolean isOpen;
    public int action;
    public boolean isPause;

    @Override
    public String toString() {
        return "DownloadBean{" +
                "taskId='" + taskId + '\'' +
                ", taskName='" + taskName + '\'' +
                ", list=" + list +
                ", isOpen=" + isOpen +
                ", action=" + action +
                ", isPause=" + isPause +
                '}';
    }
}
