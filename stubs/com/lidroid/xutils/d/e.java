// Stand-in for xUtils 2's ResponseInfo (obfuscated as d.e): the answer of a request, its body in field a.
package com.lidroid.xutils.d;

public class e<T> {
    public final T a;

    public e(T body) {
        a = body;
    }
}
