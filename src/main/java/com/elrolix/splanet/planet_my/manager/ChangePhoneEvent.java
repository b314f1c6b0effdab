package com.elrolix.splanet.planet_my.manager;

/**
 * <pre>
 *     desc  : eventBus 通知修改
 * </pre>
 */
public class ChangePhoneEvent {

    /**
     * Carries the new local number, without the area code, after a successful change.
     */
    public ChangePhoneEvent(String phone) {
        this.phone = phone;
    }

    public String phone;

}
