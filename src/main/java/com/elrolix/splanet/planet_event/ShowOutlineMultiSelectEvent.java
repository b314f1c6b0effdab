/*
 * Carries isShow and isSelect flags, both fixed by its single constructor.
 */
package com.elrolix.splanet.planet_event;

public class ShowOutlineMultiSelectEvent {
    public boolean isShow;
    public boolean isSelect;

    public ShowOutlineMultiSelectEvent(boolean isShow, boolean isSelect) {
        this.isShow = isShow;
        this.isSelect = isSelect;
    }
}
