/*
 * Builds avatar initials from a user name and picks one of four avatar background drawables from a
 * user id.
 */
package com.elrolix.splanet.planet_utils;

import android.text.TextUtils;

import com.elrolix.splanet.R;

public class UserImageColor {

    public static String getUserShowName(String userName) {
        if (userName == null) {
            return "";
        }
        // Names made only of Latin letters and spaces use initials: one word gives its first two
        // letters ("Alice" gives "Al"), and more words give the first letter of each of the first
        // two words ("John Smith" gives "JS").
        if (userName.matches("[a-zA-Z ]+")) {
            String[] userNames = userName.split(" ");
            if (userNames.length < 2) {
                if (userNames[0].length() >= 2) {
                    return userNames[0].substring(0, 2);
                } else {
                    return userNames[0];
                }
            }
            StringBuilder builder = new StringBuilder();
            if (userNames[0].length() >= 2) {
                builder.append(userNames[0].substring(0, 1));
            } else {
                builder.append(userNames[0]);
            }
            if (userNames[1].length() >= 2) {
                builder.append(userNames[1].substring(0, 1));
            } else {
                builder.append(userNames[1]);
            }
            return builder.toString();
        }
        // Other names, such as Chinese ones, show their last two chars; shorter names, including
        // the empty string, are returned whole.
        return userName.length() >= 2 ? userName.substring(userName.length() - 2) : userName;
    }

    public static int getUserColor(String userId) {
        try {
            if (TextUtils.isEmpty(userId)) {
                return 0;
            }
            // The first char's code modulo 4 picks the color, so 'a' (97) gives 1; an empty id
            // returns 0 instead of a drawable.
            switch (userId.charAt(0) % 4) {
                case 0:
                    return R.drawable.shape_user_image_66a3ff;
                case 1:
                    return R.drawable.shape_user_image_b599ff;
                case 2:
                    return R.drawable.shape_user_image_facf5a;
                case 3:
                    return R.drawable.shape_user_image_7ad3ff;
                default:
                    return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
