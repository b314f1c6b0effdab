/*
 * Plain child row for ShareLinksGroupEntiry; its data field is an untyped Object that callers must
 * cast.
 */
package com.elrolix.splanet.planet_model;

public class ShareLinksChildEntiry {

    public String displayName;
    public String fileId;
    public int isDir;
    public int mode;
    public Object data;
    public String type;
    public String size;
    public boolean isOutLine;
    public String gid;
}
