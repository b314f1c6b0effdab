/*
 * Checks the phone and email validators and the account maskers, with a plain Application
 * configured so the manifest's application class is not used. Masking keeps the first three and
 * last four digits of a phone number, and the first two characters and the whole domain of an
 * email. Input that masking cannot handle comes back unchanged.
 */
package com.elrolix.splanet.planet_utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmailPhoneUtilsTest {

    @Test
    public void invitesAcceptOnlyPhonesAndEmails() {
        assertTrue(EmailPhoneUtils.checkPhone("13812345678"));
        // Differs from the accepted number only in its second digit, so that digit alone causes
        // the rejection.
        assertFalse(EmailPhoneUtils.checkPhone("12812345678"));
        // Ten digits, one fewer than the accepted number.
        assertFalse(EmailPhoneUtils.checkPhone("1381234567"));
        assertTrue(EmailPhoneUtils.checkEmail("li.ming+box@mail.example.com"));
        // A domain with no dot after the at sign is rejected.
        assertFalse(EmailPhoneUtils.checkEmail("li.ming@example"));
        assertTrue(EmailPhoneUtils.checkEmailOrPhone("13812345678"));
        assertFalse(EmailPhoneUtils.checkEmailOrPhone("li.ming"));
        assertTrue(TextMatchUtil.isPhone("19912345678"));
        assertFalse(TextMatchUtil.isPhone("1991234567a"));
    }

    @Test
    public void accountsAreShownMasked() {
        assertEquals("138****5678", EmailPhoneUtils.samPhone("13812345678"));
        assertEquals("li****@mail.example.com", EmailPhoneUtils.samEmail("liming@mail.example.com"));
        // A one-character local part keeps that character and still gets the four stars.
        assertEquals("a****@b.cn", EmailPhoneUtils.samEmail("a@b.cn"));
        // A number this short is returned as it came.
        assertEquals("12345", EmailPhoneUtils.samPhone("12345"));
        assertEquals("not-an-email", EmailPhoneUtils.samEmail("not-an-email"));
    }
}
