package com.elrolix.splanet.planet_event;

public class ShowStarMultiSelectEvent {
    public boolean isShow; //is show multi view
    public boolean isSelect; //is multiSelect be selected

    /**
     * Both flags must be given; there is no constructor that defaults them.
     */
    public ShowStarMultiSelectEvent(boolean isShow, boolean isSelect) {
        this.isShow = isShow;
        this.isSelect = isSelect;
    }
}
