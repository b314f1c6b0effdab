/*
 * Static logging facade that forwards every call to one shared Printer, creating a
 * LogHelper.Default on first use if neither initialize nor setPrinter has supplied one. initialize
 * sets the printer, the shared tag and the minimum level together. Default turns each call into an
 * android.util.Log entry: it drops priorities below the level, uses a per-thread tag set through
 * tag() for one call or else the shared tag, and prefixes the message with the thread id and the
 * calling class and method.
 */
package com.elrolix.splanet.planet_base;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.Locale;

public final class LogHelper {
    // 默认日志打印器
    private static Printer sPrinter;
    // 全局共用Tag
    private static String sTag;
    // 日志打印等级
    private static int sLevel = Log.ERROR;

    // private constructor inhibit an instancing
    private LogHelper() {
    }

    /**
     * Package-private; called from Common.initialize. The level is read only by Default, through
     * sLevel.
     */
    static void initialize(Printer printer, String tag, int level) {
        sPrinter = printer;
        sTag = tag;
        sLevel = level;
    }

    /**
     * Returns the printer itself after storing the tag, so a log call is meant to be chained, as
     * in tag("Net").d("x"); with Default the tag applies to that next call on this thread only.
     */
    @NonNull
    public static Printer tag(String tag) {
        ensurePrinterNotNull();
        return sPrinter.tag(tag);
    }

    public static String getTag() {
        return sTag;
    }

    /**
     * Null is allowed; the next log call then falls back to a new Default.
     */
    public static void setPrinter(Printer printer) {
        sPrinter = printer;
    }

    public static void d(String message, Object... args) {
        ensurePrinterNotNull();
        sPrinter.d(message, args);
    }

    public static void e(String message, Object... args) {
        ensurePrinterNotNull();
        sPrinter.e(message, args);
    }

    public static void wtf(String message, Object... args) {
        ensurePrinterNotNull();
        sPrinter.wtf(message, args);
    }

    public static void i(String message, Object... args) {
        ensurePrinterNotNull();
        sPrinter.i(message, args);
    }

    public static void v(String message, Object... args) {
        ensurePrinterNotNull();
        sPrinter.v(message, args);
    }

    public static void w(String message, Object... args) {
        ensurePrinterNotNull();
        sPrinter.w(message, args);
    }

    /**
     * Does nothing when no printer has been set.
     */
    public static void close() {
        if (sPrinter != null) {
            sPrinter.close();
        }
    }

    // 打印器非空
    private static void ensurePrinterNotNull() {
        // Supplies the fallback printer so log calls made before initialize still print.
        if (sPrinter == null) {
            sPrinter = new LogHelper.Default();
        }
    }

    public interface Printer {
        Printer tag(String tag);

        void v(String message, Object... args);

        void d(String message, Object... args);

        void i(String message, Object... args);

        void w(String message, Object... args);

        void e(String message, Object... args);

        void wtf(String message, Object... args);

        void close();
    }

    static class Default implements Printer {
        /**
         * Per-thread, so a tag set on one thread never affects another; getTag removes it after
         * one use.
         */
        private final ThreadLocal<String> localTag = new ThreadLocal<>();

        @Override
        public Printer tag(String tag) {
            if (tag != null) {
                this.localTag.set(tag);
            }
            return this;
        }

        @Override
        public void v(String message, Object... args) {
            impl(Log.VERBOSE, message, args);
        }

        @Override
        public void d(String message, Object... args) {
            impl(Log.DEBUG, message, args);
        }

        @Override
        public void i(String message, Object... args) {
            impl(Log.INFO, message, args);
        }

        @Override
        public void w(String message, Object... args) {
            impl(Log.WARN, message, args);
        }

        @Override
        public void e(String message, Object... args) {
            impl(Log.ERROR, message, args);
        }

        @Override
        public void wtf(String message, Object... args) {
            impl(Log.ASSERT, message, args);
        }

        @Override
        public void close() {
        }

        // 所有的日志打印出口
        private void impl(int priority, String message, Object... args) {
            // With sLevel at ERROR (6), w() at WARN (5) returns here, while e() at ERROR and wtf()
            // at ASSERT (7) print.
            if (priority < LogHelper.sLevel) {
                return;
            }
            switch (priority) {
                case Log.VERBOSE:
                    Log.v(getTag(), buildMessage(message, args));
                    break;
                case Log.INFO:
                    Log.i(getTag(), buildMessage(message, args));
                    break;
                case Log.WARN:
                    Log.w(getTag(), buildMessage(message, args));
                    break;
                case Log.ERROR:
                    Log.e(getTag(), buildMessage(message, args));
                    break;
                // Any priority not listed falls into the DEBUG branch.
                default:
                case Log.DEBUG:
                    Log.d(getTag(), buildMessage(message, args));
                    break;
                case Log.ASSERT:
                    Log.wtf(getTag(), buildMessage(message, args));
                    break;
            }
        }

        // 获取Tag
        private String getTag() {
            String tag = localTag.get();
            if (tag != null) {
                localTag.remove();
                return tag;
            }
            return sTag;
        }

        // 包装消息作为打印
        private static String buildMessage(String message, Object... args) {
            // A call with no args passes an empty array, not null, so the message is still run
            // through String.format and a literal % has to be written %%.
            message = args == null ? message : String.format(Locale.US, message, args);
            // Frame 0 is buildMessage and frame 1 is impl, so the scan starts at 2; frames of
            // Default's level methods and of LogHelper are then skipped, leaving the caller.
            StackTraceElement[] trace = new Throwable().fillInStackTrace().getStackTrace();
            String caller = "<unknown>";
            // Reports the first frame outside Default and LogHelper as SimpleName.method. Example:
            // com.x.Outer$Inner becomes Inner.
            for (int i = 2; i < trace.length; i++) {
                // 跳过打印器自身的栈帧
                if (!trace[i].getClassName().equals(Default.class.getName())
                        && !trace[i].getClassName().equals(LogHelper.class.getName())) {
                    String callerClazzName = trace[i].getClassName();
                    callerClazzName = callerClazzName.substring(callerClazzName.lastIndexOf('.') + 1);
                    callerClazzName = callerClazzName.substring(callerClazzName.lastIndexOf('$') + 1);
                    caller = callerClazzName + "." + trace[i].getMethodName();
                    break;
                }
            }
            // Example result: "[1] MainActivity.onCreate: started".
            return String.format(Locale.US, "[%d] %s: %s", Thread.currentThread().getId(), caller, message);
        }
    }
}
