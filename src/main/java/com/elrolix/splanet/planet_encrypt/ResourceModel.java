/*
 * Plain data holder of public fields for one resource record, with no logic of its own.
 */
package com.elrolix.splanet.planet_encrypt;

public class ResourceModel {
    public long id;
    public String encGrouppinQfs;
    public String qf;
    public String macf;
    public String qfg;
    public String qfs;
    public long size;
    public String remarks;
    public long order;
    public long mirrorResourceId;
    public String location;
    public String extra;
}
