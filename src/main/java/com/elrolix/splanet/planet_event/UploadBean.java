/*
 * Groups per-file upload entries with an action code and pause, wifi-pause and status fields.
 */
package com.elrolix.splanet.planet_event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UploadBean {
    public List<UploadBeanData> list = new CopyOnWriteArrayList<>();
    public int action;

    public boolean isPause;
    public boolean isWifiPause;
    public int status;

    /**
     * Prints only list, action and isPause, leaving isWifiPause and status out of the output.
     */
    @Override
    public String toString() {
        return "UploadBean{" +
                "list=" + list +
                ", action=" + action +
                ", isPause=" + isPause +
                '}';
    }
}
