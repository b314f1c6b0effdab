/*
 * Installs text filters on a real EditText and checks what setText keeps, since filters act on
 * text set from code as well as on typing. The PIN field chains a character filter ahead of a
 * 16-character length cap. The title field uses one filter on its own.
 */
package com.elrolix.splanet.planet_widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinInputFiltersTest {

    @Test
    public void pinFieldKeepsVisibleAsciiUpToSixteen() {
        // As EncryptSetPinActivity sets up its PIN fields.
        EditText pin = new EditText(RuntimeEnvironment.getApplication());
        pin.setFilters(new InputFilter[]{new PasswordFilter(), new InputFilter.LengthFilter(16)});
        // The space, the Chinese character and the surrogate pair are removed, leaving the five
        // ASCII characters.
        pin.setText("ab 中c1!\uD83D\uDE00");
        assertEquals("abc1!", pin.getText().toString());
        // All nineteen letters and digits pass the character filter, so only the length filter
        // acts and cuts after the sixteenth.
        pin.setText("abcdefgh12345678XYZ");
        assertEquals("abcdefgh12345678", pin.getText().toString());
    }

    @Test
    public void titleFieldDropsLineBreaksAndEmoji() {
        EditText title = new EditText(RuntimeEnvironment.getApplication());
        title.setFilters(new InputFilter[]{new TitleInputFilter()});
        // The newline and the surrogate pair are dropped, while the space and the Chinese text
        // stay.
        title.setText("身份证\n正面\uD83D\uDE00 1");
        assertEquals("身份证正面 1", title.getText().toString());
    }
}
