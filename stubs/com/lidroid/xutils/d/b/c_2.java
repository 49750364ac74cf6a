// Stand-in for xUtils 2's HttpRequest (obfuscated as d.b.c_2) and its HttpMethod enum (c_2.a_2).
package com.lidroid.xutils.d.b;

public class c_2 {
    public enum a_2 {
        GET, POST
    }
}
