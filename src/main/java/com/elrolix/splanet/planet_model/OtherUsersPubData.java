/*
 * Wraps the list of OtherUsersPub entries; toString uses the list's own toString for the entries.
 */
package com.elrolix.splanet.planet_model;

import java.util.List;

public class OtherUsersPubData {

    public List<OtherUsersPub> list;

    @Override
    public String toString() {
        return "OtherUsersPubData{" +
                "list=" + list +
                '}';
    }
}
