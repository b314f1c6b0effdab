/*
 * Pairs a namespace virtual group file id with its hasEncR flag.
 */
package com.elrolix.splanet.planet_model;

public class NameSpaceVirtualGroup {
    public String namespaceVirtualGroupFileId;
    public boolean hasEncR;
}
