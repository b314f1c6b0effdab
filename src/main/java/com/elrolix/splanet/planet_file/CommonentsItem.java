/*
 * One component entry: its name and whether it should be displayed.
 */
package com.elrolix.splanet.planet_file;

public class CommonentsItem {

    public boolean display;
    public String name;

    @Override
    public String toString() {
        return "CommonentsItem{" +
                "display=" + display +
                ", name='" + name + '\'' +
                '}';
    }
}
