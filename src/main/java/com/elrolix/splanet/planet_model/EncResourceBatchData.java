/*
 * One batch of EncResourceData entries plus total, a separate count that is stored here and not
 * computed from list.
 */
package com.elrolix.splanet.planet_model;

import java.util.List;

public class EncResourceBatchData {
    public List<EncResourceData> list;
    public int total;

    @Override
    public String toString() {
        return "EncResourceBatchData{" +
                "list=" + list +
                ", total=" + total +
                '}';
    }
}
