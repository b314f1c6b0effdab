/*
 * One page of recent entries with the offset value that comes with it.
 */
package com.elrolix.splanet.planet_model;

import java.util.List;

public class RecentListData {
    public List<RecentData> list;
    public long offset;
}
