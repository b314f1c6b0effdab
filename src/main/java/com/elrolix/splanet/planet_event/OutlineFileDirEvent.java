/*
 * Groups a list of ids under a task id and name, with fields assigned directly because there is no
 * constructor.
 */
package com.elrolix.splanet.planet_event;

import java.util.List;

public class OutlineFileDirEvent {
    public String taskId;
    public String taskName;
    public List<String> ids;

    @Override
    public String toString() {
        return "OutlineFileDirEvent{" +
                "ids=" + ids +
                ", taskId='" + taskId + '\'' +
                ", taskName='" + taskName + '\'' +
                '}';
    }
}
