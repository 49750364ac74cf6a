// Stand-in for xUtils 2's HttpException (obfuscated as c.c): a failed request, its cause the transport error.
package com.lidroid.xutils.c;

public class c extends Exception {
    public c(String message, Throwable cause) {
        super(message, cause);
    }
}
