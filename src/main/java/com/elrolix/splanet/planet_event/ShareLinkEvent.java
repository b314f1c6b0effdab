/*
 * Holds a link id, title, token and group pin, each assigned directly.
 */
package com.elrolix.splanet.planet_event;

public class ShareLinkEvent {
    public String linkId;
    public String title;
    public String token;
    public String groupPin;

    /**
     * Prints every field quoted, so unset ones appear as 'null'.
     */
    @Override
    public String toString() {
        return "ShareLinkEvent{" +
                "linkId='" + linkId + '\'' +
                ", title='" + title + '\'' +
                ", token='" + token + '\'' +
                ", groupPin='" + groupPin + '\'' +
                '}';
    }
}
