/*
 * Pairs a resource id with its new encQfs value; toString quotes both strings so logs show empty
 * and null apart.
 */
package com.elrolix.splanet.planet_model;

public class EncQfsUpdates {

    public String encQfs; // updated file encQfs
    public String resourceId; //updated resource id

    @Override
    public String toString() {
        return "EncQfsUpdates{" +
                "encQfs='" + encQfs + '\'' +
                ", resourceId='" + resourceId + '\'' +
                '}';
    }
}
