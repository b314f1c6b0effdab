/*
 * Static reporting facade: initialize stores one Reporter, and the two report overloads forward to
 * it, while the Throwable overload does nothing. Until initialize runs, sReporter is null, so a
 * forwarding report call throws NullPointerException.
 */
package com.elrolix.splanet.planet_base;

import java.util.Map;

/**
 * Android统计报告工具
 */
@SuppressWarnings("unused")
public final class Report {

    private static Reporter sReporter;

    private Report() {

    }

    static void initialize(Reporter reporter) {
        Report.sReporter = reporter;
    }

    public static void report(String eventId, String key, String value) {
        sReporter.report(eventId, key, value);
    }

    public static void report(String eventId, Map<String, String> params) {
        sReporter.report(eventId, params);
    }

    public static void report(String eventId, Throwable throwable) {

    }

    /**
     * 统计报告接口抽象
     */
    public interface Reporter {

        void report(String eventId, String key, String value);

        void report(String eventId, Map<String, String> params);
    }

    /**
     * Reporter that discards every event, so passing it to initialize turns the forwarding report
     * calls into no-ops.
     */
    static class Empty implements Reporter {

        @Override
        public void report(String eventId, String key, String value) {

        }

        @Override
        public void report(String eventId, Map<String, String> params) {

        }
    }
}
