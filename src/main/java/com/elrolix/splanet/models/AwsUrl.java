/*
 * Plain holder identifying a thumbnail: originId is sent to the server, and isGroup picks group
 * decryption in AwsFetcher.
 */
package com.elrolix.splanet.models;

public class AwsUrl {
    public String originId;
    public String gid;
    public boolean isGroup;
}
