/*
 * Holds one page of starred items and an offset value alongside them.
 */
package com.elrolix.splanet.planet_model;

import java.util.List;

public class StarListData {
    public List<StarData> list;
    public long offset;
}
