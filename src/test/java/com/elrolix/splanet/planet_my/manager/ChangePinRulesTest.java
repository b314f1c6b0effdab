package com.elrolix.splanet.planet_my.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.elrolix.splanet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A new PIN is 6 to 16 characters with an upper case letter, a lower case letter and a digit;
 * the fields keep only letters, digits and underscores.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePinRulesTest {

    @Test
    public void nextStepWaitsForAPinThatMeetsEveryRule() {
        ChangePinActivity activity = Robolectric.buildActivity(ChangePinActivity.class).setup().get();
        EditText pin = activity.findViewById(R.id.et_pin);
        View next = activity.findViewById(R.id.tv_next_step);
        ((EditText) activity.findViewById(R.id.et_pin_confirm)).setText("x");

        for (String weak : new String[]{"abc123", "ABC123", "Abcdef", "Ab1"}) {
            pin.setText(weak);
            assertFalse(weak, next.isEnabled());
        }
        pin.setText("Abc123");
        assertTrue(next.isEnabled());

        pin.setText("Ab-c 1!2");
        assertEquals("Abc12", pin.getText().toString());
    }
}
