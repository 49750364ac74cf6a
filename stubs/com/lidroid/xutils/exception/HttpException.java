// Stand-in for xUtils 2's HttpException: a failed request, its cause the transport error.
package com.lidroid.xutils.exception;

public class HttpException extends Exception {
    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
