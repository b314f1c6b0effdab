/*
 * Carries two flags, isShow and isSelect, both required by the constructor.
 */
package com.elrolix.splanet.planet_event;

public class ShowLinkMultiSelectEvent {
    public boolean isShow;
    public boolean isSelect;

    public ShowLinkMultiSelectEvent(boolean isShow, boolean isSelect) {
        this.isShow = isShow;
        this.isSelect = isSelect;
    }
}
