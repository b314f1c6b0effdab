/*
 * Pairs an authority value with its display name, both strings set by the constructor.
 */
package com.elrolix.splanet.planet_event;

public class ShareMemberAuthorityEvent {
    public String authority;
    public String authorityName;


    public ShareMemberAuthorityEvent(String authority, String authorityName) {
        this.authority = authority;
        this.authorityName = authorityName;
    }

    /**
     * Prints both fields quoted, with unset ones shown as 'null'.
     */
    @Override
    public String toString() {
        return "ShareMemberAuthorityEvent{" +
                "authority='" + authority + '\'' +
                ", authorityName='" + authorityName + '\'' +
                '}';
    }
}
