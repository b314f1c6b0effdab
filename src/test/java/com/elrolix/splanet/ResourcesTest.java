/*
 * Checks string resources under the en and zh qualifiers. Each FORMATS row is a resource id
 * followed by its arguments, and every argument must appear in the formatted result. Two HTML
 * texts must each give two coloured spans, the expiry text must hold a full-width bracket, and
 * each area code entry must have a +digits part after a space.
 */
package com.elrolix.splanet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The texts the code formats, reads as HTML or splits, in both languages of the language setting,
 * with the argument types the code passes.
 * A plain Application: the texts need no app start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    /**
     * Each row is {resource id, args...}. Strings s1 to s4 and the numbers 41 and 42 keep each
     * argument easy to find in the output. A wrong type, such as a string for %d, makes getString
     * throw IllegalFormatConversionException, so the rows also fix the types: 41L for the week
     * notices, and both a string and an int for link_expire_time's second argument.
     */
    private static final Object[][] FORMATS = {
            {R.string.autoupdate_dialog_message, "s1", "s2", "s3"},
            {R.string.backup_count, 41, 42}, {R.string.backup_suspend_count, 41, 42},
            {R.string.bin_file_left_day, "s1"}, {R.string.bin_file_left_days, "s1"},
            {R.string.choose_file_count, 41}, {R.string.choose_member, 41}, {R.string.comment_count, 41},
            {R.string.comment_at, "s1", "s2"}, {R.string.confirm_to_give_up_scan, 41},
            {R.string.contact_team_admin, "s1"}, {R.string.count_add_to_outline, 41},
            {R.string.customized_expire, "s1"}, {R.string.customized_expire_left_notice, 41},
            {R.string.customized_expire_left_plural_notice, 41}, {R.string.discount, "s1"},
            {R.string.doing_count, 41}, {R.string.expire_time, "s1"}, {R.string.export_file, 41},
            {R.string.file_change_create, "s1", "s2", "s3"}, {R.string.file_change_delete, "s1", "s2", "s3"},
            {R.string.file_change_rename, "s1", "s2", "s3"}, {R.string.file_count_backup, 41},
            {R.string.hour_ago, 41}, {R.string.hours_ago, 41}, {R.string.minute_ago, 41}, {R.string.minutes_ago, 41},
            {R.string.invalid_member_count, 41}, {R.string.invite_fail_count, 41}, {R.string.member_count, 41},
            {R.string.link_expire_time, "s1", "<1"}, {R.string.link_expire_time, "s1", 41},
            {R.string.member_change_cancel, "s1", "s2", "s3"}, {R.string.member_change_change_auth, "s1", "s2", "s3", "s4"},
            {R.string.member_change_invite, "s1", "s2", "s3", "s4"}, {R.string.member_change_join, "s1", "s2"},
            {R.string.member_change_kick_out, "s1", "s2", "s3"}, {R.string.member_change_quit, "s1", "s2"},
            {R.string.multi_file_count, 41}, {R.string.multi_file_counts, 41}, {R.string.per_day_coast, "s1"},
            {R.string.share_file_name, "s1"}, {R.string.upload_file_count, 41},
            {R.string.user_center_app_version, "s1"}, {R.string.user_center_cache_used, "s1"},
            {R.string.user_center_space, "s1", "s2"}, {R.string.vip_expire_left_notice, 41},
            {R.string.vip_expire_left_plural_notice, 41}, {R.string.week_notice_one, 41L}, {R.string.week_notice_two, 41L},
    };

    @Test
    public void textsFormatParseAndSplitInEachLanguage() {
        for (String language : new String[]{"en", "zh"}) {
            // setQualifiers switches the locale of the resources that getApplication returns, so
            // every row is checked once per language.
            RuntimeEnvironment.setQualifiers(language);
            Context context = RuntimeEnvironment.getApplication();
            for (Object[] row : FORMATS) {
                // Drops the id, leaving the row's arguments as the varargs for getString.
                Object[] args = java.util.Arrays.copyOfRange(row, 1, row.length);
                String text = context.getString((Integer) row[0], args);
                for (Object arg : args) {
                    // String.valueOf gives the text %s or %d writes for these values, for example
                    // 41 becomes "41". A translation that leaves out an argument fails here, with
                    // the language and the text in the message.
                    assertTrue(language + ": " + text, text.contains(String.valueOf(arg)));
                }
            }
            // FileShareFragment colours from the full-width bracket on.
            assertTrue(context.getString(R.string.link_expire_time, "d", 3).contains("（"));
            // The coloured spans become the agreement link and then the privacy link.
            for (int id : new int[]{R.string.login_protocol_text1, R.string.vip_protocol_text}) {
                // Html.fromHtml turns colour markup into ForegroundColorSpan, so a count other
                // than two means the text would not yield the two links.
                Spanned html = Html.fromHtml(context.getString(id));
                assertEquals(2, html.getSpans(0, html.length(), ForegroundColorSpan.class).length);
            }
            // ChooseAreaCodeActivity sends the part after the space.
            for (String item : context.getResources().getStringArray(R.array.area_code)) {
                // split(" ")[1] is the part after the first space. An item with no space throws
                // and fails the test, while one like "China +86" passes.
                assertTrue(item, item.split(" ")[1].matches("\\+\\d+"));
            }
        }
    }
}
