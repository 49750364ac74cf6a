/*
 * Carries an integer error code alongside the usual message or cause, and turns any Throwable into
 * text for the user. getDisplayMessageOr picks the text by code. The debugMode flag decides
 * between fixed Chinese messages and the raw exception message. Throwables that are not
 * ApiException always yield null.
 */
package com.zennebex.gongfubao.api;

public class ApiException extends Exception {

    /**
     * Read only in getDisplayMessageOr; while false, users see fixed texts rather than raw
     * exception messages.
     */
    private static boolean debugMode = false;

    public static final int ERROR_UNKNOWN = 1000;
    public static final int ERROR_NETWORK_UNAVAILABLE = 1001;
    public static final int ERROR_NETWORK_POOR = 1002;
    public static final int ERROR_TIMEOUT = 1003;
    public static final int ERROR_NETWORK_RETRY = 1004;
    public static final int ERROR_MESSAGE = 1005;
    /**
     * Negative, unlike the 1000-range codes; with debugMode false it yields an empty display
     * message.
     */
    public static final int ERROR_EMPTY = -99;

    private int errorCode;

    public ApiException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public ApiException(int errorCode, Throwable throwable) {
        super(throwable);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public static String getDisplayMessage(Throwable throwable) {
        return getDisplayMessageOr(throwable, null);
    }

    /**
     * ERROR_MESSAGE always returns the exception's own message. The three network codes and
     * ERROR_EMPTY return fixed texts when debugMode is false. Any other code falls to the block
     * below. For example, ERROR_TIMEOUT (1003) with a null default and debugMode false gives the
     * generic retry text. With debugMode true, every code except ERROR_MESSAGE ends with
     * getMessage().
     */
    public static String getDisplayMessageOr(Throwable throwable, String defaultDisplayMessage) {
        String displayMessage = null;
        if (throwable instanceof ApiException) {
            switch (((ApiException) throwable).getErrorCode()) {
                case ApiException.ERROR_MESSAGE:
                    return throwable.getMessage();
                case ApiException.ERROR_NETWORK_RETRY:
                    if (!debugMode) {
                        return "网络不给力，请稍候再试";
                    }
                    break;
                case ApiException.ERROR_NETWORK_UNAVAILABLE:
                    if (!debugMode) {
                        return "网络不可用";
                    }
                    break;
                case ApiException.ERROR_NETWORK_POOR:
                    if (!debugMode) {
                        return "网络不给力，请检查您的网络";
                    }
                case ApiException.ERROR_EMPTY:
                    if (!debugMode) {
                        return "";
                    }
                    break;
                default:
                    break;
            }
            if (!debugMode) {
                if (defaultDisplayMessage != null) {
                    displayMessage = defaultDisplayMessage;
                } else {
                    displayMessage = "网络不给力，请稍候再试";
                }
            }
            else {
                displayMessage = throwable.getMessage();
            }
        }
        return displayMessage;
    }

    // 错误码
    public interface ErrorCode {
        /**
         * No case in getDisplayMessageOr matches these codes, so an ApiException carrying one gets
         * the default display message.
         */
        int ERROR_CODE_101 = -101;
        int ERROR_CODE_102 = -102;
        int ERROR_CODE_103 = -103;
        int ERROR_CODE_104 = -104;
        int ERROR_CODE_105 = -105;
        int ERROR_CODE_106 = -106;
        int ERROR_CODE_107 = -107;
        int ERROR_CODE_108 = -108;
        int ERROR_CODE_109 = -109;
        int ERROR_CODE_110 = -110;
        int ERROR_CODE_201 = -201;
        int ERROR_CODE_120 = -120;
    }
}
