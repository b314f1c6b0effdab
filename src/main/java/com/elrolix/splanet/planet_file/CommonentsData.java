/*
 * Holds a total count and a list of component items.
 */
package com.elrolix.splanet.planet_file;

import java.util.List;

public class CommonentsData {

    public int total;
    public List<CommonentsItem> list;
}
